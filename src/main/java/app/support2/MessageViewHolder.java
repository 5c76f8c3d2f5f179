/*
 * Holds the date, icon, message and title views of one message row for a RecyclerView; the
 * constructor assigns none of them.
 */
package app.support2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public TextView dateText;
    public ImageView iconView;
    public TextView messageText;
    public TextView titleText;

    public MessageViewHolder(View view) {
        super(view);
    }
}
