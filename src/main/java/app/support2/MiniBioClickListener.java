/*
 * Handles the two buttons of MiniBioFragment. Type 0 closes the fragment by removing it in a
 * fragment transaction. Any other type sends the edited bio to the server and keeps a local copy
 * in the shared SessionData.
 */
package app.support2;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.Slide;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import app.base.SessionData;
import app.util.UrlBuilder;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MiniBioClickListener implements View.OnClickListener {
    public final MiniBioFragment fragment;
    public final int type;

    public MiniBioClickListener(MiniBioFragment miniBioFragment, int type) {
        this.type = type;
        this.fragment = miniBioFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FragmentTransaction transaction = null;
        MiniBioFragment fragment = this.fragment;
        switch (this.type) {
            // A transaction is begun only when the fragment still has a host activity; otherwise
            // it stays null and the fragment is not removed.
            case 0:
                FragmentActivity host = fragment.getActivity();
                if (host != null) {
                    FragmentManager manager = host.getSupportFragmentManager();
                    if (manager != null) {
                        transaction = manager.beginTransaction();
                    }
                }
                // Slide edges are Gravity constants, 48 for top and 80 for bottom; they are set
                // before the commit so the removal can use them.
                fragment.setEnterTransition(new Slide(48));
                fragment.setExitTransition(new Slide(80));
                if (transaction != null) {
                    transaction.remove(fragment);
                    transaction.commit();
                    return;
                }
                return;
            default:
                // The request body has one entry, "minibio", holding the field text as typed.
                HashMap params = new HashMap<>();
                EditText etMinibio = fragment.bioField;
                if (etMinibio == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etMinibio");
                    throw null;
                }
                params.put("minibio", etMinibio.getText().toString());
                BaseActivity activity = fragment.activity;
                SessionData sharedState = fragment.sharedState;
                if (activity != null) {
                    // The path is built by UrlBuilder from "usuario/", the session user id and
                    // "/changeMinibio"; the whole request is skipped when the fragment has no
                    // activity.
                    String url = UrlBuilder.build("usuario/", sharedState.userId, "/changeMinibio");
                    Map encoded = MapsKt.toMap(params);
                    Uri[] uris = BaseActivity.pickedUris;
                    activity.sendMapRequest(url, encoded, true);
                }
                BaseActivity activity2 = fragment.activity;
                if (activity2 != null) {
                    activity2.hideKeyboard();
                }
                EditText etMinibioAgain = fragment.bioField;
                if (etMinibioAgain == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etMinibio");
                    throw null;
                }
                // The local bio is updated right away, even when no request was sent and without
                // waiting for a reply, so MiniBioFragment shows this text the next time it opens.
                sharedState.bio = etMinibioAgain.getText().toString();
                return;
        }
    }
}
