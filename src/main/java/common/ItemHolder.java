package common;

import android.view.View;

/**
 * Holder for a row that is built by hand and added straight into a layout (not a RecyclerView
 * row); rootView is the row's own view.
 */
public class ItemHolder {
    public View rootView;

    public final View getRootView() {
        return this.rootView;
    }

    /**
     * The same view as getRootView, under the name the row lookups use.
     */
    public final View getItemView() {
        return this.rootView;
    }
}
