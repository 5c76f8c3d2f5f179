/*
 * Click handler that flips one button's selected state and has the competencies fragment restyle
 * it, so each press toggles that filter on or off.
 */
package app.support2;

import android.view.View;
import android.widget.Button;

public final class ButtonToggleListener implements View.OnClickListener {
    public final int action;
    public final Button buttonRef;
    public final CompetenciesFragment fragment;

    public ButtonToggleListener(Button button, CompetenciesFragment fragment, int action) {
        this.action = action;
        this.buttonRef = button;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Button button = this.buttonRef;
        button.setSelected(!button.isSelected());
        // Restyling comes after the flip so the look matches the new state.
        this.fragment.updateButtonStyle(button);
    }
}
