/*
 * Binds a quiz question row in a RecyclerView. It looks up a title, a subtitle, a send button,
 * three panels and five option rows, each made of a label and an image button. Every label and
 * button gets an OptionClickListener2 for its index, and the send button gets a ButtonClick tied
 * to the LessonFragment. Selecting an option records its index, changes the send button
 * background, and redraws all five option images so that only the chosen one shows the selected
 * image.
 */
package app.support2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.QuizQuestion;
import app.ui.ButtonClick;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ReplyViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout root;
    public final Button sendButton;
    public final TextView subtitleView;
    public final LessonFragment fragment;
    public final TextView titleView;
    /**
     * Both arrays have five slots matched by index, and the loops below assume exactly five
     * options.
     */
    public final TextView[] optionLabels = new TextView[5];
    public final ImageButton[] optionButtons = new ImageButton[5];
    public final View firstPanel;
    public final View secondPanel;
    public final View thirdPanel;
    public final ArrayList items = new ArrayList();
    /**
     * -1 means no option has been chosen yet. selectOption overwrites it with the tapped index,
     * from 0 to 4.
     */
    public int selectedIndex = -1;
    public QuizQuestion question;

    public ReplyViewHolder(LessonFragment lessonFragment, View view) {
        super(view);
        this.fragment = lessonFragment;
        this.root = (ConstraintLayout) view.findViewById(2131362132);
        this.titleView = (TextView) view.findViewById(2131363136);
        this.sendButton = (Button) view.findViewById(2131363142);
        this.subtitleView = (TextView) view.findViewById(2131363143);
        this.optionLabels[0] = view.findViewById(2131363148);
        this.optionLabels[1] = view.findViewById(2131363149);
        this.optionLabels[2] = view.findViewById(2131363150);
        this.optionLabels[3] = view.findViewById(2131363151);
        this.optionLabels[4] = view.findViewById(2131363152);
        this.optionButtons[0] = (ImageButton) view.findViewById(2131363131);
        this.optionButtons[1] = (ImageButton) view.findViewById(2131363132);
        this.optionButtons[2] = (ImageButton) view.findViewById(2131363133);
        this.optionButtons[3] = (ImageButton) view.findViewById(2131363134);
        this.optionButtons[4] = (ImageButton) view.findViewById(2131363135);
        view.findViewById(2131363138);
        this.firstPanel = view.findViewById(2131363139);
        this.secondPanel = view.findViewById(2131363140);
        this.thirdPanel = view.findViewById(2131363141);
        int i = 0;
        this.sendButton.setOnClickListener(new ButtonClick(this, 7, lessonFragment));
        while (i < 5) {
            TextView textView = this.optionLabels[i];
            // Missing views are skipped here, but selectOption later requires every option button
            // to be present.
            if (textView != null) {
                textView.setOnClickListener(new OptionClickListener2(this, i, 0));
            }
            ImageButton imageButton = this.optionButtons[i];
            if (imageButton != null) {
                imageButton.setOnClickListener(new OptionClickListener2(this, i, 1));
            }
            i++;
        }
    }

    /**
     * An index outside 0 to 4, such as -1, still updates selectedIndex and the send button but
     * marks every option as unselected. Example: index 2 sets button 2 to the selected image and
     * buttons 0, 1, 3 and 4 to the unselected one.
     */
    public final void selectOption(int index) {
        this.sendButton.setBackgroundResource(2131230875);
        this.selectedIndex = index;
        for (int i = 0; i < 5; i++) {
            if (i == index) {
                ImageView imageView = this.optionButtons[i];
                // Throws NullPointerException if that option button was not found in the layout.
                Intrinsics.checkNotNull(imageView);
                imageView.setImageResource(2131755074);
            } else {
                ImageView imageView2 = this.optionButtons[i];
                Intrinsics.checkNotNull(imageView2);
                imageView2.setImageResource(2131755072);
            }
        }
    }
}
