/*
 * Shows an alert over the activity's content view with a title, a message, an image, and close and
 * action buttons. Callers set the fields and then call show, which adds the fragment. When the
 * view exists, onViewCreated fills in the texts, picks an image and routes clicks through
 * ActionClickListener, which calls dismiss. dismiss notifies the optional listener first, then
 * removes the fragment in a new transaction.
 */
package app.alert;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.dorveto.ligaonline.R;

import java.util.Random;

/**
 * imageIndex, title and message are read only in onViewCreated, so they must be set before the view is created
 * to take effect.
 */
public final class AlertFragment extends Fragment {
    /**
     * Optional. When set, its onDismiss runs before the fragment is removed.
     */
    public AlertListener listener;
    public ImageView imFirula;
    public String message;
    public TextView tvMensagem;
    public TextView tvTitulo;
    public String title;
    public int imageIndex = -1;

    /**
     * Holds eight image resource ids, so a random pick yields an index from 0 to 7.
     */
    public final int[] imageResources = {2131755192, 2131755185, 2131755186, 2131755187, 2131755188, 2131755189,
            2131755190, 2131755191};

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(2131558507, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each lookup is null-checked, so a layout that lacks one of these ids throws here rather
        // than at first use.
        TextView textView = (TextView) view.findViewById(R.id.tvTitulo);
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvTitulo = textView;
        TextView textView2 = (TextView) view.findViewById(R.id.tvMensagem);
        Intrinsics.checkNotNullParameter(textView2, "<set-?>");
        this.tvMensagem = textView2;
        String str = this.title;
        if (str != null) {
            TextView textView3 = this.tvTitulo;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTitulo");
                throw null;
            }
            textView3.setText(str);
        }
        String str2 = this.message;
        if (str2 != null) {
            TextView textView4 = this.tvMensagem;
            if (textView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvMensagem");
                throw null;
            }
            textView4.setText(str2);
        }
        // A tap anywhere on the root view dismisses the alert, just like the close button below.
        view.setOnClickListener(new ActionClickListener(this, 0));
        int i = this.imageIndex;
        int[] iArr = this.imageResources;
        ImageView findViewById = (ImageView) view.findViewById(R.id.imFirula);
        Intrinsics.checkNotNullParameter(findViewById, "<set-?>");
        this.imFirula = findViewById;
        // -1 picks a random image; otherwise the given index is used
        if (i == -1) {
            // nextInt(8) returns a value from 0 to 7, so any of the eight images can appear.
            int index = new Random().nextInt(iArr.length);
            ImageView imageView = this.imFirula;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imFirula");
                throw null;
            }
            imageView.setImageResource(iArr[index]);
        } else if (i > 0) {
            if (i < iArr.length) {
                ImageView imageView2 = this.imFirula;
                if (imageView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imFirula");
                    throw null;
                }
                imageView2.setImageResource(iArr[i]);
            }
        }
        ImageButton findViewById2 = (ImageButton) view.findViewById(R.id.btFechar);
        Intrinsics.checkNotNullParameter(findViewById2, "<set-?>");
        findViewById2.setOnClickListener(new ActionClickListener(this, 1));
        // The action button has an empty listener, so tapping it leaves the alert open.
        view.findViewById(R.id.btAcao).setOnClickListener(v -> { });
    }

    /**
     * commit only schedules the transaction, so onViewCreated runs later. Calling this after the
     * activity has saved its state makes commit throw.
     */
    public final void show(AppCompatActivity activity) {
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        beginTransaction.add(android.R.id.content, this, "AlertaAtividadeFragment");
        beginTransaction.commit();
    }

    public final void dismiss() {
        // The listener is notified before the removal, so it still runs even if the removal below
        // fails.
        AlertListener alertListener = this.listener;
        if (alertListener != null) {
            alertListener.onDismiss();
        }
        // requireActivity() must return the host here; dismissing after detach would fail at this
        // call.
        FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        beginTransaction.remove(this);
        beginTransaction.commit();
    }
}
