package br.com.dorveto.ligaonline.Activities.Entrega;

import app.delivery.DualTextHolder;
import app.delivery.EditTextHolder;
import app.delivery.PerguntaHolder;
import app.delivery.QuizNavigationListener;
import app.delivery.RankingDragListener;
import app.runtime.dispatch.DispatchRunnable;
import app.ui.FieldTextWatcher;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

import course.Delivery;
import course.StudentEvaluation;

import kotlin.text.StringsKt;

import model.exam.Attempt;
import model.exam.ExamResultParser;
import model.exam.Question;

import quiz.QuizData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers the attempt started by ComoFuncionaQuizActivity (ExamResultParser.instance.attempt), one
 * question at a time. The kind of answer follows the delivery type: 2 one option of
 * question.options, kept in question.option; 5 the question's "respostas" marked in the attempt
 * JSON ("marcada"; several at once when id_quiz_entrega_turma_tipo is 2), or ordered by dragging
 * ("ordenacao") when id_quiz_entrega_turma_tipo is 3; 4 free text kept in question.response. Going
 * past the last question sends the answers (POST
 * avaliacao/{id_avaliacao_estudante}/tentativa/{id_avaliacao_estudante_tentativa}/responder) and
 * the reply opens FinalNovoQuizActivity.
 */
