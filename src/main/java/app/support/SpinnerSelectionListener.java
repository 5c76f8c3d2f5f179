/*
 * Handles item selection on AtendimentoActivity's three cascading spinners: code 0 for area, 1 for
 * service, and any other value for solicitation. Position 0 is a placeholder, and a real entry at
 * position i maps to JSON list index i - 1. Choosing an area requests that area's services for the
 * company. Choosing a service requests its solicitations. Choosing a solicitation stores its id
 * for submission. Any exception, including a checked JSONException, is rethrown unchanged through
 * sneakyThrow.
 */
package app.support;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import br.com.dorveto.ligaonline.Activities.Atendimento.AtendimentoActivity;

import org.json.JSONObject;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int action;
    public final AtendimentoActivity activity;

    public SpinnerSelectionListener(AtendimentoActivity atendimentoActivity, int i2) {
        this.action = i2;
        this.activity = atendimentoActivity;
    }

    private final void onSpinnerHold(AdapterView<?> adapterView) {
    }

    private final void onSpinnerIdle(AdapterView<?> adapterView) {
    }

    private final void onSpinnerReset(AdapterView<?> adapterView) {
    }

    public final void onItemSelected(AdapterView<?> adapterView, View view, int i2, long j2) {
        try {
            switch (this.action) {
                case 0:
                    int i3 = AtendimentoActivity.classMarker;
                    AtendimentoActivity atendimentoActivity = this.activity;
                    Log.d(atendimentoActivity.logTag, "spArea onItemSelected: " + i2);
                    // Stored even when it is 0, so picking the placeholder blocks the later steps
                    // again. For example, position 3 reads areaJsonList entry 2.
                    atendimentoActivity.areaPosition = i2;
                    if (i2 > 0) {
                        int optInt = ((JSONObject) atendimentoActivity.areaJsonList.get(i2 - 1)).optInt("id");
                        // optInt returns 0 when "id" is missing. With id 7 the path ends in
                        // ".../servicos/<companyId>/7".
                        atendimentoActivity.sendRequestWithParams("suporte/secretaria/servicos/" + atendimentoActivity.companyId + "/" + optInt, null, true, 0.0);
                        return;
                    }
                    return;
                case 1:
                    int i4 = AtendimentoActivity.classMarker;
                    AtendimentoActivity atendimentoActivity2 = this.activity;
                    Log.d(atendimentoActivity2.logTag, "spServico onItemSelected: " + i2);
                    // Same rule as the area: 0 is kept so the solicitation spinner's touch guard
                    // shows its message.
                    atendimentoActivity2.servicePosition = i2;
                    if (i2 > 0) {
                        int optInt2 = ((JSONObject) atendimentoActivity2.servicoJsonList.get(i2 - 1)).optInt("id");
                        atendimentoActivity2.sendRequestWithParams("suporte/secretaria/solicitacoes/" + atendimentoActivity2.companyId + "/" + optInt2, null, true, 0.0);
                        return;
                    }
                    return;
                default:
                    int i5 = AtendimentoActivity.classMarker;
                    AtendimentoActivity atendimentoActivity3 = this.activity;
                    Log.d(atendimentoActivity3.logTag, "spAtenimento onItemSelected: " + i2);
                    if (i2 > 0) {
                        // Unlike optInt, getInt throws JSONException when "id" is missing or not
                        // numeric, and that exception reaches the catch below.
                        atendimentoActivity3.solicitationId = ((JSONObject) atendimentoActivity3.solicitacaoJsonList.get(i2 - 1)).getInt("id");
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // The call throws before returning, so the outer throw exists only to satisfy the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    public final void onNothingSelected(AdapterView<?> adapterView) {
        switch (this.action) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is,
        // without wrapping.
        throw (T) thrown;
    }
}
