package app.perfil;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.dorveto.ligaonline.Activities.Perfil.AvaliacaoPerfilActivity;

import model.TesteResultado;

import quiz.Question;
import quiz.SelectionItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tap on an alternative of the profile test. The chosen alternative's profile
 * (id_perfil_catalogo) becomes the question's answer in the activity's TesteResultado; answering the
 * current question brings the next one up (one row further down the list) and, after the last
 * one, sends the test: POST perfil/responder-teste, body {"id_perfil_teste", "id_curriculo_usuario",
 * "respostas":[id_perfil_catalogo, ...]}, whose reply is handled by the activity.
 */
public final class AlternativaClickListener implements View.OnClickListener {
    public final AlternativaViewHolder holder;
    public final int index;

    public AlternativaClickListener(AlternativaViewHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        AlternativaItem item = holder.item;
        AvaliacaoPerfilActivity activity = holder.activity;
        TesteResultado resultado = activity.testeResultado;
        if (item == null || item.type != AlternativaType.alternativa || item.answers == null || resultado == null) {
            return;
        }
        SelectionItem[] options = item.answers.options;
        if (options == null || index >= options.length || options[index] == null) {
            return;
        }
        int questionIndex = activity.itensAlternativas.indexOf(item);
        int answeredCount = resultado.respostas.size();
        // Only the question on turn or one already answered can take an answer.
        if (questionIndex < 0 || questionIndex > answeredCount) {
            return;
        }
        view.performHapticFeedback(1);
        item.selectedIndex = index;
        holder.updateSelection(index);
        if (questionIndex < answeredCount) {
            resultado.respostas.set(questionIndex, options[index].id);
            return;
        }
        resultado.respostas.add(options[index].id);
        int total = activity.itensAlternativas.size();
        int answered = resultado.respostas.size();
        activity.progressBar.setProgress(answered * 100 / total);
        if (answered >= total) {
            sendAnswers(activity, resultado);
            return;
        }
        // The list keeps the answered question on top, the question on turn in the middle and the
        // one after it below (a placeholder past the last question).
        if (answered + 1 < total) {
            activity.itensExibicao.add(activity.itensAlternativas.get(answered + 1));
        } else {
            AlternativaItem dummyItem = new AlternativaItem();
            dummyItem.type = AlternativaType.dummy;
            activity.itensExibicao.add(dummyItem);
        }
        activity.alternativasAdapter.notifyDataSetChanged();
        Question next = ((AlternativaItem) activity.itensAlternativas.get(answered)).answers;
        activity.perguntaText.setText(next != null ? next.pergunta : "");
        RecyclerView recycler = activity.getMainRecycler();
        RecyclerView.LayoutManager layoutManager = recycler.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(answered, 0);
        }
    }

    public static void sendAnswers(AvaliacaoPerfilActivity activity, TesteResultado resultado) {
        JSONObject body = new JSONObject();
        try {
            body.put("id_perfil_teste", resultado.idTeste);
            body.put("id_curriculo_usuario", activity.idCurriculo);
            body.put("respostas", new JSONArray(resultado.respostas));
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        activity.sendJsonRequest("perfil/responder-teste", body);
    }
}
