/*
 * Row holder for the support list that looks up its title, subtitle, value, icon, counter and
 * badge views once at construction and keeps a reference to the owning fragment.
 */
package app.support2;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.MultiTypeAdapter2;
import app.ui.ToggleViewHolder;
import br.com.dorveto.ligaonline.R;

public final class ItemHolder2 extends app.ui.ToggleViewHolder {



    public final TextView titleView;
    public final ConstraintLayout containerLayout;
    public final TextView subtitleView;
    public final TextView     valueView;

    public final ImageView iconView;
    public final TextView counterView;
    public final ConstraintLayout badgeLayout;
    public final SupportRequestFragment owner;

    public ItemHolder2(SupportRequestFragment owner, View itemView, MultiTypeAdapter2 inAdapter) {
        super(itemView, inAdapter, (byte) 0);
        this.owner     = owner;

        // findViewById returns null when the layout lacks an id, so each field is only as reliable
        // as the inflated row layout.
        titleView       = itemView.findViewById(R.id.titleView);
        containerLayout = itemView.findViewById(R.id.containerLayout);

        subtitleView    = itemView.findViewById(R.id.subHeading);
        iconView        = itemView.findViewById(R.id.image);
        badgeLayout     = itemView.findViewById(R.id.badgeLayout);
        counterView     = itemView.findViewById(R.id.counterView);
        valueView       = itemView.findViewById(R.id.point);
        

        // The background is set once here, so every recycled row starts with the same color;
        // Color.parseColor throws IllegalArgumentException on a malformed string.
        containerLayout.setBackgroundColor(Color.parseColor("#E8E8E8"));

    }
}
