package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.dorveto.ligaonline.Activities.LoginNewFase3Activity;
import br.com.dorveto.ligaonline.R;

/**
 * One area chip above the home's event list. A tap selects the area and narrows the events to
 * it; a second tap, or a tap on another chip, clears it. The home keeps the selected chip in its
 * adapter field so the filter can be cleared when the screen comes back.
 */
public final class ChipHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final LoginNewFase3Activity activity;
    public final TextView chipText;
    public String area;
    public boolean selected;

    public ChipHolder(LoginNewFase3Activity activity, View view) {
        super(view);
        this.activity = activity;
        this.chipText = (TextView) view.findViewById(R.id.tvArea);
        view.setOnClickListener(this);
    }

    public final void bind(String area) {
        this.area = area;
        this.chipText.setText(area);
        this.selected = activity.adapter == this;
        this.itemView.setSelected(this.selected);
    }

    @Override
    public final void onClick(View view) {
        view.performHapticFeedback(1);
        ChipHolder current = activity.adapter;
        if (current != null && current != this) {
            current.selected = false;
            current.itemView.setSelected(false);
        }
        toggleSelection();
    }

    /** Flips this chip and applies the matching filter to the event list. */
    public final void toggleSelection() {
        this.selected = !this.selected;
        this.itemView.setSelected(this.selected);
        if (this.selected) {
            activity.adapter = this;
            activity.filterEventosByArea(this.area);
        } else {
            activity.adapter = null;
            activity.filterEventosByArea(null);
        }
    }
}
