/*
 * Shows the review of a submitted attempt. onCreate attaches a MultiTypeAdapter to the
 * RecyclerView and, when course.Attempt.instance is set, sends a request built from its evaluation
 * and attempt ids. onServiceRetResult parses a reply through the shared ExamResultParser, stores
 * the attempt and sets the score line. It then appends rows to itens and refreshes the adapter.
 * The two callbacks share tvNota, adapter, itens and tentativaCorrente, and onServiceRetResult
 * needs onCreate to have assigned tvNota and adapter first.
 */
package br.com.dorveto.ligaonline.Activities.Entrega;

import app.delivery.ArquivoRowType;
import app.delivery.ArquivoSection;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ClickDispatcher;
import app.ui.MultiTypeAdapter;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import model.exam.Attachment;
import model.exam.Attempt;
import model.exam.ExamResultParser;
import model.exam.Feedback;
import model.exam.Grade;
import listeners.ViewSwapListener;

import java.util.Vector;

import org.json.JSONObject;

public final class ArquivoConfereActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Row list in display order; onServiceRetResult appends to it and does not clear it first.
     */
    public final Vector itens = new Vector();
    public RecyclerView rvMain;
    public TextView tvNota;
    public MultiTypeAdapter adapter;
    /**
     * Assigned from the parsed reply; read through getTentativaCorrente, which throws while it is
     * still null.
     */
    public Attempt tentativaCorrente;

    @Override
    public final void onServiceRetResult(String service, double duration, JSONObject retObj,
                                   int attempt) {
        double score;
        // The parser is a shared singleton; parse fills its attempt and evaluation fields, which
        // the lines below read straight away.
        ExamResultParser examResultParser = ExamResultParser.instance;
        examResultParser.parse(retObj);
        Attempt parsedAttempt = examResultParser.attempt;
        // A reply that yields no attempt throws here, before any view or row is touched.
        Intrinsics.checkNotNull(parsedAttempt);
        this.tentativaCorrente = parsedAttempt;
        ViewSwapListener evaluation = examResultParser.evaluation;
        Grade grade;
        // A missing evaluation or grade counts as a score of 0, which leads to the blank score
        // text further down.
        if (evaluation != null && (grade = (Grade) evaluation.grade) != null) {
            score = grade.value;
        } else {
            score = 0.0;
        }
        // Only a positive grade shows a score line. For example, grade 8.0 with valid score 6.5
        // gives the first label, 6.5, the second label, then 8.0, because maxScore reads the same
        // grade value again.
        if (score > 0.0) {
            ViewSwapListener evaluation2 = examResultParser.evaluation;
            Grade grade2;
            Double maxScore;
            if (evaluation2 != null && (grade2 = (Grade) evaluation2.grade) != null) {
                maxScore = grade2.value;
            } else {
                maxScore = null;
            }
            Double validScore = getTentativaCorrente().getValidScore();
            // A null valid score is taken as 0 for this test only; a negative one shows N/D in
            // place of the number.
            if ((validScore != null ? validScore.doubleValue() : 0.0) < 0.0) {
                TextView textView = this.tvNota;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvNota");
                    throw null;
                }
                textView.setText(getString(2131951676) + "N/D" + getString(2131951674) + maxScore);
            } else {
                TextView textView = this.tvNota;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvNota");
                    throw null;
                }
                textView.setText(getString(2131951676) + getTentativaCorrente().getValidScore() + getString(2131951674) + maxScore);
            }
        } else {
            TextView textView = this.tvNota;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvNota");
                throw null;
            }
            // With no positive grade, the score line is overwritten with a single space.
            textView.setText(" ");
        }
        // Rows come in this order: a header, one row per attachment, a closing row, a feedback
        // header, then one row per feedback. For example, 2 attachments and 1 feedback give 6
        // rows.
        ArquivoSection header = new ArquivoSection();
        header.type = ArquivoRowType.ArquivoHeader;
        this.itens.add(header);
        Attachment[] attachments = getTentativaCorrente().attachments;
        // A null attachment array skips only the item rows; the header and closing rows are still
        // added.
        if (attachments != null) {
            int length = attachments.length;
            for (int i = 0; i < length; i++) {
                ArquivoSection item = new ArquivoSection();
                item.type = ArquivoRowType.ArquivoItem;
                item.header = attachments[i];
                this.itens.add(item);
            }
        }
        ArquivoSection last = new ArquivoSection();
        last.type = ArquivoRowType.ArquivoLast;
        this.itens.add(last);
        ArquivoSection feedbackHeader = new ArquivoSection();
        feedbackHeader.type = ArquivoRowType.FeedBackHeader;
        this.itens.add(feedbackHeader);
        Feedback[] feedback = getTentativaCorrente().feedbacks;
        // A null feedback array leaves the feedback header with no rows under it.
        if (feedback != null) {
            int length2 = feedback.length;
            for (int i2 = 0; i2 < length2; i2++) {
                ArquivoSection feedbackItem = new ArquivoSection();
                feedbackItem.type = ArquivoRowType.FeedbackItem;
                feedbackItem.item = feedback[i2];
                this.itens.add(feedbackItem);
            }
        }
        MultiTypeAdapter multiTypeAdapter = adapter;
        if (multiTypeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vAdapter");
            throw null;
        }
        // The whole list is refreshed because all the rows were appended in one pass.
        multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Empty override, so this screen adds no behaviour for this hook.
     */
    @Override
    public final void scheduleTokenRefresh() {
    }


    /**
     * Returns the attempt stored by the last handled reply and throws if none has been stored yet.
     */
    public final Attempt getTentativaCorrente() {
        Attempt attempt = this.tentativaCorrente;
        if (attempt != null) {
            return attempt;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vTentativaCorrente");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558429);
        RecyclerView rvMain2 = findViewById(2131361930);
        this.rvMain = rvMain2;
        ((TextView) findViewById(2131361925)).getClass();
        TextView tvNota2 = findViewById(2131361931);
        this.tvNota = tvNota2;
        // The layout manager is set before the adapter is attached, and the adapter keeps a
        // reference to this activity.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView rvMain3 = this.rvMain;
        if (rvMain3 != null) {
            rvMain3.setLayoutManager(layoutManager);
            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(5, this);
            this.adapter = multiTypeAdapter;
            RecyclerView recyclerView = this.rvMain;
            if (recyclerView != null) {
                recyclerView.setAdapter(multiTypeAdapter);

                ((ImageButton) findViewById(2131361926)).setOnClickListener(new ClickDispatcher(15, this));
                // The request needs the ids held by course.Attempt.instance. Without it, a message
                // with code ACA01 is shown, no request is sent and the list stays empty.
                course.Attempt attemptContext = course.Attempt.instance;
                if (attemptContext == null) {
                    showMessage(2131951946, "Alguma coisa deu errado, tente novamente depois\n cod ACA01");
                    return;
                } else {
                    // For example, evaluation 12 and attempt 3 give the path
                    // avaliacao/12/tentativa/3/revisao.
                    sendRequestWithParams("avaliacao/" + attemptContext.evaluationId + "/tentativa/" + attemptContext.attemptId + "/revisao", null, true, 0.0);
                    return;
                }
            }
        }
        // Reached only when rvMain is null after being assigned from findViewById.
        Intrinsics.throwUninitializedPropertyAccessException("rvMain");
        throw null;
    }
}
