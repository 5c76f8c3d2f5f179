/*
 * Runs an NPS survey screen. onCreate sets up a vertical list bound to pesquisaAdapter and, when
 * appState.deliveryIndex is non-negative, requests "pesquisa-nps/<id>". onServiceRetResult
 * receives the reply, keeps the questions in perguntas, appends one default answer per question to
 * respostas and tells the list's adapter to redraw. A later "pesquisa-nps/responder" reply with
 * request type 1 closes the screen. The two buttons get ChromeClient listeners built with this
 * activity and the codes 0 and 1.
 */
package br.com.dorveto.ligaonline.Activities.Entrega;

import app.ui.MultiTypeAdapter;

import delivery.ChromeClient;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PesquisaActivity extends BaseActivity {
    public static final int DEFAULT_INT = 0;
    public RecyclerView pesquisaRecycler;
    public final MultiTypeAdapter pesquisaAdapter;
    public JSONArray perguntas;
    /**
     * respostas is created once per activity and only ever appended to, so its entries accumulate
     * across every question load this activity receives.
     */
    public final JSONArray respostas;

    public PesquisaActivity() {
        super();
        this.respostas = new JSONArray();
        this.pesquisaAdapter = new MultiTypeAdapter(DEFAULT_INT+6, this);
    }

    @Override
    public final void finish() {
        super.finish();
        // Swaps in two animation resources for the closing transition; it is called right after
        // super.finish() so it applies to this activity leaving the screen.
        this.overridePendingTransition(DEFAULT_INT+2130772019, DEFAULT_INT+2130772021);
    }

    @Override
    public final void onServiceRetResult(String service, double value, JSONObject retObj, int requestType) {
        try {
            // Both service checks are case-sensitive substring tests, since ignoreCase is
            // DEFAULT_INT != 0, which is false. "pesquisa-nps/responder" also contains
            // "pesquisa-nps", so the request type separates a question load (0) from a submission
            // reply (1).
            if((StringsKt.contains(service, "pesquisa-nps", DEFAULT_INT != 0)) && (requestType == DEFAULT_INT)) {
                JSONArray perguntasArray = retObj.optJSONArray("perguntas");
                if(perguntasArray != null) {
                    this.perguntas = perguntasArray;
                    Log.d("mypesquisadebug", "pesquisa size: " + perguntasArray.length());
                    int lastIndex = perguntasArray.length() - 1;
                    if(lastIndex >= 0) {
                        int index;
                        // The loop visits 0 through lastIndex inclusive and breaks after the last
                        // one; e.g. 3 questions visit 0, 1 and 2. Entries that are not objects are
                        // skipped, so respostas can end up shorter than perguntas.
                        for(index = DEFAULT_INT; true; ++index) {
                            JSONObject pergunta = perguntasArray.optJSONObject(index);
                            if(pergunta != null) {
                                // Every question starts with the default answer 6
                                JSONObject resposta = new JSONObject();
                                resposta.put("id_pesquisa_nps_pergunta", pergunta.optString("id_pesquisa_nps_pergunta"));
                                // The answer records appState.objectiveIndex as
                                // id_projeto_turma_estudante, alongside the question's own id.
                                resposta.put("id_projeto_turma_estudante", BaseActivity.appState.objectiveIndex);
                                resposta.put("resposta", DEFAULT_INT+6);
                                this.respostas.put(resposta);
                            }

                            if(index == lastIndex) {
                                break;
                            }
                        }
                    }

                    Log.d("mypesquisadebug", "pesquisa array: " + this.respostas);
                    RecyclerView recycler = this.pesquisaRecycler;
                    // Only an adapter already attached to the list is notified; onCreate attaches
                    // pesquisaAdapter.
                    RecyclerView.Adapter adapter = recycler.getAdapter();
                    if(adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
            else if(StringsKt.contains(service, "pesquisa-nps/responder", DEFAULT_INT != 0)) {
                if(requestType == 1) {
                    Log.d("mypesquisadebug", "pesquisa array: " + retObj);
                    this.finish();
                }
            }
        } catch (Throwable thrown) {
            // Routing every throwable, including a JSONException from put, through rethrow lets
            // this method propagate checked exceptions without declaring them.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(DEFAULT_INT+2131558465);
        RecyclerView recyclerView = (RecyclerView) this.findViewById(DEFAULT_INT+2131363076);
        this.pesquisaRecycler = recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, DEFAULT_INT+1, false);
        RecyclerView recycler = this.pesquisaRecycler;
        recycler.setLayoutManager(layoutManager);
        recycler = this.pesquisaRecycler;
        recycler.setAdapter(this.pesquisaAdapter);
        int idPesquisa = BaseActivity.appState.deliveryIndex;
        if(idPesquisa >= 0) {
            this.sendRequestWithParams("pesquisa-nps/" + idPesquisa, null, true, 0.0);
        }

        ((Button) this.findViewById(DEFAULT_INT+2131363071)).setOnClickListener(new ChromeClient(this, DEFAULT_INT));
        ((ImageButton) this.findViewById(DEFAULT_INT+2131363082)).setOnClickListener(new ChromeClient(this, DEFAULT_INT+1));
    }

    // Rethrows any throwable unchanged, checked ones included
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable object is thrown as it is;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
