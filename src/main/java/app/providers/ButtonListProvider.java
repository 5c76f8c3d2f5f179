package app.providers;

import android.widget.Button;

import app.support2.FilterFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Builds, on first use, the list of every selectable button of a screen. Kind 3 is the event
 * filter: the six period buttons followed by the area buttons.
 */
public final class ButtonListProvider implements Function0<List<Button>> {
    public final int kind;
    public final FilterFragment fragment;

    public ButtonListProvider(int kind, FilterFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final List<Button> invoke() {
        FilterFragment fragment = this.fragment;
        ArrayList<Button> buttons = new ArrayList<>();
        buttons.add(fragment.currentMonthButton);
        buttons.add(fragment.previousMonthButton);
        buttons.add(fragment.threeMonthsButton);
        buttons.add(fragment.sixMonthsButton);
        buttons.add(fragment.twelveMonthsButton);
        buttons.add(fragment.moreThanTwelveButton);
        buttons.addAll(fragment.categoryButtons);
        return buttons;
    }
}
