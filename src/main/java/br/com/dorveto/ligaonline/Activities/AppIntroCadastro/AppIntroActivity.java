/*
 * Builds an intro screen around a ViewPager2 pager and two buttons. The pager gets a
 * MultiTypeAdapter and a PageCallback, and each button gets its own IntroClickListener. The
 * constructor arguments of these classes select their behaviour elsewhere; each receives this
 * activity. When a Firebase Analytics instance is available, opening the screen logs
 * "usuarioEntrou". getImDots lets other code reach the dots image after onCreate has bound it.
 */
package br.com.dorveto.ligaonline.Activities.AppIntroCadastro;

import pager.PageCallback;

import app.ui.MultiTypeAdapter;

import cadastro.IntroClickListener;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

public final class AppIntroActivity extends BaseActivity {

    public Button btLogin;
    public ViewPager2 vpIntro;
    public Button btCadastar;
    public ImageView imDots;

    /**
     * Throws Kotlin's UninitializedPropertyAccessException instead of returning null when called
     * before onCreate has assigned imDots, so callers always receive a bound view.
     */
    public final ImageView getImDots() {
        ImageView view = this.imDots;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imDots");
        }

        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_app_intro);
        autoCheckEnabled = false;
        // Each lookup is checked with checkNotNullExpressionValue, which throws a
        // NullPointerException naming the id if the layout lacks that view, before the cast and
        // assignment.
        View view = this.findViewById(R.id.vpIntro);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.vpIntro)");
        this.vpIntro = (ViewPager2)view;
        view = this.findViewById(R.id.btCadastar);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.btCadastar)");
        this.btCadastar = (Button)view;
        view = this.findViewById(R.id.btLogin);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.btLogin)");
        this.btLogin = (Button)view;
        view = this.findViewById(R.id.tvCredito);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tvCredito)");
        view = this.findViewById(R.id.imDots);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.imDots)");
        this.imDots = (ImageView)view;
        // The adapter is created and attached before the page callback is registered, so the
        // callback is only added once the pager has its pages.
        RecyclerView.Adapter introAdapter = new MultiTypeAdapter(3, this);
        ViewPager2 pager = this.vpIntro;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vpIntro");
        }

        pager.setAdapter(introAdapter);
        introAdapter.notifyDataSetChanged();
        pager = this.vpIntro;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vpIntro");
        }

        // The callback receives this activity, so it can reach members such as getImDots when
        // pages change.
        PageCallback pageCallback = new PageCallback(this, 2);
        pager.registerOnPageChangeCallback(pageCallback);
        // Both listeners are built with this activity and differ only in their tag, 0 for
        // btCadastar and 1 for btLogin.
        View button = this.btCadastar;
        if (button != null) {
            button.setOnClickListener(new IntroClickListener(this, 0));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btCadastar");
        }
        button = this.btLogin;
        if (button != null) {
            button.setOnClickListener(new IntroClickListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btLogin");
        }
        // When firebaseAnalytics is null the event is skipped and the screen still opens normally.
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("usuarioEntrou", null);
        }

    }
}
