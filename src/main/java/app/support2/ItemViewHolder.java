/*
 * Holds one list row: it looks up the title text and icon views, and routes clicks on the row's
 * content button through a ClickDispatcher built with 27 and this holder. The item-selection
 * callbacks are implemented with empty bodies.
 */
package app.support2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import app.ui.ClickDispatcher;
import app.ui.MultiTypeAdapter2;
import app.ui.ToggleViewHolder;
import br.com.dorveto.ligaonline.R;

@SuppressWarnings("FieldCanBeLocal")
public final class ItemViewHolder extends ToggleViewHolder implements AdapterView.OnItemSelectedListener {


    public final TextView titleView;
    public final ImageView iconView;

    public ItemViewHolder(View view, MultiTypeAdapter2 inAdapter){
        super(view, inAdapter, (byte) 0);
        titleView = view.findViewById(R.id.tvTitle);
        iconView = view.findViewById(R.id.ivIcon);
        view.findViewById(R.id.bContentButton).setOnClickListener(new ClickDispatcher(27, this));
    }


    @Override
    public void onItemSelected(AdapterView parent , View v, int pos, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView v) {

    }
}
