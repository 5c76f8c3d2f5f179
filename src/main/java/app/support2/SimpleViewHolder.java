/*
 * Wraps an item view for RecyclerView and keeps no view references of its own.
 */
package app.support2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(View item) {
        super(item);
    }
}
