/*
 * RecyclerView row holder whose constructor only passes the item view up; its extra view, icon and
 * title fields start null.
 */
package app.support2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class ProjetoViewHolder extends RecyclerView.ViewHolder {

    public View itemView2;
    public ImageView iconView;
    public TextView titleView;

    public ProjetoViewHolder(View itemView) {

        super(itemView);
    }
}
