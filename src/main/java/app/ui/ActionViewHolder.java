/*
 * Holds one row's label text and its edit and delete icons, found by id once when the holder is
 * built. Only the two icons have getters; the label is reached through its public field.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.dorveto.ligaonline.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionViewHolder extends ToggleViewHolder {
    public final TextView labelText;
    public final ImageView editIcon;
    public final ImageView deleteIcon;

    public ActionViewHolder(View view, Refreshable inAdapter) {
        super(view, inAdapter);
        Intrinsics.checkNotNullParameter(inAdapter, "inAdapter");

        // The lookups run once here, so each later bind reuses these references instead of
        // searching the view tree again.
        this.labelText = view.findViewById(R.id.imageButton8);
        this.editIcon = view.findViewById(2131362208);
        this.deleteIcon = view.findViewById(2131362207);
    }

    public final ImageView getDeleteIcon() {
        return this.deleteIcon;
    }

    public final ImageView getEditIcon() {
        return this.editIcon;
    }
}
