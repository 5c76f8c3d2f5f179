/*
 * Confirmation screen shown after a password-reset request. It shows the login cover and logo from
 * the shared appState with cached Glide loads, and sends button clicks to a ClickDispatcher with
 * code 4.
 */
package br.com.dorveto.ligaonline.Activities;

import app.ui.ClickDispatcher;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class LinkEnviadoActivity extends BaseActivity {

    public static final int defaultCode = 0;

    @Override
    public final void scheduleTokenRefresh() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131558451);
        ((Button) this.findViewById(R.id.button)).setOnClickListener(new ClickDispatcher(4, this));
        ImageView ImagemParteCimaLogin = (ImageView) this.findViewById(R.id.img_top_login);


        // Uses the same drawables, placeholders and cache settings as the reset-request screen, so
        // an image cached there can be reused here.
        Glide.with(this).load(BaseActivity.appState.loginCover).placeholder(2131755050).error(2131755050).fitCenter()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ImagemParteCimaLogin);
        ImageView fundoLogin = (ImageView) this.findViewById(R.id.img_header_login);


        // The logo falls back to its own drawable while loading and when the load fails.
        Glide.with(this).load(BaseActivity.appState.logoUrl).placeholder(2131755212).error(2131755212).fitCenter()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(fundoLogin);
    }
}
