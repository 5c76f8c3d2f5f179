/*
 * Row view holder offering four mutually exclusive level radio buttons, which writes the choice
 * into a bound SelectedLevel. Both a user click (onClick) and a call to selectLevel check the
 * matching button, uncheck the rest, and store a 1-based level with its display name.
 * selectedLevel must be assigned before a button matches, or the not-null assertion throws.
 */
package app.support2;

import android.view.View;
import android.widget.RadioButton;

import app.ui.MultiTypeAdapter2;
import app.ui.ToggleViewHolder;

import br.com.dorveto.ligaonline.R;

import kotlin.jvm.internal.Intrinsics;

public final class LevelHolder extends ToggleViewHolder implements View.OnClickListener {
    public SelectedLevel selectedLevel;
    /**
     * Indexes 0 to 3 match layout ids ck1 to ck4 and the entries of levelNames.
     */
    public final RadioButton[] radioButtons = new RadioButton[4];
    public final String[] levelNames = {"Básico", "Intermediário", "Avançado", "Fluente"};

    public LevelHolder(View view, MultiTypeAdapter2 multiTypeAdapter2) {
        super(view, multiTypeAdapter2, false);
        Intrinsics.checkNotNullParameter(multiTypeAdapter2, "inAdapter");
        View findViewById = view.findViewById(R.id.ck1);
        this.radioButtons[0] = (RadioButton) findViewById;
        View findViewById2 = view.findViewById(R.id.ck2);
        this.radioButtons[1] = (RadioButton) findViewById2;
        View findViewById3 = view.findViewById(R.id.ck3);
        this.radioButtons[2] = (RadioButton) findViewById3;
        View findViewById4 = view.findViewById(R.id.ck4);
        this.radioButtons[3] = (RadioButton) findViewById4;
        // The holder handles every button's click itself, which is how onClick can uncheck the
        // other three.
        for (int i = 0; i < 4; i++) {
            RadioButton radioButton = this.radioButtons[i];
            Intrinsics.checkNotNull(radioButton);
            radioButton.setOnClickListener(this);
        }
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The clicked view is compared by identity with each button. A click on the third button
        // (index 2) leaves only it checked and stores level 3 with "Avançado". A view matching no
        // button unchecks all four and leaves selectedLevel unchanged.
        int i = 0;
        while (true) {
            RadioButton[] radioButtonArr = this.radioButtons;
            if (i >= 4) {
                return;
            }
            RadioButton radioButton = radioButtonArr[i];
            Intrinsics.checkNotNull(radioButton);
            RadioButton radioButton2 = this.radioButtons[i];
            radioButton.setChecked(view == radioButton2);
            if (view == radioButton2) {
                SelectedLevel selectedLevel = this.selectedLevel;
                Intrinsics.checkNotNull(selectedLevel);
                selectedLevel.level = i + 1;
                SelectedLevel selectedLevel2 = this.selectedLevel;
                Intrinsics.checkNotNull(selectedLevel2);
                selectedLevel2.levelName = this.levelNames[i];
            }
            i++;
        }
    }

    /**
     * Takes a 0-based index: selectLevel(0) checks the first button and stores level 1, "Básico".
     * Any index outside 0 to 3, such as -1, unchecks every button and leaves selectedLevel as it
     * was.
     */
    public final void selectLevel(int i) {
        int i2 = 0;
        while (true) {
            RadioButton[] radioButtonArr = this.radioButtons;
            if (i2 >= 4) {
                return;
            }
            RadioButton radioButton = radioButtonArr[i2];
            Intrinsics.checkNotNull(radioButton);
            radioButton.setChecked(i2 == i);
            if (i2 == i) {
                SelectedLevel selectedLevel = this.selectedLevel;
                Intrinsics.checkNotNull(selectedLevel);
                selectedLevel.level = i2 + 1;
                SelectedLevel selectedLevel2 = this.selectedLevel;
                Intrinsics.checkNotNull(selectedLevel2);
                selectedLevel2.levelName = this.levelNames[i2];
            }
            i2++;
        }
    }
}
