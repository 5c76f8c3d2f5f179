/*
 * Sets up a header row for the curriculum screen. It loads an image into the config view, wires
 * the avatar, edit, delete and notification buttons to handlers on the activity, and then asks the
 * activity to update its badge. The image comes from the shared SessionData in
 * BaseActivity.appState. The activity's notificationButton field is shared state that each new
 * holder may take over.
 */
package app.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.SessionData;
import model.ExpandableGroupAdapter;

import br.com.dorveto.ligaonline.Activities.CurriculoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.internal.Intrinsics;

public final class CurriculoViewHolder extends ToggleViewHolder {
    public final ImageView avatar;
    public final TextView nameText;

    public CurriculoViewHolder(CurriculoActivity curriculoActivity, View view, Refreshable refreshable) {
        super(view, refreshable);
        Intrinsics.checkNotNullParameter(refreshable, "inAdapter");

        ImageButton editButton = view.findViewById(2131362212);
        ImageButton deleteButton = view.findViewById(2131362214);
        this.avatar = view.findViewById(R.id.imageView45);
        this.nameText = view.findViewById(R.id.textView23);
        ImageButton notificationButton = view.findViewById(R.id.imageButton36);
        ImageView configButton = view.findViewById(2131362228);
        SessionData baseActivity = BaseActivity.appState;


        // Only the first entry of items is read, and it must be an ExpandableGroupAdapter or the
        // cast fails. An empty list gives no image.
        String turmaImage = baseActivity.items.size() > 0 ? ((ExpandableGroupAdapter) baseActivity.items.get(0)).imageUrl : null;
        // A missing URL and the literal text "null" both end up as null. For example, an imageUrl
        // of "null" makes profileBanner the source.
        if (turmaImage == null) {
            turmaImage = "null";
        }
        if (turmaImage.equals("null"))
        {
            turmaImage = null;
        }

        // Falls back to the banner profile image when the first turma has none
        String imageSource = turmaImage == null ? baseActivity.profileBanner : turmaImage;


        // The same drawable serves as placeholder and error image. RESOURCE keeps the decoded,
        // cropped result on disk, and the memory cache stays in use.
        Glide.with(curriculoActivity)
                        .load(imageSource).placeholder(2131755051).error(2131755051).centerCrop()
                .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(configButton);


        this.avatar.setOnClickListener(new CurriculoClickListener(curriculoActivity, 4));


        // When a different button arrives, the previous one loses its listener and the new one is
        // stored and wired. Only the latest button then dispatches action 21, and the same button
        // seen again is left alone.
        if (notificationButton != null && notificationButton != curriculoActivity.notificationButton) {
            if (curriculoActivity.notificationButton != null) {
                View largeImageButton = curriculoActivity.notificationButton;
                largeImageButton.setOnClickListener(null);
            }
            curriculoActivity.notificationButton = notificationButton;
            notificationButton.setOnClickListener(new ClickDispatcher(21, curriculoActivity));
        }

        editButton.setOnClickListener(new CurriculoClickListener(curriculoActivity, 5));
        deleteButton.setOnClickListener(new CurriculoClickListener(curriculoActivity, 6));

        // This runs after the notification button is stored, so it works with the current one.
        curriculoActivity.updateBadge();
    }

    public final ImageView getAvatar() {
        return this.avatar;
    }

    public final TextView getNameText() {
        return this.nameText;
    }
}
