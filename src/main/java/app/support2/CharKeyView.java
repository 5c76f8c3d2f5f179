/*
 * ToggleViewHolder subclass that adds no behaviour and passes the view, adapter and char threshold
 * straight to its parent.
 */
package app.support2;

import android.view.View;

import app.ui.MultiTypeAdapter2;
import app.ui.ToggleViewHolder;

public final class CharKeyView extends ToggleViewHolder {
    public CharKeyView(View view, MultiTypeAdapter2 multiTypeAdapter2, char toggleThreshold) {
        super(view, multiTypeAdapter2, toggleThreshold);
    }
}
