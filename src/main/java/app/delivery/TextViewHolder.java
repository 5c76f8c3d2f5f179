/*
 * RecyclerView holder with one text view field. The constructor leaves it null, and it is assigned
 * outside this class.
 */
package app.delivery;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public TextView textView;

    public TextViewHolder(View itemView) {
        super(itemView);
    }
}
