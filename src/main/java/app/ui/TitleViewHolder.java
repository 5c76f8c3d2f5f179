/*
 * Holds a single title TextView, found once after the superclass is set up, and exposes it through
 * a getter.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import br.com.dorveto.ligaonline.R;

import kotlin.jvm.internal.Intrinsics;

public final class TitleViewHolder extends ToggleViewHolder {
    public final TextView titleText;

    public TitleViewHolder(View view, Refreshable refreshable) {
        super(view, refreshable);
        Intrinsics.checkNotNullParameter(refreshable, "inAdapter");
        this.titleText = (TextView) view.findViewById(R.id.textView115);
    }

    public final TextView getTitleText() {
        return this.titleText;
    }
}
