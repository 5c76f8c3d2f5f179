/*
 * Row view holder for a delivery entry. It finds the title, subtitle, date and two button views
 * and gives each button its own TentActionClickListener. The constructor does not set the group,
 * tent and detail fields; the listeners read them at click time, so they must be bound before a
 * click.
 */
package app.support2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import br.com.dorveto.ligaonline.R;

import course.Attempt;
import course.Delivery;
import course.StudentEvaluation;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ToggleViewHolder;
import app.ui.MultiTypeAdapter2;

public final class TentViewHolder extends ToggleViewHolder {
    public Attempt group;
    public Delivery tent;
    public StudentEvaluation detail;
    public final PhaseListFragment owner2;
    public final TextView dateView;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextView subtitleView;
    public final TextView titleView;


    public TentViewHolder(PhaseListFragment owner2, View itemView, MultiTypeAdapter2 inAdapter) {
        // The char argument 0 is passed straight to ToggleViewHolder.
        super(itemView, inAdapter, (char) 0);
        Intrinsics.checkNotNullParameter(inAdapter, "inAdapter");
        this.owner2 = owner2;
        this.titleView = (TextView) itemView.findViewById(R.id.fraentlisvh_tit);
        this.subtitleView = (TextView) itemView.findViewById(R.id.fraentlisvh_sub);
        this.dateView = (TextView) itemView.findViewById(R.id.fraentlisvh_date);
        this.primaryButton = (Button) itemView.findViewById(R.id.fraentlisvh_bt1);
        // Kind 0 drives the primary button and kind 1 the secondary; both listeners share this
        // holder and owner.
        this.primaryButton.setOnClickListener(new TentActionClickListener(this, owner2, 0));
        this.secondaryButton = (Button) itemView.findViewById(R.id.fraentlisvh_bt2);
        this.secondaryButton.setOnClickListener(new TentActionClickListener(this, owner2, 1));
    }
}
