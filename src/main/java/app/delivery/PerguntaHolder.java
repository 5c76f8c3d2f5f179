/*
 * One answer option for PerguntasQuizActivity. The constructor inflates the option layout, sets
 * its text and passes clicks on the whole row to an AnswerClickListener. updateSelection swaps the
 * icon to match whether the option is chosen.
 */
package app.delivery;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.dorveto.ligaonline.Activities.Entrega.PerguntasQuizActivity;

import common.ItemHolder;

public final class PerguntaHolder extends ItemHolder {
    public final ImageView iconView;
    public final TextView labelView;
    public final PerguntasQuizActivity activity;
    public boolean selected;
    public int rowIndex;
    public int columnIndex;
    public int optionIndex;

    public PerguntaHolder(PerguntasQuizActivity parentActivity, String optionText) {
        this.activity = parentActivity;
        // -1 marks row, column and option index as not yet assigned; they are set outside this
        // class.
        this.rowIndex = -1;
        this.columnIndex = -1;
        this.optionIndex = -1;
        // Inflated with no parent, so the view is not attached anywhere yet.
        View itemView = LayoutInflater.from(parentActivity).inflate(2131558591, null);
        this.rootView = itemView;
        this.iconView = (ImageView) getRootView().findViewById(2131362741);
        this.labelView = (TextView) getRootView().findViewById(2131362742);
        this.labelView.setText(optionText);
        getRootView().setOnClickListener(new AnswerClickListener(parentActivity, this));
    }

    public final void updateSelection(boolean isSelected) {
        // The flag and the icon change together, so selected always matches the icon shown.
        this.selected = isSelected;
        if (isSelected) {
            this.iconView.setImageResource(2131755074);
        } else {
            this.iconView.setImageResource(2131755072);
        }
    }
}
