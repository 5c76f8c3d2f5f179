/*
 * Row holder for a file entry in ArquivoConfereActivity's list. It finds the title view and the
 * confirm button, then wires the button to a ButtonClick with code 5 that holds both this holder
 * and the activity.
 */
package app.delivery;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.ui.ButtonClick;
import br.com.dorveto.ligaonline.Activities.Entrega.ArquivoConfereActivity;

import androidx.recyclerview.widget.RecyclerView;

public final class ArquivoConfereHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public String selectedName;
    public final Button confirmButton;

    public ArquivoConfereHolder(ArquivoConfereActivity parentActivity, View itemView) {
        super(itemView);
        this.titleView = (TextView)itemView.findViewById(2131361927);
        this.confirmButton = (Button)itemView.findViewById(2131361923);
        this.confirmButton.setOnClickListener(new ButtonClick(this, 5, parentActivity));
    }
}
