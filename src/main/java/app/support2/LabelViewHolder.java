/*
 * View holder built on ToggleViewHolder that passes view, adapter and id to it; its icon, label
 * and root fields stay null until other code assigns them.
 */
package app.support2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.MultiTypeAdapter2;
import app.ui.ToggleViewHolder;

public final class LabelViewHolder extends ToggleViewHolder {
    public ImageView iconView;
    public TextView labelView;
    public View rootView;

    public LabelViewHolder(final View view, MultiTypeAdapter2 adapter, char id) {
        super(view, adapter, id);
    }
}
