/*
 * Runnable that calls updateViews on its ProjetoPhasesFragment when run; both switch branches make
 * the same call, so kind does not change the outcome.
 */
package app.support2;

public final class ContentRunnable implements Runnable {
    public final int kind;
    public final ProjetoPhasesFragment owner;

    public ContentRunnable(ProjetoPhasesFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.updateViews();
                return;
            default:
                this.owner.updateViews();
                return;
        }
    }
}
