/*
 * Holds the views of one project card on the projects screen, each found by id once when the
 * holder is built. It also maps a completion percentage to a text label and a progress image.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.dorveto.ligaonline.Activities.ProjetosAtivity;
import br.com.dorveto.ligaonline.R;

public final class ProjetoViewHolder extends RecyclerView.ViewHolder {
    public final ProjetosAtivity activity;

    public final TextView countText;
    public final TextView dateText;
    public final View divider;
    public final TextView durationText;
    public final TextView percentText;


    public final ImageView statusIcon;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ImageView progressIcon;
    public final ImageView thumbnail;
    public final TextView detailText;
    public final ImageView chevron;

    public ProjetoViewHolder(ProjetosAtivity activity, View view) {
        super(view);
        this.activity = activity;

        this.thumbnail = view.findViewById(R.id.imageView36);
        this.divider = view.findViewById(R.id.divider);
        this.titleText = view.findViewById(R.id.textView17);
        this.statusIcon = view.findViewById(R.id.statusIcon);
        TextView ownerText = view.findViewById(R.id.textTurma);
        this.dateText = view.findViewById(R.id.textData);
        this.detailText = view.findViewById(R.id.textPrazo);
        this.percentText = view.findViewById(R.id.textPercent);
        this.progressIcon = view.findViewById(R.id.imgPercent);
        this.countText = view.findViewById(R.id.textColabora);
        this.subtitleText = view.findViewById(R.id.textView18);
        this.durationText = view.findViewById(R.id.textDuracao);
        ConstraintLayout container = view.findViewById(R.id.conteudoFebre);
        this.chevron = view.findViewById(R.id.imgDetalhes);
    }

    /**
     * Values outside 0 to 100 leave both views as they were. Within range, 0 has its own image, 1
     * to 99 pick one of nine images in steps of ten (1 to 19 share the first), and 100 hides the
     * text and shows a separate image. For example, 45 shows "45%" with the image of the below-50
     * branch, and 100 sets "100%" but keeps it invisible.
     */
    public final void updateProgress(int percent) {
        if (percent <= 100 && percent >= 0) {
            // Visibility is set back first because a recycled holder may still have the text
            // hidden from an earlier 100.
            this.percentText.setVisibility(View.VISIBLE);
            this.percentText.setText(percent + "%");
            if (percent == 0) {
                this.progressIcon.setImageResource(2131755132);
            } else if (percent < 20) {
                this.progressIcon.setImageResource(2131755133);
            } else if (percent < 30) {
                this.progressIcon.setImageResource(2131755135);
            } else if (percent < 40) {
                this.progressIcon.setImageResource(2131755136);
            } else if (percent < 50) {
                this.progressIcon.setImageResource(2131755137);
            } else if (percent < 60) {
                this.progressIcon.setImageResource(2131755138);
            } else if (percent < 70) {
                this.progressIcon.setImageResource(2131755139);
            } else if (percent < 80) {
                this.progressIcon.setImageResource(2131755140);
            } else if (percent < 90) {
                this.progressIcon.setImageResource(2131755141);
            } else if (percent < 100) {
                this.progressIcon.setImageResource(2131755142);
            } else {
                // The text is made invisible rather than gone, so the layout keeps its space.
                this.percentText.setVisibility(View.INVISIBLE);
                this.progressIcon.setImageResource(2131755162);
            }
        }
    }
}
