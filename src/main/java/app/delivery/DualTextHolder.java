/*
 * Item holder for two text views. Both fields start null and are assigned outside this class.
 */
package app.delivery;

import android.widget.TextView;

import common.ItemHolder;

public final class DualTextHolder extends ItemHolder {
    public TextView titleView;
    public TextView subtitleView;
}
