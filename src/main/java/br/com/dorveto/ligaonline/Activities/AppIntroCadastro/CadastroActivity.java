/*
 * Runs a sign-up form: it binds the name, email, CPF, phone, password, repeat-password, terms and
 * sign-up views and attaches CPF and phone masks. It gives three CadastroClickListener instances
 * to btSim, tvTermos and tvCadastro. onServiceRetResult reacts only to the "oferta/usuario/novo"
 * response. It keeps that response in the static userJson, writes the email, user id and the
 * password typed into the form to shared preferences, logs "usuarioCadastrado" and opens
 * CupomActivity. An invalid email or id stops the flow with an error message instead.
 */
package br.com.dorveto.ligaonline.Activities.AppIntroCadastro;

import cadastro.CadastroClickListener;

import kotlin.jvm.internal.Intrinsics;

import mask.MaskType;
import mask.MaskWatcher;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class CadastroActivity extends BaseActivity {

    public EditText tvNome;
    public EditText tvEmail;
    public EditText tvCPF;
    public EditText tvTelefone;
    public EditText tvSenha;
    public EditText tvRepetirSenha;
    public CheckBox cbTermos;
    public TextView tvCadastro;

    @Override
    public final void onServiceRetResult(String service, double response, JSONObject retObj, int tag) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(retObj, "retObj");
        // The match is a case-sensitive substring test. Any other service's response is ignored
        // here.
        if (StringsKt.contains(service, "oferta/usuario/novo", false)) {
            // userJson refers to the same object, so removing contextoUsuario on the next line
            // also removes it from the static copy.
            BaseActivity.userJson = retObj;
            retObj.remove("contextoUsuario");
            // optString never returns null. A JSON null yields the text "null", which this check
            // rejects, and a missing key yields "", which passes.
            String email = retObj.optString("email");
            if (email == null || email.equals("null")) {
                this.showMessage(2131951946, "Retorno do servidor inválido COD:CA1");
                // Returning here skips the commit. The email put stays pending in the editor until
                // a later commit on it.
                return;
            }

            SharedPreferences.Editor editor = this.preferencesEditor;
            if (editor != null) {
                editor.putString("UserEmail", email);
            }

            // The id is validated with the same rule as the email, and the flow stops with code
            // CA2 on failure.
            String userId = retObj.optString("id_usuario");
            if (userId == null || userId.equals("null")) {
                this.showMessage(2131951946, "Retorno do servidor inválido COD:CA2");
                return;
            }

            editor = this.preferencesEditor;
            if (editor != null) {
                editor.putString("UserId", userId);
            }

            // The password is read from the field when the response arrives, so the field must
            // still hold the value that was submitted.
            String senha = this.tvSenha.getText().toString();
            editor = this.preferencesEditor;
            if (editor != null) {
                editor.putString("UserSenha", senha);
            }

            editor = this.preferencesEditor;
            if (editor != null) {
                // One commit writes email, id and password together. It is reached only after both
                // validations pass.
                editor.commit();
            }

            // The event carries an empty bundle, with no user data attached.
            Bundle bundle = new Bundle();

            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("usuarioCadastrado", bundle);
            }
            this.goToActivity(CupomActivity.class);
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has bound the CPF
     * field.
     */
    public final EditText getTvCPF() {
        EditText text = this.tvCPF;
        if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvCPF");
        }

        return text;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_cadastro);
        this.autoCheckEnabled = false;


        View view = this.findViewById(R.id.tvNome);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tvNome)");
        this.tvNome = (EditText)view;
        view = this.findViewById(R.id.tvEmail);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tvEmail)");
        this.tvEmail = (EditText)view;
        view = this.findViewById(R.id.tvCPF);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tvCPF)");
        this.tvCPF = (EditText)view;
        view = this.findViewById(R.id.tvTelefone);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tvTelefone)");
        this.tvTelefone = (EditText)view;
        view = this.findViewById(R.id.tvSenha);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tvSenha)");
        this.tvSenha = (EditText)view;
        view = this.findViewById(R.id.tvRepetirSenha);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tvRepetirSenha)");
        this.tvRepetirSenha = (EditText)view;
        view = this.findViewById(R.id.cbTermos);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.cbTermos)");
        this.cbTermos = (CheckBox)view;
        view = this.findViewById(R.id.tvCadastro);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tvCadastro)");
        this.tvCadastro = (TextView)view;
        // Each field gets its own watcher built with the same EditText it listens to, so
        // formatting applies as the user types.
        MaskWatcher mwCpf = new MaskWatcher(MaskType.CPF, this.getTvCPF());
        this.getTvCPF().addTextChangedListener(mwCpf);
        MaskWatcher mwTel = new MaskWatcher(MaskType.TEL, this.tvTelefone);
        EditText telefone = this.tvTelefone;
        if (telefone == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTelefone");
        }

        telefone.addTextChangedListener(mwTel);
        // btSim and tvTermos are not kept in fields. They are looked up, cast and given listeners
        // tagged 0 and 1, and tvCadastro gets tag 2.
        Button btSim = (Button)this.findViewById(R.id.btSim);
        btSim.setOnClickListener(new CadastroClickListener(this, 0));
        TextView tvTermos = (TextView)this.findViewById(R.id.tvTermos);
        tvTermos.setOnClickListener(new CadastroClickListener(this, 1));
        View cadastroView = this.tvCadastro;
        if (cadastroView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvCadastro");
        }
        cadastroView.setOnClickListener(new CadastroClickListener(this, 2));
    }
}
