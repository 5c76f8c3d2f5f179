/*
 * Row holder for a multi-type list that exposes a title view, an action button and a Delivery
 * value; its constructor only forwards its arguments to ToggleViewHolder.
 */
package app.support2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.ui.MultiTypeAdapter2;
import app.ui.ToggleViewHolder;
import course.Delivery;

public final class ActionViewHolder extends ToggleViewHolder {

    public TextView titleView;
    public Button actionButton;
    public Delivery binder;

    public ActionViewHolder(View view, MultiTypeAdapter2 adapter, char opt) {

        super(view, adapter, opt);
    }
}
