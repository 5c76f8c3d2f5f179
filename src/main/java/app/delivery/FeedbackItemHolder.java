/*
 * Holder for a feedback row in ArquivoConfereActivity. It keeps the activity and the text view,
 * and its button sends clicks to a ClickDispatcher with code 16 that holds this holder. status and
 * name start null and are set from outside.
 */
package app.delivery;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.ui.ClickDispatcher;
import br.com.dorveto.ligaonline.Activities.Entrega.ArquivoConfereActivity;

import androidx.recyclerview.widget.RecyclerView;

public final class FeedbackItemHolder extends RecyclerView.ViewHolder {
    public final ArquivoConfereActivity activity;
    public final TextView textView;
    public String status;
    public String name;

    public FeedbackItemHolder(ArquivoConfereActivity activity, View itemView) {
        super(itemView);
        this.activity = activity;
        this.textView = (TextView)itemView.findViewById(2131361924);
        ((Button)itemView.findViewById(2131361921)).setOnClickListener(new ClickDispatcher(16, this));
    }
}