public final class PerguntasQuizActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Delivery type from the "IdTipoEntregaTurma" preference: 2, 4 or 5.
     */
    public int quizType = -1;
    /**
     * 1-based; a value past the last question means every question was seen.
     */
    public int currentQuestion = 1;
    public Question[] questions = new Question[0];
    /**
     * The same array as questions: each question keeps its own answer (option or response).
     */
    public Question[] answers = new Question[0];
    public QuizData quizData;
    public Attempt attempt;
    /**
     * The option rows (PerguntaHolder) of the question on screen.
     */
    public final ArrayList questionContainers = new ArrayList();
    /**
     * The ranking rows (DualTextHolder) of the question on screen.
     */
    public final ArrayList answerHolders = new ArrayList();
    /**
     * The free-text field of the question on screen, or null.
     */
    public EditTextHolder responseHolder;
    /**
     * Set while the response field is filled from the stored answer, so FieldTextWatcher does not
     * store it again.
     */
    public boolean ignoreTextChanges;
    public boolean movingForward = true;
    public boolean navigated;
    public int skipCount;
    public boolean skipped;
    public int answerCount;
    public boolean answered;
    public TextView numPerguntaLabel;
    public WebView perguntaWebView;
    public LinearLayout alternativasLayout;
    public Button proximaButton;
    public Button anteriorButton;

    public final ViewGroup getAnswersContainer() {
        return this.alternativasLayout;
    }

    @Override
    public final void scheduleTokenRefresh() {
    }

    /**
     * The quiz must be completed before leaving it (ComoFuncionaQuizActivity's rules), so Back does
     * nothing; the back button on screen goes to the previous question.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perguntas_quiz);
        this.numPerguntaLabel = (TextView) findViewById(R.id.lbNumPergunta);
        this.perguntaWebView = (WebView) findViewById(R.id.wvPergunta);
        this.alternativasLayout = (LinearLayout) findViewById(R.id.llAlternativas);
        this.proximaButton = (Button) findViewById(R.id.btProxima);
        this.anteriorButton = (Button) findViewById(R.id.btAnterior);
        this.proximaButton.setOnClickListener(new QuizNavigationListener(this, QuizNavigationListener.NAV_NEXT));
        this.anteriorButton.setOnClickListener(new QuizNavigationListener(this, 1));
        SharedPreferences sharedPreferences = this.preferences;
        this.quizType = sharedPreferences != null ? sharedPreferences.getInt("IdTipoEntregaTurma", -1) : -1;
        Attempt parsedAttempt = ExamResultParser.instance.attempt;
        // The attempt comes from the reply that opened this screen; without it there is nothing to
        // answer.
        if (parsedAttempt == null) {
            Log.e(TAG, "PerguntasQuiz onCreate: tentativa null");
            showMessage(R.string.erro_titulo, "Faltam dados do servidor. \nCod:PQA01");
            return;
        }
        this.attempt = parsedAttempt;
        this.questions = parsedAttempt.questions != null ? parsedAttempt.questions : new Question[0];
        this.answers = this.questions;
        QuizData data = new QuizData();
        data.json = parsedAttempt.json;
        this.quizData = data;
        this.currentQuestion = 1;
        showQuestion(true);
    }

    /**
     * Moves on to the next question (or to the sending of the answers after the last one).
     */
    public final void advance(boolean forward) {
        nextQuestion(forward);
    }

    public final void nextQuestion(boolean forward) {
        this.currentQuestion++;
        this.movingForward = forward;
        showQuestion(forward);
    }

    /**
     * Called on the way back, before the previous question is shown: the keyboard is closed and
     * the field loses focus, so a typed response stays as it is.
     */
    public final void requestTimestamps() {
        this.movingForward = false;
        View focused = getCurrentFocus();
        if (focused != null) {
            mBAHideKeyboard(focused);
            focused.clearFocus();
        }
    }

    /**
     * Shows the question currentQuestion points at after going back.
     */
    public final void callPending() {
        showQuestion(false);
    }

    /**
     * Shows the question at currentQuestion with its stored answer; past the last question the
     * answers are sent.
     */
    public final void showQuestion(boolean forward) {
        this.movingForward = forward;
        Question[] all = this.questions;
        if (this.currentQuestion < 1) {
            this.currentQuestion = 1;
        }
        if (this.currentQuestion > all.length) {
            // The last question stays on screen (and current) while the answers go out, so a
            // failed send can be tried again with the same button.
            this.currentQuestion = all.length;
            sendAnswers();
            return;
        }
        int questionIndex = this.currentQuestion - 1;
        Question question = all[questionIndex];
        this.numPerguntaLabel.setText("Pergunta " + this.currentQuestion + " de " + all.length);
        this.anteriorButton.setVisibility(this.currentQuestion > 1 ? View.VISIBLE : View.INVISIBLE);
        View focused = getCurrentFocus();
        if (focused != null) {
            mBAHideKeyboard(focused);
        }
        this.questionContainers.clear();
        this.answerHolders.clear();
        this.responseHolder = null;
        this.alternativasLayout.removeAllViews();
        if (question == null) {
            return;
        }
        JSONObject questionJson = question.json != null ? question.json : new JSONObject();
        // Type 5 writes its statement in "pergunta"; the others in "text", with "pergunta" as the
        // fallback when "text" is empty.
        String text = question.text;
        if (this.quizType == 5 || text == null || text.length() == 0 || "null".equals(text)) {
            text = question.prompt;
        }
        if (text == null || "null".equals(text)) {
            text = "";
        }
        this.perguntaWebView.loadDataWithBaseURL(null, "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"></head><body>" + text + "</body></html>", "text/html", "utf-8", null);
        if (this.quizType == 2) {
            String[] options = question.options;
            if (options != null) {
                for (int i = 0; i < options.length; i++) {
                    PerguntaHolder holder = new PerguntaHolder(this, options[i]);
                    holder.rowIndex = i;
                    holder.columnIndex = questionIndex;
                    holder.optionIndex = 1;
                    holder.updateSelection(options[i] != null && options[i].equals(question.option));
                    addRow(holder.getRootView());
                    this.questionContainers.add(holder);
                }
            }
        } else if (this.quizType == 5) {
            JSONArray respostas = questionJson.optJSONArray("respostas");
            if (respostas == null) {
                Log.e(TAG, "showQuestion: array de respostas inválido");
                return;
            }
            int kind = questionJson.optInt("id_quiz_entrega_turma_tipo", -1);
            if (kind == 3) {
                showRanking(respostas);
                return;
            }
            for (int i = 0; i < respostas.length(); i++) {
                JSONObject resposta = respostas.optJSONObject(i);
                if (resposta == null) {
                    continue;
                }
                JSONObject alternativa = resposta.optJSONObject("alternativa");
                String label = alternativa != null ? alternativa.optString("texto") : "";
                PerguntaHolder holder = new PerguntaHolder(this, label);
                holder.rowIndex = i;
                holder.columnIndex = questionIndex;
                // 2 lets several answers be marked at once (AnswerClickListener).
                holder.optionIndex = kind;
                holder.updateSelection(resposta.optBoolean("marcada"));
                addRow(holder.getRootView());
                this.questionContainers.add(holder);
            }
        } else if (this.quizType == 4) {
            EditTextHolder holder = new EditTextHolder();
            EditText field = new EditText(this);
            field.setMinLines(5);
            field.setGravity(Gravity.TOP | Gravity.START);
            field.addTextChangedListener(new FieldTextWatcher(this, 2));
            holder.editText = field;
            holder.rootView = field;
            this.ignoreTextChanges = true;
            field.setText(question.response != null ? question.response : "");
            this.ignoreTextChanges = false;
            addRow(field);
            this.responseHolder = holder;
        }
    }

    /**
     * Ranking question: one row per alternative, in the order of its current "ordenacao"; rows are
     * reordered by dragging, and the shown order is written back at once.
     */
    public final void showRanking(JSONArray respostas) {
        ArrayList<JSONObject> items = new ArrayList<>();
        for (int i = 0; i < respostas.length(); i++) {
            JSONObject resposta = respostas.optJSONObject(i);
            if (resposta != null) {
                items.add(resposta);
            }
        }
        JSONObject[] sorted = items.toArray(new JSONObject[0]);
        Arrays.sort(sorted, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return Integer.compare(a.optInt("ordenacao", Integer.MAX_VALUE), b.optInt("ordenacao", Integer.MAX_VALUE));
            }
        });
        RankingDragListener dragListener = new RankingDragListener(this);
        for (JSONObject resposta : sorted) {
            JSONObject alternativa = resposta.optJSONObject("alternativaRanking");
            if (alternativa == null) {
                alternativa = resposta.optJSONObject("alternativa");
            }
            LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(dpToPx(8f), dpToPx(12f), dpToPx(8f), dpToPx(12f));
            TextView letter = new TextView(this);
            letter.setText(resposta.optString("letra_alternativa"));
            letter.setPadding(0, 0, dpToPx(12f), 0);
            TextView label = new TextView(this);
            label.setText(alternativa != null ? alternativa.optString("texto") : "");
            row.addView(letter);
            row.addView(label);
            row.setOnLongClickListener(dragListener);
            row.setOnDragListener(dragListener);
            DualTextHolder holder = new DualTextHolder();
            holder.rootView = row;
            holder.titleView = letter;
            holder.subtitleView = label;
            addRow(row);
            this.answerHolders.add(holder);
        }
        // The order as first shown counts as the answer until the student drags a row.
        this.mainHandler.post(new DispatchRunnable(14, this));
    }

    public final void addRow(View row) {
        this.alternativasLayout.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Sends every answer: for type 5 the attempt's questions as answered (marcada / ordenacao), for
     * the other types each question as Question.toJson gives it (option / response).
     */
    public final void sendAnswers() {
        if (this.attempt == null) {
            return;
        }
        JSONArray answered = null;
        if (this.quizType == 5 && this.quizData != null && this.quizData.json != null) {
            answered = this.quizData.json.optJSONArray("questions");
        }
        if (answered == null) {
            answered = new JSONArray();
            for (Question question : this.questions) {
                if (question != null) {
                    answered.put(question.toJson());
                }
            }
        }
        JSONObject body = new JSONObject();
        try {
            body.put("questions", answered);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        sendJsonRequest("avaliacao/" + getEvaluationId() + "/tentativa/" + this.attempt.attemptId + "/responder", body);
    }

    /**
     * The attempt's own evaluation id, or the delivery's first evaluation when the attempt has none.
     */
    public final int getEvaluationId() {
        int evaluationId = this.attempt != null ? this.attempt.evaluationStudentId : 0;
        Delivery delivery = Delivery.instance;
        if (evaluationId == 0 && delivery != null && delivery.evaluations != null && delivery.evaluations.length > 0) {
            StudentEvaluation first = delivery.evaluations[0];
            if (first != null) {
                evaluationId = first.id;
            }
        }
        return evaluationId;
    }

    /**
     * The reply to the answers closes the quiz: the result screens read this attempt from
     * course.Attempt.instance.
     */
    @Override
    public final void onServiceRetResult(String service, double duration, JSONObject retObj, int code) {
        if (StringsKt.contains(service, "responder", false) && this.attempt != null) {
            course.Attempt finished = new course.Attempt();
            finished.evaluationId = getEvaluationId();
            finished.attemptId = this.attempt.attemptId;
            course.Attempt.instance = finished;
            startActivityWithFlags(FinalNovoQuizActivity.class, true);
            finish();
        }
    }
}
