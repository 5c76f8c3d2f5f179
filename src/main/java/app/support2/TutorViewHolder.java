/*
 * Holds the views of one tutor row: an avatar image, a name text and a status image. All three are
 * looked up once when the holder is made, and the whole row is made clickable.
 */
package app.support2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ButtonClick;
import app.ui.MultiTypeAdapter;

import br.com.dorveto.ligaonline.R;

import kotlin.jvm.internal.Intrinsics;

public final class TutorViewHolder extends RecyclerView.ViewHolder {
    public final ImageView avatarImage;
    public final TextView nameText;
    public final ImageView statusImage;

    public TutorViewHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        View findViewById = view.findViewById(R.id.civImagemUserRow);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.avatarImage = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.ivAvailableUsers);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        // ivAvailableUsers is cast to TextView, so the layout must declare it as a TextView or a
        // subclass of one.
        this.nameText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.civOnlineUserRow);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.statusImage = (ImageView) findViewById3;
        // The click listener receives this holder and the adapter.
        view.setOnClickListener(new ButtonClick(this, 15, adapter));
    }
}
