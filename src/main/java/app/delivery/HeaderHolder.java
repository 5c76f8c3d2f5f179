/*
 * RecyclerView holder that only wraps its row view and keeps no fields of its own.
 */
package app.delivery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderHolder extends RecyclerView.ViewHolder {
    public HeaderHolder(View itemView) {
        super(itemView);
    }
}
