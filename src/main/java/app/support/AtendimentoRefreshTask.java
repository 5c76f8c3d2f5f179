/*
 * Runs one of two refreshes on AtendimentoActivity, chosen by action: 0 requests the ticket list
 * for the current company and user, and any other value resets the new-ticket form. The reset puts
 * the service and solicitation lists back to a single placeholder entry and returns all three
 * spinners to index 0. It also empties the subject, hides the keyboard and zeroes the selection
 * fields that AtendimentoClickListener checks before submitting.
 */
package app.support;

import android.widget.AdapterView;

import br.com.dorveto.ligaonline.Activities.Atendimento.AtendimentoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AtendimentoRefreshTask implements Runnable {
    public final int action;
    public final AtendimentoActivity activity;

    public AtendimentoRefreshTask(AtendimentoActivity atendimentoActivity, int i2) {
        this.action = i2;
        this.activity = atendimentoActivity;
    }

    public final void run() {
        AtendimentoActivity atendimentoActivity = this.activity;
        switch (this.action) {
            case 0:
                // The path ends with the activity's companyId, then the session's userId.
                atendimentoActivity.sendService("suporte/secretaria/listar-suporte-aluno-empresa/" + atendimentoActivity.companyId + "/" + BaseActivity.appState.userId);
                return;
            default:
                // Keeping a placeholder at index 0 keeps spinner positions one ahead of the JSON
                // lists, which SpinnerSelectionListener relies on when it looks up position minus
                // one.
                atendimentoActivity.servicoNames.clear();
                atendimentoActivity.servicoNames.add(atendimentoActivity.getString(2131951699));
                ArrayList arrayList = atendimentoActivity.solicitacaoNames;
                arrayList.clear();
                arrayList.add(atendimentoActivity.getString(2131951697));
                AdapterView spArea = atendimentoActivity.areaSpinner;
                if (spArea != null) {
                    spArea.setSelection(0);
                    atendimentoActivity.getServiceSpinner().setSelection(0);
                    atendimentoActivity.solicitationSpinner().setSelection(0);
                    atendimentoActivity.subjectInput().setText("");
                    atendimentoActivity.hideKeyboard();
                    // Zero means "not chosen" to the submit validation, so the form must be
                    // completed again before another ticket can be sent.
                    atendimentoActivity.areaPosition = 0;
                    atendimentoActivity.servicePosition = 0;
                    atendimentoActivity.solicitationId = 0;
                    return;
                }
                // Reached only when the area spinner was never assigned, and it raises Kotlin's
                // uninitialized-property exception.
                Intrinsics.throwUninitializedPropertyAccessException("spArea");
                throw null;
        }
    }
}
