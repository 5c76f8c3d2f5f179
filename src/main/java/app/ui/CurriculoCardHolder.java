/*
 * View holder for one curriculum card. The constructor looks up its views and raises two buttons
 * to the front. It binds the dismiss button to CurriculoClickListener2 with action 0 and the
 * favorite button with action 1, then starts with every decorative section hidden. bindItem shows
 * one of four sections, chosen by the item's code and whether its field is ResumeField.last, and
 * widens one or both guidelines to 24dp. setProgress renders a percentage with a banded icon, and
 * updateCardIcon sets the favorite button image by card type. The item field is never assigned
 * here, so callers must set it before updateCardIcon runs or a button is clicked.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import br.com.dorveto.ligaonline.Activities.CurriculoActivity;
import br.com.dorveto.ligaonline.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class CurriculoCardHolder extends ToggleViewHolder {

    public String subtitle;
    /**
     * Read by updateCardIcon and by both click listeners; it stays null until a caller assigns it.
     */
    public ListItem item;
    public final Guideline topGuideline;
    public final Guideline bottomGuideline;
    /**
     * 4dp converted to pixels once. hideAllSections restores both guidelines to this value after
     * bindItem has widened them to 24dp.
     */
    public final int guidelineMargin;
    public final TextView progressText;
    public final TextView titleText;
    public final TextView labelText;
    public final ImageButton favoriteButton;
    public final ImageView progressIcon;
    public final Button addButton;
    public final CurriculoActivity activity;
    public final View contentView;
    public final View topSection, middleSection, bottomSection, lastSection;

    public CurriculoCardHolder(CurriculoActivity activity, View itemView, MultiTypeAdapter2 inAdapter) {
        super(itemView, inAdapter);
        this.activity = activity;
        this.guidelineMargin = activity.dpToPx(4.0f);

        contentView = itemView.findViewById(R.id.parent_layout);

        this.progressText = itemView.findViewById(R.id.txt_tab_item);
        this.titleText = itemView.findViewById(R.id.txt_text_item);
        this.labelText = itemView.findViewById(R.id.guideline);
        this.progressIcon = itemView.findViewById(R.id.img_tab_item);

        topSection = itemView.findViewById(R.id.top);
        middleSection = itemView.findViewById(R.id.middle);
        bottomSection = itemView.findViewById(R.id.bottom);
        lastSection = itemView.findViewById(R.id.last);

        topGuideline = itemView.findViewById(R.id.top_guideline);
        bottomGuideline = itemView.findViewById(R.id.bottom_guideline);

        favoriteButton = itemView.findViewById(R.id.scale_right_guideline);
        itemView.findViewById(R.id.margin_layout);
        Button button = itemView.findViewById(R.id.dismiss);
        addButton = itemView.findViewById(R.id.add_component_button);

        // bringToFront raises each button above its siblings in the same parent, so overlapping
        // section views do not draw over it or take its touches.
        button.bringToFront();
        addButton.bringToFront();
        // The percentage label starts hidden; only setProgress with a value from 0 to 100 shows
        // it.
        progressText.setVisibility(View.GONE);
        // Set click listeners
        button.setOnClickListener(new CurriculoClickListener2(this, activity, 0));
        favoriteButton.setOnClickListener(new CurriculoClickListener2(this, activity, 1));
        hideAllSections();
    }

    public final ImageView getProgressIcon() {
        return this.progressIcon;
    }

    /**
     * Resets a possibly recycled holder to its base look so no section or spacing carries over
     * from a previous item: all four sections are hidden, both guidelines return to
     * guidelineMargin, and the content is shown.
     */
    public final void hideAllSections() {
        this.topSection.setVisibility(View.GONE);
        this.middleSection.setVisibility(View.GONE);
        this.bottomSection.setVisibility(View.GONE);
        this.lastSection.setVisibility(View.GONE);
        topGuideline.setGuidelineBegin(guidelineMargin);
        bottomGuideline.setGuidelineEnd(guidelineMargin);
        this.contentView.setVisibility(View.VISIBLE);
    }

    /**
     * Values outside 0–100 are ignored, leaving the label and icon as they were. Inside the range
     * the label shows the number with a percent sign, and the icon follows bands. 0 has its own
     * icon, and 1–19 share one icon because there is no separate 10–19 step. From there each band
     * of ten has its own icon, for example 35 gives "35%" with the 30–39 icon. 100 gets a final
     * icon.
     */
    public final void setProgress(int progress) {
        if (progress <= 100 && progress >= 0) {
            this.progressText.setVisibility(View.VISIBLE);
            TextView label = this.progressText;
            StringBuilder text = new StringBuilder();
            text.append(progress);
            text.append('%');
            label.setText(text.toString());
            if (progress == 0) {
                this.progressIcon.setImageResource(2131755143);
            } else if (progress < 20) {
                this.progressIcon.setImageResource(2131755144);
            } else if (progress < 30) {
                this.progressIcon.setImageResource(2131755146);
            } else if (progress < 40) {
                this.progressIcon.setImageResource(2131755147);
            } else if (progress < 50) {
                this.progressIcon.setImageResource(2131755148);
            } else if (progress < 60) {
                this.progressIcon.setImageResource(2131755149);
            } else if (progress < 70) {
                this.progressIcon.setImageResource(2131755150);
            } else if (progress < 80) {
                this.progressIcon.setImageResource(2131755151);
            } else if (progress < 90) {
                this.progressIcon.setImageResource(2131755152);
            } else if (progress < 100) {
                this.progressIcon.setImageResource(2131755153);
            } else {
                this.progressIcon.setImageResource(2131755162);
                // 4 is View.INVISIBLE, so at 100 the label disappears but keeps its space, unlike
                // the GONE state it starts in.
                this.progressText.setVisibility(4);
            }

        }
    }

    /**
     * For a competencia card the icon follows the "favorita" flag in item.data. A missing or
     * non-boolean flag logs the JSONException and counts as not favorite, and null data returns
     * without touching the icon. Perfil cards also change the progress icon, and any other type
     * gets a single fixed favorite image.
     */
    public final void updateCardIcon(CardType type) {

        CardType competenciaCard = CardType.competenciaCard;
        if (type == competenciaCard) {
            JSONObject data = (JSONObject) this.item.data;
            if (data == null) {
                return;
            }
            boolean favorite = false;
            try {
                favorite = data.getBoolean("favorita");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (favorite) {
                this.favoriteButton.setImageResource(2131755167);
            } else {
                this.favoriteButton.setImageResource(2131755166);
            }
        } else if (type == CardType.perfilCard) {
            this.progressIcon.setImageResource(2131755166);
            this.favoriteButton.setImageResource(2131755048);
        } else {
            this.favoriteButton.setImageResource(2131755035);
        }

    }

    public final void setSubtitle(String value) {
        this.subtitle = value;
    }

    /**
     * hideAllSections runs first so exactly one section can end up visible. Code 0 with a non-last
     * field shows the top section with a 24dp top inset. A positive code with a non-last field
     * shows the bottom section. A positive code with the last field shows the middle section with
     * a 24dp bottom inset and hides the content. Code 0 with the last field shows the last section
     * with both insets and hides the content. A negative code matches no branch, so everything
     * stays hidden. The add button is hidden and never shown again here.
     */
    public final void bindItem(ListItem listItem) {
        hideAllSections();
        this.addButton.setVisibility(View.GONE);

        if (listItem.code == 0 && listItem.field != ResumeField.last) {
            this.topSection.setVisibility(View.VISIBLE);
            this.topGuideline.setGuidelineBegin(this.activity.dpToPx(24.0f));
        } else if (listItem.code > 0 && listItem.field != ResumeField.last) {
            this.bottomSection.setVisibility(View.VISIBLE);
        } else if (listItem.code > 0 && listItem.field == ResumeField.last) {
            this.middleSection.setVisibility(View.VISIBLE);
            this.bottomGuideline.setGuidelineEnd(this.activity.dpToPx(24.0f));
            this.contentView.setVisibility(View.GONE);
        } else if (listItem.code == 0 && listItem.field == ResumeField.last) {
            this.lastSection.setVisibility(View.VISIBLE);
            this.bottomGuideline.setVisibility(View.VISIBLE);
            this.topGuideline.setVisibility(View.VISIBLE);
            this.contentView.setVisibility(View.GONE);
            this.bottomGuideline.setGuidelineEnd(this.activity.dpToPx(24.0f));
            this.topGuideline.setGuidelineBegin(this.activity.dpToPx(24.0f));
        }
    }
}
