/*
 * Screen where the user enters a CPF to request a password reset. The field is masked and numeric,
 * with a FieldTextWatcher using code 1, and the button goes to a ClickDispatcher with code 3. The
 * header images come from the login cover and logo URLs in the shared appState. Every service
 * reply, whatever its content, leads to LinkEnviadoActivity.
 */
package br.com.dorveto.ligaonline.Activities;

import app.ui.FieldTextWatcher;
import app.ui.ClickDispatcher;

import mask.MaskType;
import mask.MaskWatcher;

import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.json.JSONObject;

public final class EsqueceuSenhaActivity extends BaseActivity {

    public static final int defaultCode = 0;
    public EditText cpfInput;

    @Override
    public final void onServiceRetResult(String service, double ret, JSONObject retObj, int retCode) {
        // The service name, result and code are ignored; any reply counts as sent.
        this.goToActivity(LinkEnviadoActivity.class);
    }

    @Override
    public final void scheduleTokenRefresh() {
    }

    public final EditText getCpfInput() {
        return this.cpfInput;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131558446);
        this.cpfInput = (EditText) this.findViewById(R.id.etCPF);

        this.getCpfInput().addTextChangedListener(new MaskWatcher(MaskType.CPF, this.getCpfInput()));
        this.getCpfInput().setInputType(InputType.TYPE_CLASS_NUMBER);
        this.getCpfInput().addTextChangedListener(new FieldTextWatcher(this, 1));
        ((Button) this.findViewById(R.id.button)).setOnClickListener(new ClickDispatcher(3, this));
        ImageView ImagemParteCimaLogin = (ImageView) this.findViewById(R.id.img_top_login);

        // The same drawable is used while loading and on failure. Memory caching stays on, and
        // DiskCacheStrategy.RESOURCE stores the decoded, transformed image so that later screens
        // reuse it.
        Glide.with(this).load(BaseActivity.appState.loginCover).placeholder(2131755050).error(2131755050).fitCenter()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ImagemParteCimaLogin);

        ImageView fundoLogin = (ImageView) this.findViewById(R.id.img_header_login);

        // Loads the logo URL from appState the same way, with its own placeholder and error
        // drawable.
        Glide.with(this).load(BaseActivity.appState.logoUrl).placeholder(2131755212).error(2131755212).fitCenter()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(fundoLogin);
    }
}
