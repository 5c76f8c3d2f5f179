package app.delivery;

import android.view.View;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * textView is not set here and stays null until assigned.
 */
public final class TextViewHolder extends BaseViewHolder {
    public TextView textView;

    public TextViewHolder(View itemView) {
        super(itemView);
    }
}
