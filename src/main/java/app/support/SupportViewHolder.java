/*
 * Holds one ticket row for AtendimentoAdapter, looking up its child views once when the holder is
 * created so binding can use the fields directly. It keeps the activity for resolving colours and
 * strings. The field names do not match the view ids: cardLayout is R.id.itemLayout and carries
 * the click listener, while itemLayout is R.id.itemConstraint and gets the status background
 * during binding.
 */
package app.support;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.dorveto.ligaonline.Activities.Atendimento.AtendimentoActivity;
import br.com.dorveto.ligaonline.R;

import androidx.recyclerview.widget.RecyclerView;

public final class SupportViewHolder extends RecyclerView.ViewHolder {
    public final AtendimentoActivity activity;
    public final TextView categoryView;
    public final ConstraintLayout cardLayout;
    public final TextView dateView;
    public final TextView idView;
    public final ImageView iconView;
    public final ConstraintLayout itemLayout;
    public final TextView statusView;
    public final TextView subjectView;

    public SupportViewHolder(AtendimentoActivity atendimentoActivity, View view) {
        super(view);
        this.activity = atendimentoActivity;
        this.dateView = (TextView) view.findViewById(R.id.dataView);
        this.statusView = (TextView) view.findViewById(R.id.statusView);
        this.cardLayout = (ConstraintLayout) view.findViewById(R.id.itemLayout);
        this.subjectView = (TextView) view.findViewById(R.id.assuntoView);
        this.idView = (TextView) view.findViewById(R.id.idView);
        this.iconView = (ImageView) view.findViewById(R.id.statusIcon);
        this.itemLayout = (ConstraintLayout) view.findViewById(R.id.itemConstraint);
        this.categoryView = (TextView) view.findViewById(R.id.categoryView);
        // This grey background is set once on the card view at creation, and binding never changes
        // it. The status-dependent background goes on the other layout.
        this.cardLayout.setBackgroundColor(Color.parseColor("#E8E8E8"));
    }
}
