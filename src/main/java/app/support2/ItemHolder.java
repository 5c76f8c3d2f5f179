/*
 * Plain view holder; its background, icon and title fields stay null until they are assigned
 * outside the constructor.
 */
package app.support2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemHolder extends RecyclerView.ViewHolder {
    public View background;
    public ImageView ivIcon;
    public TextView tvTitle;

    public ItemHolder(View view) {
        super(view);
    }
}
