/*
 * Holds the views of one project row in a RecyclerView list and draws its progress. The
 * constructor looks each kept view up once from the row layout. setProgress maps a percentage from
 * 0 to 100 onto the percent label and one of eleven progress icons.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

import br.com.dorveto.ligaonline.Activities.LoginNewFase3Activity;
import br.com.dorveto.ligaonline.R;

public final class ProgressViewHolder extends RecyclerView.ViewHolder {
    public final TextView detailText;

    public final TextView percentText;

    public final TextView titleText;

    public final TextView footerText;

    public final ImageView avatar;

    public final ImageView progressIcon;

    public final TextView subtitleText;

    public final TextView dateText;

    public final ImageView badgeImage;

    public final TextView statusText;

    public final View container;

    public final LoginNewFase3Activity activity;

    /**
     * All findViewById lookups happen here, so binding a row later needs no further searches; an
     * id missing from the row layout leaves its field null, and a later use of that field would
     * throw.
     */
    public ProgressViewHolder(LoginNewFase3Activity loginNewFase3Activity, View view) {
        super(view);
        this.activity = loginNewFase3Activity;
        this.avatar = (ImageView) view.findViewById(R.id.logo);
        this.container = view.findViewById(R.id.container);
        this.titleText = (TextView) view.findViewById(R.id.titleLabel);
        this.badgeImage = (ImageView) view.findViewById(R.id.projectProgressImage);
        TextView secondaryText = (TextView) view.findViewById(2131362848);
        this.subtitleText = (TextView) view.findViewById(R.id.titleProgress);
        this.detailText = (TextView) view.findViewById(R.id.buttonLeadTime);
        this.percentText = (TextView) view.findViewById(R.id.lblPercentualProgress);
        this.progressIcon = (ImageView) view.findViewById(R.id.projectProgress);
        this.footerText = (TextView) view.findViewById(R.id.projectTitleQuestion);
        this.statusText = (TextView) view.findViewById(R.id.titleSubProgress);
        this.dateText = (TextView) view.findViewById(R.id.dateLabel);
        ConstraintLayout pageHeader = (ConstraintLayout) view.findViewById(R.id.pageHeader);
        ImageView moreInfoButton = (ImageView) view.findViewById(R.id.moreInfoButton);
    }

    /**
     * Values above 100 or below 0 return at once, leaving label and icon as they were.
     */
    public final void setProgress(int i) {
        if (i > 100 || i < 0) {
            return;
        }
        TextView textView = this.percentText;
        // The label is made visible first because the 100 case below hides it, and a recycled
        // holder may still carry that hidden state.
        textView.setVisibility(0);
        textView.setText(i + "%");
        ImageView imageView = this.progressIcon;
        // Only exactly 0 gets the empty icon. After that, the thresholds are checked in increasing
        // order, so each icon covers a band: 1 to 19 gets _10, 20 to 29 gets _25, and so on up to
        // 90 to 99 with _90.
        if (i == 0) {
            imageView.setImageResource(R.drawable.icon_project_progress_0);
            return;
        }
        if (i < 20) {
            imageView.setImageResource(R.drawable.icon_project_progress_10);
            return;
        }
        if (i < 30) {
            imageView.setImageResource(R.drawable.icon_project_progress_25);
            return;
        }
        // Example: 37 passes the i < 20 and i < 30 checks and stops here, showing "37%" with
        // icon_project_progress_35.
        if (i < 40) {
            imageView.setImageResource(R.drawable.icon_project_progress_35);
            return;
        }
        if (i < 50) {
            imageView.setImageResource(R.drawable.icon_project_progress_45);
            return;
        }
        if (i < 60) {
            imageView.setImageResource(R.drawable.icon_project_progress_55);
            return;
        }
        if (i < 70) {
            imageView.setImageResource(R.drawable.icon_project_progress_65);
            return;
        }
        if (i < 80) {
            imageView.setImageResource(R.drawable.icon_project_progress_75);
            return;
        }
        if (i < 90) {
            imageView.setImageResource(R.drawable.icon_project_progress_85);
        } else if (i < 100) {
            imageView.setImageResource(R.drawable.icon_project_progress_90);
        } else {
            // completed: the icon alone shows the state, so the percentage is hidden
            textView.setVisibility(4);
            imageView.setImageResource(R.drawable.icon_project_progress_100);
        }
    }
}
