package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import br.com.dorveto.ligaonline.Activities.Entrega.PerguntasQuizActivity;
import br.com.dorveto.ligaonline.Activities.EsqueceuEmailActivity;
import br.com.dorveto.ligaonline.Activities.EsqueceuSenhaActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import model.exam.Question;

import validation.CpfValidator;

/**
 * TextWatcher shared by several screens.
 * Mode 0 (EsqueceuEmailActivity) and mode 1 (EsqueceuSenhaActivity): once the CPF is valid,
 * the keyboard is hidden and the field loses focus.
 * Any other mode (PerguntasQuizActivity): the typed text is stored as the current question's response.
 */
public final class FieldTextWatcher implements TextWatcher {

    public final int mode;
    public final BaseActivity activity;

    public FieldTextWatcher(BaseActivity activity, int variant) {
        this.mode = variant;
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // nothing to do before a change
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0:
                EsqueceuEmailActivity emailScreen = (EsqueceuEmailActivity) activity;
                if (emailScreen.getCpfInput().hasFocus() && CpfValidator.isValid(emailScreen.getCpfInput().getText().toString())) {
                    emailScreen.hideKeyboard();
                    emailScreen.getCpfInput().clearFocus();
                }
                break;
            case 1:
                EsqueceuSenhaActivity passwordScreen = (EsqueceuSenhaActivity) activity;
                if (passwordScreen.getCpfInput().hasFocus() && CpfValidator.isValid(passwordScreen.getCpfInput().getText().toString())) {
                    passwordScreen.hideKeyboard();
                    passwordScreen.getCpfInput().clearFocus();
                }
                break;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0:
            case 1:
                // no-op for the CPF fields
                break;
            default:
                PerguntasQuizActivity quiz = (PerguntasQuizActivity) activity;
                if (!quiz.ignoreTextChanges) {
                    Question question = quiz.questions[quiz.currentQuestion - 1];
                    if (question != null)
                        question.response = editable.toString();
                }
                break;
        }
    }
}
