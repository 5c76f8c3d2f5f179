/*
 * Runs a profile questionnaire. onCreate reads the curriculum and test ids from preferences, binds
 * the question text, list, seek bar and two images, attaches alternativasAdapter, requests
 * "perfil/realizar-teste/<idPerfilTeste>" and starts an empty TesteResultado for that test.
 * onServiceRetResult turns the reply into Question objects with SelectionItem options inside a
 * ViewSwapListener, shows the first question, records the largest option count, wraps every
 * question in an AlternativaItem and fills the visible list. A reply from a "responder" service
 * saves the returned catalogue id and opens PerfilFinishActivity. refreshLayoutSizes, run on every
 * resume, sizes the list and images from imageSize.
 */
package br.com.dorveto.ligaonline.Activities.Perfil;

import model.TesteResultado;

import common.ViewSwapListener;

import app.ui.MultiTypeAdapter;

import app.delivery.ProgressListener;

import app.ui.ClickAction;
import app.perfil.AlternativaItem;
import app.perfil.AlternativaType;
import perfil.LayoutRefresher;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import kotlin.text.StringsKt;

import quiz.Question;
import quiz.SelectionItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AvaliacaoPerfilActivity extends BaseActivity {
    public static final int DEFAULT_INT = 0;
    public ViewSwapListener perfilTeste;
    public MultiTypeAdapter alternativasAdapter;
    public int maxAlternativas;
    public int idCurriculo;
    public int idPerfilTeste;
    /**
     * itensAlternativas holds one alternativa item per question in server order, while
     * itensExibicao is the visible list, filled once with a placeholder and two questions.
     */
    public final ArrayList itensAlternativas;
    public final ArrayList itensExibicao;
    /**
     * imageSize stays 0 until set from outside this class; refreshLayoutSizes treats 0 as not
     * measured yet.
     */
    public int imageSize;
    public TesteResultado testeResultado;
    public RecyclerView mainRecycler;
    public ImageView topImage;
    public ImageView bottomImage;
    public TextView perguntaText;
    public SeekBar progressBar;
    public TextView progressLabel;

    public AvaliacaoPerfilActivity() {
        super();
        this.idCurriculo = -1;
        this.idPerfilTeste = -1;
        this.itensAlternativas = new ArrayList();
        this.itensExibicao = new ArrayList();
    }

    @Override
    public final void onServiceRetResult(String service, double value, JSONObject retObj, int requestType) {
        int index;
        // Case-sensitive substring match, because ignoreCase is DEFAULT_INT != 0, which is false.
        if(StringsKt.contains(service, "perfil/realizar-teste", DEFAULT_INT != 0)) {
            ViewSwapListener teste = new ViewSwapListener();
            retObj.optBoolean("ativo");
            retObj.optInt("diferenca_maxima_consideravel");
            retObj.optInt("escolhas_maxima");
            retObj.optInt("id_perfil_teste");
            "null".equals(retObj.optString("introducao"));
            "null".equals(retObj.optString("titulo"));
            JSONArray questoesArray = retObj.optJSONArray("perfilTesteQuestao");
            if(questoesArray != null) {
                ArrayList questoesList = new ArrayList();
                int questoesCount = questoesArray.length();
                index = 0;
                while(index < questoesCount) {
                    JSONObject questaoObj = questoesArray.optJSONObject(index);
                    Question questao = new Question();
                    questaoObj.optInt("id_perfil_teste");
                    questaoObj.optInt("id_perfil_teste_questao");
                    questaoObj.optInt("ordem");
                    questao.pergunta = questaoObj.optString("pergunta");
                    // Android's optString turns a JSON null into the text "null", so that text is
                    // mapped to an empty question; option texts get the same treatment below.
                    if("null".equals(questao.pergunta)) {
                        questao.pergunta = "";
                    }

                    JSONArray alternativasArray = questaoObj.optJSONArray("perfilTesteQuestaoAlternativa");
                    if(alternativasArray != null) {
                        ArrayList alternativasList = new ArrayList();
                        int alternativasCount = alternativasArray.length();
                        int alternativaIndex = 0;
                        while(alternativaIndex < alternativasCount) {
                            JSONObject alternativaObj = alternativasArray.optJSONObject(alternativaIndex);
                            SelectionItem alternativa = new SelectionItem();
                            alternativa.id = alternativaObj.optInt("id_perfil_catalogo");
                            alternativaObj.optInt("id_perfil_teste_questao");
                            alternativaObj.optInt("id_perfil_teste_questao_alternativa");
                            alternativaObj.optInt("ordem");
                            alternativa.text = alternativaObj.optString("texto");
                            if("null".equals(alternativa.text)) {
                                alternativa.text = "";
                            }

                            alternativasList.add(alternativa);
                            ++alternativaIndex;
                        }

                        // A question without an alternatives array keeps options null.
                        questao.options = (SelectionItem[]) alternativasList.toArray(new SelectionItem[DEFAULT_INT]);
                    }

                    questoesList.add(questao);
                    ++index;
                }

                // teste.data is assigned only when perfilTesteQuestao is an array; otherwise it is
                // left untouched, and the count below treats a null array as zero questions.
                teste.data = (Question[]) questoesList.toArray(new Question[DEFAULT_INT]);
            }

            this.perfilTeste = teste;
            Question[] questoes = (Question[]) teste.data;
            int questoesTotal = questoes != null ? questoes.length : 0;
            if(questoesTotal != 0) {
                TextView perguntaView = this.perguntaText;
                String primeiraPergunta = null;
                if(questoes != null && questoes[DEFAULT_INT] != null) {
                    primeiraPergunta = questoes[DEFAULT_INT].pergunta;
                }

                perguntaView.setText(primeiraPergunta);
                Question[] todasQuestoes = (Question[]) this.perfilTeste.data;
                int count = todasQuestoes.length;
                int questaoIndex = 0;
                while(questaoIndex < count) {
                    Question questao = todasQuestoes[questaoIndex];
                    SelectionItem[] alternativas = questao.options;
                    // A question with null options counts as -1, so it can never raise the
                    // maximum; e.g. option counts 3, null and 5 leave maxAlternativas at 5 when it
                    // starts at 0. It is never reset, so a later reply can only raise it.
                    int alternativasTotal = alternativas != null ? alternativas.length : -1;
                    if(alternativasTotal > this.maxAlternativas) {
                        this.maxAlternativas = alternativas != null ? alternativas.length : 0;
                    }

                    ++questaoIndex;
                }

                Question[] questoesExibidas = (Question[]) this.perfilTeste.data;
                int exibidasCount = questoesExibidas.length;
                for(index = 0; index < exibidasCount; ++index) {
                    Question questao = questoesExibidas[index];
                    AlternativaItem item = new AlternativaItem();
                    item.type = AlternativaType.alternativa;
                    item.answers = questao;
                    this.itensAlternativas.add(item);
                }

                // The visible list starts with a placeholder followed by the first two questions
                if(this.itensAlternativas.size() > 1) {
                    AlternativaItem dummyItem = new AlternativaItem();
                    dummyItem.type = AlternativaType.dummy;
                    this.itensExibicao.add(dummyItem);
                    this.itensExibicao.add(this.itensAlternativas.get(DEFAULT_INT));
                    this.itensExibicao.add(this.itensAlternativas.get(1));
                }

                this.alternativasAdapter.notifyDataSetChanged();
            }
            else {
                // Reached when the reply had no question array or an empty one; nothing is added
                // to either list and the adapter is not notified.
                Log.e(TAG, "populateView: vPerf empty alt");
            }
        }

        // This check stands apart from the one above rather than being an else, so any reply whose
        // service name contains "responder" is handled here whatever its request type.
        if(StringsKt.contains(service, "responder", DEFAULT_INT != 0)) {
            // If RetArray, its first object or the key is missing, the JSONException is printed
            // and 0 is saved as the catalogue id.
            int idCatalogo = 0;
            try {
                idCatalogo = retObj.getJSONArray("RetArray").getJSONObject(DEFAULT_INT).getInt("id_perfil_catalogo");
            }
            catch(JSONException e) {
                e.printStackTrace();
            }

            SharedPreferences.Editor editor = this.preferencesEditor;
            editor.putInt("id_perfil_catalogo", idCatalogo);
            editor = this.preferencesEditor;
            // commit writes synchronously, so the saved id is stored before PerfilFinishActivity
            // is started.
            editor.commit();
            Log.d(TAG, "mbaProcessServiceRet: terminou!!!");
            this.startActivityWithFlags(PerfilFinishActivity.class, false);
        }
    }

    public final RecyclerView getMainRecycler() {
        return this.mainRecycler;
    }

    public final void refreshLayoutSizes() {
        Log.d(TAG, "onResume: " + this.imageSize);
        int size = this.imageSize;
        // Only exactly 0 takes the retry path; a negative imageSize matches neither branch and
        // leaves the layout as it is.
        if(size == DEFAULT_INT) {
            // Item height not known yet: refresh the list and try again shortly
            this.alternativasAdapter.notifyDataSetChanged();
            this.getMainRecycler().invalidate();
            this.mainHandler.postDelayed(new LayoutRefresher(this, DEFAULT_INT), 100);
            return;
        }

        // The list shows three rows; each image is one row high
        if(size > 0 && this.getMainRecycler().getHeight() != this.imageSize * 3) {
            ViewGroup.LayoutParams listParams = this.getMainRecycler().getLayoutParams();
            listParams.height = this.imageSize * 3;
            this.getMainRecycler().setLayoutParams(listParams);
            this.getMainRecycler().invalidate();
            ViewGroup.LayoutParams topParams = this.topImage.getLayoutParams();
            topParams.height = this.imageSize;
            this.topImage.setLayoutParams(topParams);
            this.topImage.invalidate();
            ViewGroup.LayoutParams bottomParams = this.bottomImage.getLayoutParams();
            bottomParams.height = this.imageSize;
            this.bottomImage.setLayoutParams(bottomParams);
            this.bottomImage.invalidate();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(DEFAULT_INT+2131558433);
        SharedPreferences prefs = this.preferences;
        // Both ids default to -1 when absent, in which case the request below goes to
        // "perfil/realizar-teste/-1".
        this.idCurriculo = prefs.getInt("id_curriculo_usuario", -1);
        prefs = this.preferences;
        this.idPerfilTeste = prefs.getInt("id_perfil_teste", -1);
        this.mainRecycler = (RecyclerView) this.findViewById(DEFAULT_INT+2131363048);
        this.perguntaText = (TextView) this.findViewById(DEFAULT_INT+2131363049);
        this.progressBar = (SeekBar) this.findViewById(DEFAULT_INT+2131363051);
        this.progressLabel = (TextView) this.findViewById(DEFAULT_INT+2131363050);
        this.topImage = (ImageView) this.findViewById(DEFAULT_INT+2131363052);
        ImageView bottomView = (ImageView) this.findViewById(DEFAULT_INT+2131363047);
        this.bottomImage = bottomView;
        bottomView.setOnClickListener(new ClickAction(DEFAULT_INT));
        this.getMainRecycler().setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before the test reply arrives, since onServiceRetResult calls
        // notifyDataSetChanged on it.
        this.alternativasAdapter = new MultiTypeAdapter(DEFAULT_INT+7, this);
        RecyclerView recycler = this.getMainRecycler();
        recycler.setAdapter(this.alternativasAdapter);
        // The reply is handled later in onServiceRetResult, which fills perfilTeste and both item
        // lists.
        this.sendRequestWithParams("perfil/realizar-teste/" + this.idPerfilTeste, null, true, 0.0);
        this.progressBar.setOnSeekBarChangeListener(new ProgressListener(1, this));
        int idTeste = this.idPerfilTeste;
        // The result starts with the test id and an empty answer list.
        TesteResultado resultado = new TesteResultado();
        resultado.idTeste = idTeste;
        resultado.respostas = new ArrayList();
        this.testeResultado = resultado;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on each resume, including the first one right after onCreate.
        this.refreshLayoutSizes();
    }
}
