package app.support2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * RecyclerView holder for a project row. Its fields are assigned after construction.
 */
public final class ProjetoViewHolder extends p0.Z_2 {

    public View itemView2;
    public ImageView iconView;
    public TextView titleView;

    public ProjetoViewHolder(View itemView) {

        super(itemView);
    }
}
