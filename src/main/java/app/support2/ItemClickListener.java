/*
 * Click handler for a support list row: maps the clicked visible position to an item index, stores
 * that item in shared state and asks the activity to show another page.
 */
package app.support2;

import android.util.Log;
import android.view.View;

import app.model.SupportItem;

public final class ItemClickListener implements View.OnClickListener {

    public final SupportRequestFragment host;
    public final int position;
    public final int limit;

    public ItemClickListener(SupportRequestFragment owner, int position, int limit) {
        this.host       = owner;
        this.position   = position;
        this.limit      = limit;
    }

    @Override
    public final void onClick(View v) {
        // Rebuilding first keeps visibleItems in step with the current expansion, so position
        // indexes the list the user sees.
        host.changeLog.rebuildVisibleItems();

        RowSpec            sectionSpec = (RowSpec) host.changeLog.visibleItems.get(position);
        int                index       = sectionSpec.index;

        // A negative index skips the click; limit must also be below the item count.
        if (index >= 0 && limit < host.items.size()) {
            String         mines       = "onClick: " + index;

            Log.d(host.logTag, mines);

            SupportItem item = (SupportItem) host.items.get(index);
            host.sharedState.configHolder = item;
            if (host.projectActivity != null) {
                host.projectActivity.showPage(3);
            }
        }
    }
}
