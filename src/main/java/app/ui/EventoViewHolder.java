/*
 * Holds the views of one event card in the longer events list, each found by id once when the
 * holder is created. The card's button is not kept as a field. Its click goes through
 * ClickDispatcher with action 10, with this holder as the target, and the activity and views stay
 * reachable as public fields.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.dorveto.ligaonline.Activities.VerMaisEventosAtivity;
import br.com.dorveto.ligaonline.R;

public final class EventoViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final VerMaisEventosAtivity activity;
    public final ImageView photo;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView locationText;
    public final TextView canalTypeView;
    public final TextView priceText;
    public final TextView statusIcon;

    public EventoViewHolder(VerMaisEventosAtivity verMaisEventosActivity, View view) {
        super(view);
        this.activity = verMaisEventosActivity;
        this.photo = (ImageView) view.findViewById(R.id.imageView1);
        this.titleText = (TextView) view.findViewById(R.id.textViewTitulo);
        this.subtitleText = (TextView) view.findViewById(R.id.textViewInfo);
        this.dateText = (TextView) view.findViewById(R.id.textViewData);
        this.locationText = (TextView) view.findViewById(R.id.textViewLocal);
        Button button = (Button) view.findViewById(R.id.button58);
        this.canalTypeView = (TextView) view.findViewById(R.id.textViewVaga);
        this.priceText = (TextView) view.findViewById(R.id.textViewPreco);
        this.statusIcon = (TextView) view.findViewById(R.id.textViewPrazo);
        // The holder itself, not the activity, is passed as the dispatch target, and the listener
        // is bound once per holder rather than on every bind.
        button.setOnClickListener(new ClickDispatcher(10, this));
    }
}
