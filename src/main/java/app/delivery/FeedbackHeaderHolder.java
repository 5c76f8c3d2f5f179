/*
 * RecyclerView holder for a feedback header row. It only wraps the view and keeps no fields.
 */
package app.delivery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FeedbackHeaderHolder extends RecyclerView.ViewHolder {
    public FeedbackHeaderHolder(View itemView) {
        super(itemView);
    }
}
