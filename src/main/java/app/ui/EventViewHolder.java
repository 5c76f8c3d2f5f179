/*
 * Holds the three text views of one event row. EventListAdapter assigns them right after creating
 * the holder, so they are null until then.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class EventViewHolder extends RecyclerView.ViewHolder {
    public TextView timeText;
    public TextView titleText;
    public TextView descriptionText;

    public EventViewHolder(View view) {
        super(view);
    }
}
