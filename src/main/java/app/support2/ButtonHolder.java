/*
 * View holder for one row that holds a button found in its layout, the curriculum fragment that
 * owns the row, and an optional SelectedLevel. Clicks on the button go to a ClickDispatcher built
 * with code 25 and this holder, which decides what a press does.
 */
package app.support2;

import android.view.View;
import android.widget.Button;

import app.ui.ClickDispatcher;
import app.ui.MultiTypeAdapter2;
import app.ui.ToggleViewHolder;

import br.com.dorveto.ligaonline.R;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonHolder extends ToggleViewHolder {
    public final Button button;
    public final CurriculumFragment parent;
    public SelectedLevel option;

    public ButtonHolder(CurriculumFragment curriculumFragment, View view, MultiTypeAdapter2 multiTypeAdapter2) {
        super(view, multiTypeAdapter2, false);
        Intrinsics.checkNotNullParameter(multiTypeAdapter2, "inAdapter");
        this.parent = curriculumFragment;
        View findViewById = view.findViewById(R.id.button);
        this.button = (Button) findViewById;
        this.button.setOnClickListener(new ClickDispatcher(25, this));
    }
}
