/*
 * Holds a card row's title, subtitle and icon views; the constructor leaves them null for other
 * code to assign.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView subtitle;
    public ImageView icon;

    public CardViewHolder(View view) {
        super(view);
    }
}
