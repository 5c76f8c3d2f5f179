/*
 * Click handler whose behaviour is set when it is built by an action code, reading the form views
 * straight from the shared activity. On submit it runs the checks in a fixed order, shows only the
 * first failing message and returns. Only when every check passes does it build the JSON body and
 * hand it to the activity to send.
 */
package cadastro;

import android.view.View;

import br.com.dorveto.ligaonline.Activities.AppIntroCadastro.CadastroActivity;
import br.com.dorveto.ligaonline.Activities.LoginNovoV4Activity;

import org.json.JSONException;
import org.json.JSONObject;

import validation.CpfValidator;

/**
 * Sign-up form. Action 0 (btSim) checks the form and posts it to oferta/usuario/novo; the reply
 * is read by CadastroActivity. Action 1 (tvTermos) ticks or unticks the terms box. Any other
 * action (tvCadastro) is for users who already have an account and opens the login screen.
 */
public final class CadastroClickListener implements View.OnClickListener {
    public final CadastroActivity activity;
    /**
     * Set once per view when the listener is built; only 0 and 1 are matched, and every other
     * value falls through to the login screen.
     */
    public final int action;

    public CadastroClickListener(CadastroActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        CadastroActivity a = activity;
        switch (action) {
            case 0:
                // Name and email are trimmed but CPF, phone and password are not, so a password of
                // one space counts as filled while a name of only spaces is empty.
                String nome = a.tvNome.getText().toString().trim();
                String email = a.tvEmail.getText().toString().trim();
                String cpf = a.getTvCPF().getText().toString();
                String telefone = a.tvTelefone.getText().toString();
                String senha = a.tvSenha.getText().toString();
                // CPF is left out of this emptiness check; an empty CPF goes on to
                // CpfValidator.isValid instead.
                if (nome.length() == 0 || email.length() == 0 || telefone.length() == 0 || senha.length() == 0) {
                    a.showMessage(2131951946, "Preencha todos os campos.");
                    return;
                }
                if (!CpfValidator.isValid(cpf)) {
                    a.showMessage(2131951946, "CPF inválido.");
                    return;
                }
                // Compared exactly and untrimmed, so a trailing space makes two otherwise equal
                // passwords differ.
                if (!senha.equals(a.tvRepetirSenha.getText().toString())) {
                    a.showMessage(2131951946, "As senhas não conferem.");
                    return;
                }
                if (!a.cbTermos.isChecked()) {
                    a.showMessage(2131951946, "Aceite os termos de uso para continuar.");
                    return;
                }
                JSONObject body = new JSONObject();
                try {
                    body.put("nome_completo", nome);
                    body.put("email", email);
                    body.put("cpf", CpfValidator.normalize(cpf));
                    body.put("telefone", CpfValidator.normalize(telefone));
                    body.put("password", senha);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                a.sendJsonRequest("oferta/usuario/novo", body);
                break;
            case 1:
                a.cbTermos.toggle();
                break;
            default:
                a.goToActivity(LoginNovoV4Activity.class);
                break;
        }
    }
}
