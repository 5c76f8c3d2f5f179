/*
 * Row holder with one title text field; the constructor only forwards its arguments to
 * ToggleViewHolder.
 */
package app.support2;

import android.view.View;
import android.widget.TextView;

import app.ui.MultiTypeAdapter2;
import app.ui.ToggleViewHolder;

public final class TitleViewHolder extends ToggleViewHolder {

    public TextView titleText;

    public TitleViewHolder(View view, MultiTypeAdapter2 adapter, char opt) {

        super(view, adapter, opt);
    }
}
