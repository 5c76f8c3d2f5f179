/*
 * Holds a row's photo and subtitle views, found once after the superclass is set up with the view
 * and Refreshable. Only the subtitle has a getter; the photo is a public field.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.dorveto.ligaonline.R;

import kotlin.jvm.internal.Intrinsics;

public final class ImageTextViewHolder extends ToggleViewHolder {
    public final ImageView photo;
    public final TextView subtitleText;

    public ImageTextViewHolder(View view, Refreshable refreshable) {
        super(view, refreshable);
        Intrinsics.checkNotNullParameter(refreshable, "inAdapter");
        this.photo = (ImageView) view.findViewById(2131362231);
        this.subtitleText = (TextView) view.findViewById(R.id.textView120);
    }

    public final TextView getSubtitleText() {
        return this.subtitleText;
    }
}
