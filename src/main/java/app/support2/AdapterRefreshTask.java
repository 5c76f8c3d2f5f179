/*
 * Runnable that adjusts the host fragment's changeLog expansion state for two positions and then
 * tells the adapter to redraw everything.
 */
package app.support2;

public final class AdapterRefreshTask implements Runnable {


    public final SupportRequestFragment host;
    public final int from;
    public final int to;

    public AdapterRefreshTask(SupportRequestFragment supportRequestFragment, int from, int to) {
        this.host = supportRequestFragment;

        this.from = from;
        this.to = to;
    }

    @Override
    public final void run() {


        // With items present and a real source index, from is forced open and to forced closed;
        // otherwise only to is forced open.
        if (host.items.size() > 0 && from > -1) {
            if (!host.changeLog.isExpanded(from)) {
                host.changeLog.toggle(from);
            }
            if (host.changeLog.isExpanded(to)) {
                host.changeLog.toggle(to);
            }
        }else {
            if (!host.changeLog.isExpanded(to)) {
                host.changeLog.toggle(to);
            }
        }

        host.adapter.notifyDataSetChanged();
    }
}
