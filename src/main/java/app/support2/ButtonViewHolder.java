/*
 * Holds a RecyclerView row's button and label. Both fields start null and must be assigned by the
 * code that builds the holder.
 */
package app.support2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class ButtonViewHolder extends RecyclerView.ViewHolder {
    public Button actionButton;
    public TextView label;

    public ButtonViewHolder(View view) {
        super(view);
    }
}
