/*
 * Row holder that shows a label and a spinner filled from the owner's spinnerAdapter, with an
 * expand button routed through ButtonClick.
 */
package app.support2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import app.ui.ButtonClick;
import app.ui.MultiTypeAdapter2;
import app.ui.ToggleViewHolder;
import br.com.dorveto.ligaonline.R;

public final class SpinnerHolder extends app.ui.ToggleViewHolder implements AdapterView.OnItemSelectedListener {

    public final TextView  labelView;
    public final Spinner   spinner;
    public final SupportRequestFragment owner;

    public SpinnerHolder(SupportRequestFragment owner1, View itemView, MultiTypeAdapter2 inAdapter) {
        super(itemView, inAdapter, (byte) 0);
        owner           = owner1;

        TextView        titleView     = itemView.findViewById(R.id.titleView);
        labelView       = itemView.findViewById(R.id.labelView);
        Button btExpand = itemView.findViewById(R.id.btExpand);
        spinner         = itemView.findViewById(R.id.spinner);

        // Each holder gets whatever adapter the owner holds at construction.
        spinner.setAdapter(owner.spinnerAdapter);
        // The expand button hands this holder, the code 11 and the owner to ButtonClick.
        btExpand.setOnClickListener(new ButtonClick(this, 11, owner));
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only dereferences owner, so a null owner throws NullPointerException; the chosen
        // position and id are not read.
        owner.getClass();

    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        owner.getClass();
    }
}
