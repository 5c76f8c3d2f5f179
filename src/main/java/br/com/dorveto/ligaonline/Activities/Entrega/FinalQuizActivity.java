/*
 * Shows the review of one graded quiz attempt. onCreate binds the layout's views, reads the
 * delivery type from shared preferences and, once it can find an evaluation id, sends a request
 * for the path avaliacao/{evaluation}/tentativa/{attempt}/revisao. onServiceRetResult takes a
 * service reply and feeds it to the shared ExamResultParser singleton. From the parsed attempt it
 * draws the score labels, a chart image picked by tenths of correct answers, one equal-width bar
 * per question and one review card per question. The card style depends on tipoEntregaTurma, which
 * onCreate must set before any reply is rendered: 2 draws option lists, 5 draws option lists or
 * ranked answers from each question's JSON, and 4 draws the written response.
 */
package br.com.dorveto.ligaonline.Activities.Entrega;

import app.ui.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.dorveto.ligaonline.Activities.ProjetoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import com.bumptech.glide.Glide;

import model.exam.Attempt;
import model.exam.ExamResultParser;
import model.exam.Grade;
import model.exam.Question;

import course.Delivery;
import course.StudentEvaluation;

import listeners.ViewSwapListener;

import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The view fields are set once in onCreate. Every read of them goes through a null check that
 * throws UninitializedPropertyAccessException, so no rendering can happen before onCreate has
 * bound them.
 */
public final class FinalQuizActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Shows "n/n", where n is the question count of the last parsed attempt.
     */
    public TextView numPerguntasLabel;
    /**
     * Large score figure next to the chart: the two-decimal score, "N/D", or the number of correct
     * answers.
     */
    public TextView notaGraficoLabel;
    /**
     * Sentence form of the score, built in one of four ways in onServiceRetResult.
     */
    public TextView suaNotaLabel;
    /**
     * Chart image; it is read through getIvGrafico and replaced on each reply that has at least
     * one correct answer.
     */
    public ImageView graficoImage;
    /**
     * Receives one inflated card per rendered question; each reply appends its cards after any
     * already there.
     */
    public LinearLayout respostasLayout;
    /**
     * Set to "Revisão" when the delivery type is 4; otherwise it keeps the text the layout gives
     * it.
     */
    public TextView subtituloLabel;
    /**
     * Holds the per-question bars; its weight sum is set to the question count so that each bar
     * takes an equal share.
     */
    public LinearLayout grafNumPerguntasLayout;
    /**
     * Null until the first reply that has at least one question; after that it holds the bars, so
     * later replies do not add more.
     */
    public LinearLayout[] barLayouts;
    /**
     * Starts empty so that its length reads 0 before any reply; each non-null question array
     * replaces it.
     */
    public Question[] questions = new Question[0];
    /**
     * Delivery type read from preferences in onCreate. It is -1 when missing, which matches none
     * of the card branches, so no cards are drawn for that value.
     */
    public int tipoEntregaTurma = -1;

    /**
     * Renders a service reply. Only result drives the output; service, ret and currentSim are not
     * used beyond the null check. All work is skipped once the activity is destroyed or finishing.
     * The parser is a shared singleton, so onCreate can also read the attempt left there by an
     * earlier parse.
     */
    @Override
    public final void onServiceRetResult(String service, double ret, JSONObject result, int currentSim) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(result, "retObj");
        if (!isDestroyed() && !isFinishing()) {
            ExamResultParser parser = ExamResultParser.instance;
            // parse fills attempt and evaluation on the singleton, and every field read below
            // comes from this parse.
            parser.parse(result);
            Attempt attempt = parser.attempt;
            // Without an attempt nothing is drawn, not even the score labels.
            if (attempt == null) {
                return;
            }
            // evaluation decides the score wording. Null gives a plain correct-of-total sentence.
            // A positive grade value gives a two-decimal score. A zero or negative grade value
            // gives a "Você acertou" sentence. If evaluation is present but its grade is null,
            // both score labels keep their previous text.
            ViewSwapListener evaluationData = parser.evaluation;
            int correctCount = attempt.correctCount;
            Question[] q = attempt.questions;
            if (evaluationData != null) {
                Grade grade = (Grade) evaluationData.grade;
                if (grade != null) {
                    // grade.value is the number shown after "de" as the total; only a value above
                    // zero switches to the numeric score wording.
                    if ((grade != null ? grade.value : 0.0) > 0.0) {
                        Double scoreValue = attempt.getValidScore();
                        // A score below zero is shown as "N/D", and the total still comes from the
                        // grade value. A null score reads as 0.0 here, so it takes the numeric
                        // branch.
                        if ((scoreValue != null ? scoreValue.doubleValue() : 0.0) < 0.0) {
                            TextView textView = this.suaNotaLabel;
                            if (textView == null) {
                                // Reading the label before onCreate binds it throws, and the
                                // exception names the property.
                                Intrinsics.throwUninitializedPropertyAccessException("lbSuaNota");
                                throw null;
                            }
                            ViewSwapListener evaluationData2 = parser.evaluation;
                            Grade grade2;
                            Double maxValue;
                            // This reads the same evaluation field again with no parse in between,
                            // so maxValue equals the grade value tested above.
                            if (evaluationData2 != null && (grade2 = (Grade) evaluationData2.grade) != null) {
                                maxValue = grade2.value;
                            } else {
                                maxValue = null;
                            }
                            textView.setText("Sua nota é N/D de " + maxValue);
                            TextView textView2 = this.notaGraficoLabel;
                            if (textView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("lbNotaGrafico");
                                throw null;
                            }
                            textView2.setText("N/D");
                        } else {
                            TextView textView3 = this.suaNotaLabel;
                            if (textView3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("lbSuaNota");
                                throw null;
                            }
                            // Formats the score to two decimals in the default locale, then swaps
                            // a comma for a dot. So 7.5 prints as "7.50" even where the locale
                            // writes "7,50".
                            String value2 = StringsKt.replace(String.format("%.2f", Arrays.copyOf(new Object[]{attempt.getValidScore()}, 1)), ",", ".", false);
                            ViewSwapListener evaluationData2 = parser.evaluation;
                            Grade grade2;
                            Double maxValue;
                            if (evaluationData2 != null && (grade2 = (Grade) evaluationData2.grade) != null) {
                                maxValue = grade2.value;
                            } else {
                                maxValue = null;
                            }
                            // Example: a score of 7.5 and a grade value of 10 give "Sua nota é
                            // 7.50 de 10.00" in a locale that uses a dot.
                            textView3.setText("Sua nota é " + value2 + " de "
                                    + String.format("%.2f", Arrays.copyOf(new Object[]{maxValue}, 1)));
                            TextView textView4 = this.notaGraficoLabel;
                            if (textView4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("lbNotaGrafico");
                                throw null;
                            }
                            // The chart label shows the same two-decimal, dot-separated score
                            // without the sentence.
                            textView4.setText(StringsKt.replace(String.format("%.2f", Arrays.copyOf(new Object[]{attempt.getValidScore()}, 1)), ",", ".", false));
                        }
                    } else {
                        TextView textView5 = this.suaNotaLabel;
                        if (textView5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lbSuaNota");
                            throw null;
                        }
                        // Example: 6 correct out of 8 questions gives "Você acertou 6 de 8". The
                        // total is the question array length, and StringBuilder writes the text
                        // "null" when the array is null.
                        textView5.setText(new StringBuilder("Você acertou ").append(correctCount).append(" de ").append(q != null ? Integer.valueOf(q.length) : null).toString());
                        TextView textView6 = this.notaGraficoLabel;
                        if (textView6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lbNotaGrafico");
                            throw null;
                        }
                        textView6.setText("" + correctCount);
                    }
                }
            } else {
                TextView textView7 = this.suaNotaLabel;
                if (textView7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lbSuaNota");
                    throw null;
                }
                // With no evaluation, the score is the raw correct count over the question count,
                // for example "Sua nota é 6 de 8".
                textView7.setText("Sua nota é " + correctCount + " de " + String.valueOf(q != null ? Integer.valueOf(q.length) : null));
                TextView textView8 = this.notaGraficoLabel;
                if (textView8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lbNotaGrafico");
                    throw null;
                }
                textView8.setText("" + correctCount);
            }
            // Shows the count over itself, for example "8/8"; the same text is set again below
            // once questions has been updated.
            TextView textView9 = this.numPerguntasLabel;
            if (textView9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lbNumPerguntas");
                throw null;
            }
            Integer totalCount = q != null ? Integer.valueOf(q.length) : null;
            Integer totalCount2 = q != null ? Integer.valueOf(q.length) : null;
            textView9.setText(totalCount + "/" + totalCount2);
            // Zero correct answers sets a dedicated image directly. Otherwise the bucket is
            // (int)(correct / total * 10), truncated. For example, 7 of 10 gives 7, 3 of 7 gives
            // 4.28 and so 4, and 10 of 10 gives 10. A bucket of 0, such as 1 of 20 giving 0.5,
            // falls to default and leaves the previous image in place.
            if (correctCount == 0) {
                getIvGrafico().setImageResource(2131755229);
            } else {
                // Chart image by tenths of correct answers
                switch ((int) ((float) correctCount / (q != null ? q.length : 0) * 10.0)) {
                    // Each nonzero bucket from 1 to 10 loads its own fixed drawable through Glide
                    // into the same chart view.
                    case 1:
                        Glide.with(this).load(Integer.valueOf(2131755230)).into(getIvGrafico());
                        break;
                    case 2:
                        Glide.with(this).load(Integer.valueOf(2131755232)).into(getIvGrafico());
                        break;
                    case 3:
                        Glide.with(this).load(Integer.valueOf(2131755233)).into(getIvGrafico());
                        break;
                    case 4:
                        Glide.with(this).load(Integer.valueOf(2131755234)).into(getIvGrafico());
                        break;
                    case 5:
                        Glide.with(this).load(Integer.valueOf(2131755235)).into(getIvGrafico());
                        break;
                    case 6:
                        Glide.with(this).load(Integer.valueOf(2131755236)).into(getIvGrafico());
                        break;
                    case 7:
                        Glide.with(this).load(Integer.valueOf(2131755237)).into(getIvGrafico());
                        break;
                    case 8:
                        Glide.with(this).load(Integer.valueOf(2131755238)).into(getIvGrafico());
                        break;
                    case 9:
                        Glide.with(this).load(Integer.valueOf(2131755239)).into(getIvGrafico());
                        break;
                    case 10:
                        Glide.with(this).load(Integer.valueOf(2131755231)).into(getIvGrafico());
                        break;
                    default:
                        break;
                }
            }
            // A null question array skips storing, bars and cards; the score labels above are
            // still set.
            if (q != null) {
                this.questions = q;
                // The bars are built only once. After the first reply with questions, barLayouts
                // is non-null and this block is skipped, even if a later reply has a different
                // count.
                if (this.barLayouts == null && q.length > 0) {
                    LinearLayout linearLayout = this.grafNumPerguntasLayout;
                    if (linearLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vGrafNumPerguntas");
                        throw null;
                    }
                    // A weight sum of n, with each bar at weight 1, splits the container into n
                    // equal parts. For example, 5 questions give each bar a fifth, less its
                    // 1-pixel side margins.
                    linearLayout.setWeightSum((float) q.length);
                    Question[] allQuestions = this.questions;
                    this.barLayouts = new LinearLayout[allQuestions.length];
                    int length = allQuestions.length;
                    for (int i = 0; i < length; i++) {
                        // Each bar is a bare LinearLayout with a fixed background resource and no
                        // children.
                        LinearLayout linearLayout2 = new LinearLayout(this);
                        linearLayout2.setBackgroundResource(2131230875);
                        // -1 is MATCH_PARENT for both dimensions; the weight of 1 then sets each
                        // bar's share of the container.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
                        params.weight = 1.0f;
                        params.setMargins(1, 0, 1, 0);
                        linearLayout2.setLayoutParams(params);
                        ViewGroup viewGroup = this.grafNumPerguntasLayout;
                        if (viewGroup == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vGrafNumPerguntas");
                            throw null;
                        }
                        viewGroup.addView(linearLayout2);
                        LinearLayout[] linearLayoutArr = this.barLayouts;
                        Intrinsics.checkNotNull(linearLayoutArr);
                        linearLayoutArr[i] = linearLayout2;
                    }
                }
                TextView textView10 = this.numPerguntasLabel;
                if (textView10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lbNumPerguntas");
                    throw null;
                }
                // Repeats the n/n label from the stored array, which now equals q.
                textView10.setText(String.valueOf(this.questions.length) + "/" + this.questions.length);
                // Each non-null question yields at most one card, appended in array order.
                // tipoEntregaTurma picks the branch, and types other than 2, 4 and 5 add nothing.
                for (Question question : q) {
                    if (question != null) {
                        int i6 = this.tipoEntregaTurma;
                        // question.id is the number shown after "Pergunta" in the card header.
                        int questionIndex = question.id;
                        if (i6 == 2) {
                            // Type 2 card: a header, the question HTML, the option rows and the
                            // annulled marker, all in one inflated layout that is appended to
                            // respostasLayout after its rows are filled.
                            View view = LayoutInflater.from(this).inflate(2131558590, null);
                            TextView lbPergunta = (TextView) view.findViewById(2131363156);
                            WebView wvPergunta = (WebView) view.findViewById(2131363157);
                            ViewGroup llAlternativas2 = (LinearLayout) view.findViewById(2131363155);
                            View canceladaLayout = (TextView) view.findViewById(2131363153);
                            // The marker is VISIBLE (0) when the JSON flag "anulada" is true and
                            // GONE (8) otherwise, so it takes no space when hidden.
                            if (question.json.optBoolean("anulada")) {
                                canceladaLayout.setVisibility(0);
                            } else {
                                canceladaLayout.setVisibility(8);
                            }
                            lbPergunta.setText("Pergunta " + questionIndex);
                            String text = question.text;
                            // Falls back to prompt when text is empty or is the literal string
                            // "null".
                            if (Intrinsics.areEqual(text, "") || Intrinsics.areEqual(text, "null")) {
                                String prompt = question.prompt;
                                Intrinsics.checkNotNullParameter(prompt, "inHTMText");
                                // Wraps the fragment in a fixed page: no-cache meta tags, a
                                // device-width viewport with zoom locked, the Nunito font from
                                // Google Fonts, and CSS that stretches images and iframes to full
                                // width. The page is loaded with a null base URL. The same wrapper
                                // is built again for every card kind below.
                                wvPergunta.loadDataWithBaseURL((String) null, "<html>\n<head>\n    <meta http-equiv=\"Cache-Control\" content=\"no-cache, no-store, must-revalidate\" />\n    <meta http-equiv=\"Pragma\" content=\"no-cache\" />\n    <meta http-equiv=\"Expires\" content=\"0\" />\n    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n    <meta name=\"apple-touch-fullscreen\" content=\"yes\">\n    <meta id=\"extViewportMeta\" name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\">\n    <link href=\"https://fonts.googleapis.com/css2?family=Nunito:ital,wght@0,100;0,300;0,400;0,700;0,900;1,100;1,300;1,400;1,700;1,900&display=swap\" rel=\"stylesheet\" type='text/css'>\n    <style type=\"text/css\" media=\"screen\">\n        ul.lo-list {\n            list-style: none;\n        }\n        ul.lo-list li::before {\n            color: #24A1CD;\n            font-size: 20px;\n            display: inline-block;\n            width: 1em;\n            margin-left: -1em;\n        }\n        body {            \n            font-family: 'Nunito', sans-serif !important;\n            margin: 8px !important;\n        }\n        figure.image {\n            display: inline-block;\n            /* border-bottom: 1px solid gray; */\n            margin-inline-end: 0;\n            margin-inline-start: 0;\n            font-size: 14px;\n            color: #0D0D0D;\n            font-family: 'Nunito', sans-serif !important;\n            width: 100%;\n        }\n        figure.image img {\n            /* margin: 8px 8px 0 8px; */\n            width: 100%;\n            height: auto;\n            object-fit: contain;\n        }\n        figure.align-left {\n            float: none;\n        }\n        figure.align-right {\n            float: none;\n        }\n        figure.image figcaption {\n            font-size: 14px;\n            color: #0D0D0D;\n            font-family: 'Nunito', sans-serif !important;\n            border-bottom: 1px solid #e1e1e1;\n            padding-bottom: 7px;\n            padding-top: 7px;\n            text-align: left;\n        }\n        img {\n             width: 100%;\n            height: auto;\n         object-fit: contain;\n        }\n        span.mce-preview-object.mce-object-iframe,\n        span.mce-preview-object.mce-object-iframe iframe {\n            display: inline-flex;\n            justify-content: center;\n            width: 100%;\n            border: none;\n        }\n        iframe {\n            width: 100% !important;\n            height: 60vw !important;\n            border: 0 !important;\n        }\n        .citacao span {\n            font-size: 20px !important;\n        }\n        p {\n            font-size: 15px !important;\n            font-family: 'Nunito', sans-serif !important;           \n            line-height: 1.65 !important;\n        }\n        .fique-por-dentro {\n            width: 80vw !important;\n            left: 5vw !important;\n            padding: 25px 10px 10px 10px !important;\n            font-family: 'Nunito', sans-serif !important;\n        }\n        .fique-por-dentro span {\n            font-size: 15px !important;\n            font-family: 'Nunito', sans-serif;\n        }        \n        .bibliografia {\n            padding: 20px !important;\n            padding-top: 40px !important;            \n        }\n        li {\n            font-size: 17px !important;\n            letter-spacing: 0px !important;\n            line-height: 1.60 !important;\n        }\n        .download {\n            padding: 25px 25px 30px 5px !important;\n        }\n        .bibliografia {\n            margin-right: -8px !important;\n            margin-left: -8px !important;\n        }\n    </style>\n</head>\n<body width=\"100%\"><body>" + prompt + "</body>", "text/html", "utf-8", (String) null);
                            } else {
                                Intrinsics.checkNotNullParameter(text, "inHTMText");
                                wvPergunta.loadDataWithBaseURL((String) null, "<html>\n<head>\n    <meta http-equiv=\"Cache-Control\" content=\"no-cache, no-store, must-revalidate\" />\n    <meta http-equiv=\"Pragma\" content=\"no-cache\" />\n    <meta http-equiv=\"Expires\" content=\"0\" />\n    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n    <meta name=\"apple-touch-fullscreen\" content=\"yes\">\n    <meta id=\"extViewportMeta\" name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\">\n    <link href=\"https://fonts.googleapis.com/css2?family=Nunito:ital,wght@0,100;0,300;0,400;0,700;0,900;1,100;1,300;1,400;1,700;1,900&display=swap\" rel=\"stylesheet\" type='text/css'>\n    <style type=\"text/css\" media=\"screen\">\n        ul.lo-list {\n            list-style: none;\n        }\n        ul.lo-list li::before {\n            color: #24A1CD;\n            font-size: 20px;\n            display: inline-block;\n            width: 1em;\n            margin-left: -1em;\n        }\n        body {            \n            font-family: 'Nunito', sans-serif !important;\n            margin: 8px !important;\n        }\n        figure.image {\n            display: inline-block;\n            /* border-bottom: 1px solid gray; */\n            margin-inline-end: 0;\n            margin-inline-start: 0;\n            font-size: 14px;\n            color: #0D0D0D;\n            font-family: 'Nunito', sans-serif !important;\n            width: 100%;\n        }\n        figure.image img {\n            /* margin: 8px 8px 0 8px; */\n            width: 100%;\n            height: auto;\n            object-fit: contain;\n        }\n        figure.align-left {\n            float: none;\n        }\n        figure.align-right {\n            float: none;\n        }\n        figure.image figcaption {\n            font-size: 14px;\n            color: #0D0D0D;\n            font-family: 'Nunito', sans-serif !important;\n            border-bottom: 1px solid #e1e1e1;\n            padding-bottom: 7px;\n            padding-top: 7px;\n            text-align: left;\n        }\n        img {\n             width: 100%;\n            height: auto;\n         object-fit: contain;\n        }\n        span.mce-preview-object.mce-object-iframe,\n        span.mce-preview-object.mce-object-iframe iframe {\n            display: inline-flex;\n            justify-content: center;\n            width: 100%;\n            border: none;\n        }\n        iframe {\n            width: 100% !important;\n            height: 60vw !important;\n            border: 0 !important;\n        }\n        .citacao span {\n            font-size: 20px !important;\n        }\n        p {\n            font-size: 15px !important;\n            font-family: 'Nunito', sans-serif !important;           \n            line-height: 1.65 !important;\n        }\n        .fique-por-dentro {\n            width: 80vw !important;\n            left: 5vw !important;\n            padding: 25px 10px 10px 10px !important;\n            font-family: 'Nunito', sans-serif !important;\n        }\n        .fique-por-dentro span {\n            font-size: 15px !important;\n            font-family: 'Nunito', sans-serif;\n        }        \n        .bibliografia {\n            padding: 20px !important;\n            padding-top: 40px !important;            \n        }\n        li {\n            font-size: 17px !important;\n            letter-spacing: 0px !important;\n            line-height: 1.60 !important;\n        }\n        .download {\n            padding: 25px 25px 30px 5px !important;\n        }\n        .bibliografia {\n            margin-right: -8px !important;\n            margin-left: -8px !important;\n        }\n    </style>\n</head>\n<body width=\"100%\"><body>" + text + "</body>", "text/html", "utf-8", (String) null);
                            }
                            // Options come as plain strings; a null array leaves the card without
                            // option rows.
                            String[] options = question.options;
                            if (options != null) {
                                for (String optionText : options) {
                                    // Each option row is inflated without a parent and then added
                                    // to this card's option container.
                                    View alternativaView = LayoutInflater.from(this).inflate(2131558591, null);
                                    ImageView ivResult = (ImageView) alternativaView.findViewById(2131362741);
                                    ((TextView) alternativaView.findViewById(2131362742)).setText(optionText);
                                    llAlternativas2.addView(alternativaView);
                                    // Marking compares text with equality, so two options with
                                    // identical text are both treated as chosen.
                                    boolean isMarked = Intrinsics.areEqual(question.option, optionText);
                                    String correctAnswer = question.correctAnswer;
                                    // Example: options A, B and C, with B correct. Choosing B
                                    // gives B the first icon. Choosing A gives A the second icon
                                    // and, through the check below, gives B the third; C gets
                                    // none.
                                    if (isMarked) {
                                        if (Intrinsics.areEqual(question.option, correctAnswer)) {
                                            ivResult.setImageResource(2131755075);
                                        } else {
                                            ivResult.setImageResource(2131755071);
                                        }
                                    }
                                    // Sets the third icon on the correct option only when the
                                    // chosen option differs from it. An unanswered question, where
                                    // option is null, also differs, so the correct option is still
                                    // flagged.
                                    if (Intrinsics.areEqual(optionText, correctAnswer) && !Intrinsics.areEqual(question.option, correctAnswer)) {
                                        ivResult.setImageResource(2131755068);
                                    }
                                }
                            }
                            ViewGroup viewGroup3 = this.respostasLayout;
                            if (viewGroup3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("llRespostas");
                                throw null;
                            }
                            viewGroup3.addView(view);
                        } else if (i6 == 5) {
                            // Type 5 reads everything except the id straight from the question's
                            // raw JSON. "id_quiz_entrega_turma_tipo", which is 0 when absent,
                            // selects an option card, or a ranking card when it equals 3.
                            JSONObject jqEntrega = question.json;
                            int quizType = jqEntrega.optInt("id_quiz_entrega_turma_tipo");
                            // str is used only as the log tag.
                            String str = this.TAG;
                            if (quizType != 3) {
                                View view2 = LayoutInflater.from(this).inflate(2131558590, null);
                                TextView lbPergunta2 = (TextView) view2.findViewById(2131363156);
                                WebView wvPergunta2 = (WebView) view2.findViewById(2131363157);
                                ViewGroup llAlternativas3 = (LinearLayout) view2.findViewById(2131363155);
                                View canceladaLayout2 = (TextView) view2.findViewById(2131363153);
                                // The annulled flag comes from the same "anulada" key that type 2
                                // reads.
                                if (jqEntrega.optBoolean("anulada")) {
                                    canceladaLayout2.setVisibility(0);
                                } else {
                                    canceladaLayout2.setVisibility(8);
                                }
                                lbPergunta2.setText("Pergunta " + questionIndex);
                                // This card always shows prompt; it has no fallback to text.
                                String prompt2 = question.prompt;
                                Intrinsics.checkNotNullParameter(prompt2, "inHTMText");
                                wvPergunta2.loadDataWithBaseURL((String) null, "<html>\n<head>\n    <meta http-equiv=\"Cache-Control\" content=\"no-cache, no-store, must-revalidate\" />\n    <meta http-equiv=\"Pragma\" content=\"no-cache\" />\n    <meta http-equiv=\"Expires\" content=\"0\" />\n    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n    <meta name=\"apple-touch-fullscreen\" content=\"yes\">\n    <meta id=\"extViewportMeta\" name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\">\n    <link href=\"https://fonts.googleapis.com/css2?family=Nunito:ital,wght@0,100;0,300;0,400;0,700;0,900;1,100;1,300;1,400;1,700;1,900&display=swap\" rel=\"stylesheet\" type='text/css'>\n    <style type=\"text/css\" media=\"screen\">\n        ul.lo-list {\n            list-style: none;\n        }\n        ul.lo-list li::before {\n            color: #24A1CD;\n            font-size: 20px;\n            display: inline-block;\n            width: 1em;\n            margin-left: -1em;\n        }\n        body {            \n            font-family: 'Nunito', sans-serif !important;\n            margin: 8px !important;\n        }\n        figure.image {\n            display: inline-block;\n            /* border-bottom: 1px solid gray; */\n            margin-inline-end: 0;\n            margin-inline-start: 0;\n            font-size: 14px;\n            color: #0D0D0D;\n            font-family: 'Nunito', sans-serif !important;\n            width: 100%;\n        }\n        figure.image img {\n            /* margin: 8px 8px 0 8px; */\n            width: 100%;\n            height: auto;\n            object-fit: contain;\n        }\n        figure.align-left {\n            float: none;\n        }\n        figure.align-right {\n            float: none;\n        }\n        figure.image figcaption {\n            font-size: 14px;\n            color: #0D0D0D;\n            font-family: 'Nunito', sans-serif !important;\n            border-bottom: 1px solid #e1e1e1;\n            padding-bottom: 7px;\n            padding-top: 7px;\n            text-align: left;\n        }\n        img {\n             width: 100%;\n            height: auto;\n         object-fit: contain;\n        }\n        span.mce-preview-object.mce-object-iframe,\n        span.mce-preview-object.mce-object-iframe iframe {\n            display: inline-flex;\n            justify-content: center;\n            width: 100%;\n            border: none;\n        }\n        iframe {\n            width: 100% !important;\n            height: 60vw !important;\n            border: 0 !important;\n        }\n        .citacao span {\n            font-size: 20px !important;\n        }\n        p {\n            font-size: 15px !important;\n            font-family: 'Nunito', sans-serif !important;           \n            line-height: 1.65 !important;\n        }\n        .fique-por-dentro {\n            width: 80vw !important;\n            left: 5vw !important;\n            padding: 25px 10px 10px 10px !important;\n            font-family: 'Nunito', sans-serif !important;\n        }\n        .fique-por-dentro span {\n            font-size: 15px !important;\n            font-family: 'Nunito', sans-serif;\n        }        \n        .bibliografia {\n            padding: 20px !important;\n            padding-top: 40px !important;            \n        }\n        li {\n            font-size: 17px !important;\n            letter-spacing: 0px !important;\n            line-height: 1.60 !important;\n        }\n        .download {\n            padding: 25px 25px 30px 5px !important;\n        }\n        .bibliografia {\n            margin-right: -8px !important;\n            margin-left: -8px !important;\n        }\n    </style>\n</head>\n<body width=\"100%\"><body>" + prompt2 + "</body>", "text/html", "utf-8", (String) null);
                                // "respostas" holds one object per option, each with "marcada" and
                                // an "alternativa" object that carries "texto" and "correta". If
                                // the array is missing, an error is logged and the card has no
                                // rows.
                                JSONArray resJsArray = jqEntrega.optJSONArray("respostas");
                                if (resJsArray != null) {
                                    int size = resJsArray.length();
                                    for (int i12 = 0; i12 < size; i12++) {
                                        JSONObject alternativaJs = resJsArray.optJSONObject(i12);
                                        // A non-object entry stops the loop, so the rows before it
                                        // stay and the options after it are not shown.
                                        if (alternativaJs == null) {
                                            Log.e(str, "setQuestionNew: problema array de questoes");
                                            break;
                                        }
                                        JSONObject itemJs = alternativaJs.optJSONObject("alternativa");
                                        String alternativaTxt;
                                        // "erro" is shown only when "alternativa" is missing; a
                                        // missing "texto" gives the empty string from optString.
                                        if (itemJs == null || (alternativaTxt = itemJs.optString("texto")) == null) {
                                            alternativaTxt = "erro";
                                        }
                                        View alternativaView2 = LayoutInflater.from(this).inflate(2131558591, null);
                                        ImageView ivResult2 = (ImageView) alternativaView2.findViewById(2131362741);
                                        ((TextView) alternativaView2.findViewById(2131362742)).setText(alternativaTxt);
                                        llAlternativas3.addView(alternativaView2);
                                        // This is the same three-icon rule as type 2, but driven
                                        // by flags. Marked and "correta" gives the first icon;
                                        // marked without "correta" gives the second.
                                        if (alternativaJs.optBoolean("marcada")) {
                                            JSONObject markedItemJs = alternativaJs.optJSONObject("alternativa");
                                            if (markedItemJs != null ? markedItemJs.optBoolean("correta") : false) {
                                                ivResult2.setImageResource(2131755075);
                                            } else {
                                                ivResult2.setImageResource(2131755071);
                                            }
                                        }
                                        // A correct option that was not marked gets the third
                                        // icon; a correct option that was marked keeps the first.
                                        JSONObject correctItemJs = alternativaJs.optJSONObject("alternativa");
                                        if ((correctItemJs != null ? correctItemJs.optBoolean("correta") : false)
                                                && !alternativaJs.optBoolean("marcada")) {
                                            ivResult2.setImageResource(2131755068);
                                        }
                                    }
                                } else {
                                    Log.e(str, "setQuestionNew: array de respostas inválido");
                                }
                                ViewGroup viewGroup5 = this.respostasLayout;
                                if (viewGroup5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("llRespostas");
                                    throw null;
                                }
                                viewGroup5.addView(view2);
                            } else {
                                // Ranking card: the web view shows the JSON's "resposta" text,
                                // followed by one row per ranked position and then a row with the
                                // "correcao" text.
                                View view3 = LayoutInflater.from(this).inflate(2131558590, null);
                                TextView lbPergunta3 = (TextView) view3.findViewById(2131363156);
                                WebView wvPergunta3 = (WebView) view3.findViewById(2131363157);
                                ViewGroup llAlternativas4 = (LinearLayout) view3.findViewById(2131363155);
                                View canceladaLayout3 = (TextView) view3.findViewById(2131363153);
                                if (jqEntrega.optBoolean("anulada")) {
                                    canceladaLayout3.setVisibility(0);
                                } else {
                                    canceladaLayout3.setVisibility(8);
                                }
                                lbPergunta3.setText("Pergunta " + questionIndex);
                                // optString returns an empty string when "resposta" is absent, so
                                // the check below does not throw for a missing key.
                                String answerText = jqEntrega.optString("resposta");
                                Intrinsics.checkNotNullExpressionValue(answerText, "optString(...)");
                                wvPergunta3.loadDataWithBaseURL((String) null, "<html>\n<head>\n    <meta http-equiv=\"Cache-Control\" content=\"no-cache, no-store, must-revalidate\" />\n    <meta http-equiv=\"Pragma\" content=\"no-cache\" />\n    <meta http-equiv=\"Expires\" content=\"0\" />\n    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n    <meta name=\"apple-touch-fullscreen\" content=\"yes\">\n    <meta id=\"extViewportMeta\" name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\">\n    <link href=\"https://fonts.googleapis.com/css2?family=Nunito:ital,wght@0,100;0,300;0,400;0,700;0,900;1,100;1,300;1,400;1,700;1,900&display=swap\" rel=\"stylesheet\" type='text/css'>\n    <style type=\"text/css\" media=\"screen\">\n        ul.lo-list {\n            list-style: none;\n        }\n        ul.lo-list li::before {\n            color: #24A1CD;\n            font-size: 20px;\n            display: inline-block;\n            width: 1em;\n            margin-left: -1em;\n        }\n        body {            \n            font-family: 'Nunito', sans-serif !important;\n            margin: 8px !important;\n        }\n        figure.image {\n            display: inline-block;\n            /* border-bottom: 1px solid gray; */\n            margin-inline-end: 0;\n            margin-inline-start: 0;\n            font-size: 14px;\n            color: #0D0D0D;\n            font-family: 'Nunito', sans-serif !important;\n            width: 100%;\n        }\n        figure.image img {\n            /* margin: 8px 8px 0 8px; */\n            width: 100%;\n            height: auto;\n            object-fit: contain;\n        }\n        figure.align-left {\n            float: none;\n        }\n        figure.align-right {\n            float: none;\n        }\n        figure.image figcaption {\n            font-size: 14px;\n            color: #0D0D0D;\n            font-family: 'Nunito', sans-serif !important;\n            border-bottom: 1px solid #e1e1e1;\n            padding-bottom: 7px;\n            padding-top: 7px;\n            text-align: left;\n        }\n        img {\n             width: 100%;\n            height: auto;\n         object-fit: contain;\n        }\n        span.mce-preview-object.mce-object-iframe,\n        span.mce-preview-object.mce-object-iframe iframe {\n            display: inline-flex;\n            justify-content: center;\n            width: 100%;\n            border: none;\n        }\n        iframe {\n            width: 100% !important;\n            height: 60vw !important;\n            border: 0 !important;\n        }\n        .citacao span {\n            font-size: 20px !important;\n        }\n        p {\n            font-size: 15px !important;\n            font-family: 'Nunito', sans-serif !important;           \n            line-height: 1.65 !important;\n        }\n        .fique-por-dentro {\n            width: 80vw !important;\n            left: 5vw !important;\n            padding: 25px 10px 10px 10px !important;\n            font-family: 'Nunito', sans-serif !important;\n        }\n        .fique-por-dentro span {\n            font-size: 15px !important;\n            font-family: 'Nunito', sans-serif;\n        }        \n        .bibliografia {\n            padding: 20px !important;\n            padding-top: 40px !important;            \n        }\n        li {\n            font-size: 17px !important;\n            letter-spacing: 0px !important;\n            line-height: 1.60 !important;\n        }\n        .download {\n            padding: 25px 25px 30px 5px !important;\n        }\n        .bibliografia {\n            margin-right: -8px !important;\n            margin-left: -8px !important;\n        }\n    </style>\n</head>\n<body width=\"100%\"><body>" + answerText + "</body>", "text/html", "utf-8", (String) null);
                                JSONArray respostas = jqEntrega.optJSONArray("respostas");
                                if (respostas == null) {
                                    Log.e(str, "setQuestionNew: array de respostas inválido");
                                } else {
                                    // First answer seen for each position, shown in position order
                                    LinkedHashMap<Integer, JSONObject> diffmap = new LinkedHashMap<>();
                                    // Later entries at a position already seen are dropped, and an
                                    // entry without "ordenacao" counts as position 0.
                                    int size2 = respostas.length();
                                    for (int i16 = 0; i16 < size2; i16++) {
                                        JSONObject respostaQuestao = respostas.optJSONObject(i16);
                                        int ordenacao = respostaQuestao.optInt("ordenacao");
                                        if (diffmap.get(ordenacao) == null) {
                                            diffmap.put(ordenacao, respostaQuestao);
                                        }
                                    }
                                    // Positions 1 through l, the number of distinct positions, are
                                    // visited in order, and a position that is not in the map is
                                    // skipped. Example: positions 1, 2, 2, 3 give keys {1, 2, 3}
                                    // and l = 3, so the rows show the first entry at each of 1, 2
                                    // and 3. A key outside 1 to l, such as 0, is never shown.
                                    int l = diffmap.keySet().size();
                                    // With no entries, l is 0 and no rows are added, but the
                                    // correction row is still appended.
                                    if (1 <= l) {
                                        int i17 = 1;
                                        while (true) {
                                            JSONObject answer = diffmap.get(i17);
                                            if (answer != null) {
                                                // Each ranked row uses its own layout with a letter
                                                // field, a text field and a background view.
                                                View ralternativaView = LayoutInflater.from(this).inflate(2131558592, null);
                                                TextView answertextview = (TextView) ralternativaView.findViewById(2131363163);
                                                View background = ralternativaView.findViewById(2131363162);
                                                TextView textView = (TextView) ralternativaView.findViewById(2131363165);
                                                // The row text comes from
                                                // "alternativaRanking.texto", or "erro" when that
                                                // object is missing.
                                                JSONObject alternativaJS = answer.optJSONObject("alternativaRanking");
                                                String alternativaJS2;
                                                if (alternativaJS == null || (alternativaJS2 = alternativaJS.optString("texto")) == null) {
                                                    alternativaJS2 = "erro";
                                                }
                                                textView.setText(alternativaJS2);
                                                // "letra_alternativa" goes into the letter field;
                                                // optString returns an empty string rather than null
                                                // when the key is absent.
                                                String optString = answer.optString("letra_alternativa");
                                                if (optString == null) {
                                                    optString = "0";
                                                }
                                                String resposta = optString;
                                                answertextview.setText(resposta);
                                                JSONObject alternativaJS3 = answer.optJSONObject("alternativaRanking");
                                                // Row background compares the option's own
                                                // "ordenacao" (default -5) with the position it was
                                                // placed at (default -1). Equal values take one
                                                // background and unequal values the other. The
                                                // different defaults keep two missing values from
                                                // counting as a match. Example: an option ordered 2
                                                // and placed at 2 gets the matching background.
                                                Integer num = alternativaJS3 != null ? Integer.valueOf(alternativaJS3.optInt("ordenacao", -5)) : null;
                                                int ordenacao2 = answer.optInt("ordenacao", -1);
                                                if (num == null || num.intValue() != ordenacao2) {
                                                    background.setBackground(getDrawable(2131230901));
                                                } else {
                                                    background.setBackground(getDrawable(2131230900));
                                                }
                                                llAlternativas4.addView(ralternativaView);
                                            }
                                            // The loop stops after position l, inclusive.
                                            if (i17 == l) {
                                                break;
                                            }
                                            i17++;
                                        }
                                    }
                                    // The correction row comes after the ranking rows and is added
                                    // only when "respostas" exists; its text is "correcao", or
                                    // empty when that key is absent.
                                    View correctionRevisionView = LayoutInflater.from(this).inflate(2131558593, null);
                                    TextView textRevision = (TextView) correctionRevisionView.findViewById(2131363168);
                                    String optString2 = jqEntrega.optString("correcao");
                                    if (optString2 == null) {
                                        optString2 = "---";
                                    }
                                    textRevision.setText(optString2);
                                    llAlternativas4.addView(correctionRevisionView);
                                }
                                ViewGroup viewGroup8 = this.respostasLayout;
                                if (viewGroup8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("llRespostas");
                                    throw null;
                                }
                                // The ranking card is appended even when "respostas" was missing,
                                // showing only the header and the answer HTML.
                                viewGroup8.addView(view3);
                            }
                        } else if (i6 == 4) {
                            // Type 4 card: the question text in the web view and the written
                            // response below it. The annulled marker keeps whatever visibility the
                            // layout gives it.
                            View view4 = LayoutInflater.from(this).inflate(2131558590, null);
                            TextView lbPergunta4 = (TextView) view4.findViewById(2131363156);
                            WebView wvPergunta4 = (WebView) view4.findViewById(2131363157);
                            ViewGroup llAlternativas5 = (LinearLayout) view4.findViewById(2131363155);
                            TextView tvCancelada = (TextView) view4.findViewById(2131363153);
                            lbPergunta4.setText("Pergunta " + questionIndex);
                            // This card has no fallback to prompt, so a null text throws in the
                            // check below.
                            String text2 = question.text;
                            Intrinsics.checkNotNullParameter(text2, "inHTMText");
                            wvPergunta4.loadDataWithBaseURL((String) null, "<html>\n<head>\n    <meta http-equiv=\"Cache-Control\" content=\"no-cache, no-store, must-revalidate\" />\n    <meta http-equiv=\"Pragma\" content=\"no-cache\" />\n    <meta http-equiv=\"Expires\" content=\"0\" />\n    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n    <meta name=\"apple-touch-fullscreen\" content=\"yes\">\n    <meta id=\"extViewportMeta\" name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\">\n    <link href=\"https://fonts.googleapis.com/css2?family=Nunito:ital,wght@0,100;0,300;0,400;0,700;0,900;1,100;1,300;1,400;1,700;1,900&display=swap\" rel=\"stylesheet\" type='text/css'>\n    <style type=\"text/css\" media=\"screen\">\n        ul.lo-list {\n            list-style: none;\n        }\n        ul.lo-list li::before {\n            color: #24A1CD;\n            font-size: 20px;\n            display: inline-block;\n            width: 1em;\n            margin-left: -1em;\n        }\n        body {            \n            font-family: 'Nunito', sans-serif !important;\n            margin: 8px !important;\n        }\n        figure.image {\n            display: inline-block;\n            /* border-bottom: 1px solid gray; */\n            margin-inline-end: 0;\n            margin-inline-start: 0;\n            font-size: 14px;\n            color: #0D0D0D;\n            font-family: 'Nunito', sans-serif !important;\n            width: 100%;\n        }\n        figure.image img {\n            /* margin: 8px 8px 0 8px; */\n            width: 100%;\n            height: auto;\n            object-fit: contain;\n        }\n        figure.align-left {\n            float: none;\n        }\n        figure.align-right {\n            float: none;\n        }\n        figure.image figcaption {\n            font-size: 14px;\n            color: #0D0D0D;\n            font-family: 'Nunito', sans-serif !important;\n            border-bottom: 1px solid #e1e1e1;\n            padding-bottom: 7px;\n            padding-top: 7px;\n            text-align: left;\n        }\n        img {\n             width: 100%;\n            height: auto;\n         object-fit: contain;\n        }\n        span.mce-preview-object.mce-object-iframe,\n        span.mce-preview-object.mce-object-iframe iframe {\n            display: inline-flex;\n            justify-content: center;\n            width: 100%;\n            border: none;\n        }\n        iframe {\n            width: 100% !important;\n            height: 60vw !important;\n            border: 0 !important;\n        }\n        .citacao span {\n            font-size: 20px !important;\n        }\n        p {\n            font-size: 15px !important;\n            font-family: 'Nunito', sans-serif !important;           \n            line-height: 1.65 !important;\n        }\n        .fique-por-dentro {\n            width: 80vw !important;\n            left: 5vw !important;\n            padding: 25px 10px 10px 10px !important;\n            font-family: 'Nunito', sans-serif !important;\n        }\n        .fique-por-dentro span {\n            font-size: 15px !important;\n            font-family: 'Nunito', sans-serif;\n        }        \n        .bibliografia {\n            padding: 20px !important;\n            padding-top: 40px !important;            \n        }\n        li {\n            font-size: 17px !important;\n            letter-spacing: 0px !important;\n            line-height: 1.60 !important;\n        }\n        .download {\n            padding: 25px 25px 30px 5px !important;\n        }\n        .bibliografia {\n            margin-right: -8px !important;\n            margin-left: -8px !important;\n        }\n    </style>\n</head>\n<body width=\"100%\"><body>" + text2 + "</body>", "text/html", "utf-8", (String) null);
                            // The response is shown in a plain TextView created in code, not in a
                            // web view.
                            TextView respostaTextView = new TextView(this);
                            // 63 is FROM_HTML_MODE_COMPACT, so block elements in the response are
                            // separated by single line breaks rather than blank lines.
                            respostaTextView.setText(Html.fromHtml(question.response, 63));
                            llAlternativas5.addView(respostaTextView);
                            ViewGroup viewGroup9 = this.respostasLayout;
                            if (viewGroup9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("llRespostas");
                                throw null;
                            }
                            viewGroup9.addView(view4);
                        }
                    }
                }
            }
        }
    }

    /**
     * Empty override, so calls to it on this screen do nothing.
     */
    @Override
    public final void scheduleTokenRefresh() {
    }

    /**
     * Returns the chart view bound in onCreate. If it is read before that, it throws
     * UninitializedPropertyAccessException naming ivGrafico.
     */
    public final ImageView getIvGrafico() {
        ImageView imageView = this.graficoImage;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivGrafico");
            throw null;
        }
        return imageView;
    }

    /**
     * Back opens ProjetoActivity instead of calling the base handler. 65536 is
     * FLAG_ACTIVITY_NO_ANIMATION, 67108864 is FLAG_ACTIVITY_CLEAR_TOP and 536870912 is
     * FLAG_ACTIVITY_SINGLE_TOP. If a ProjetoActivity is already in the task, the activities above
     * it, this one included, are closed and that instance is reused without a transition
     * animation.
     */
    @Override
    public final void onBackPressed() {
        Intent i = new Intent(this, ProjetoActivity.class);
        i.addFlags(65536);
        i.addFlags(67108864);
        i.addFlags(536870912);
        startActivity(i);
    }

    /**
     * Binds the views, reads the delivery type, attaches a ClickDispatcher built with this
     * activity to a button, and then asks for the review. Each view is null-checked as it is
     * bound, so a missing id throws here rather than later. The request is sent only when an
     * evaluation id can be found.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558449);
        View findViewById = findViewById(2131363057);
        Intrinsics.checkNotNullParameter((TextView) findViewById, "<set-?>");
        this.numPerguntasLabel = (TextView) findViewById;
        View findViewById2 = findViewById(2131363069);
        Intrinsics.checkNotNullParameter((LinearLayout) findViewById2, "<set-?>");
        this.grafNumPerguntasLayout = (LinearLayout) findViewById2;
        View findViewById3 = findViewById(2131363054);
        Intrinsics.checkNotNullParameter((TextView) findViewById3, "<set-?>");
        this.notaGraficoLabel = (TextView) findViewById3;
        View findViewById4 = findViewById(2131363061);
        Intrinsics.checkNotNullParameter((TextView) findViewById4, "<set-?>");
        this.suaNotaLabel = (TextView) findViewById4;
        View findViewById5 = findViewById(2131363068);
        Intrinsics.checkNotNullParameter((ImageView) findViewById5, "<set-?>");
        this.graficoImage = (ImageView) findViewById5;
        View findViewById6 = findViewById(2131363064);
        Intrinsics.checkNotNullParameter((LinearLayout) findViewById6, "<set-?>");
        this.respostasLayout = (LinearLayout) findViewById6;
        View findViewById7 = findViewById(2131363062);
        Intrinsics.checkNotNullParameter((TextView) findViewById7, "<set-?>");
        this.subtituloLabel = (TextView) findViewById7;
        // preferences comes from the base class; when it is null, the type stays -1.
        SharedPreferences sharedPreferences = this.preferences;
        this.tipoEntregaTurma = sharedPreferences != null ? sharedPreferences.getInt("IdTipoEntregaTurma", -1) : -1;
        // Type 4 gets the "Revisão" subtitle; other types keep the layout's subtitle.
        if (this.tipoEntregaTurma == 4) {
            TextView textView = this.subtituloLabel;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvSubtitulo");
                throw null;
            }
            textView.setText("Revisão");
        }
        ((Button) findViewById(2131363065)).setOnClickListener(new ClickDispatcher(17, this));
        // The ids first come from course.Attempt.instance, a different type from
        // model.exam.Attempt; 0 means the id is not known yet.
        int avaliacaoId = 0;
        int tentativaId = 0;
        course.Attempt attemptData = course.Attempt.instance;
        if (attemptData != null) {
            avaliacaoId = attemptData.evaluationId;
            tentativaId = attemptData.attemptId;
        }
        // Without an evaluation id, the first evaluation of Delivery.instance is used. A missing
        // Delivery, or a null or empty evaluations array, makes onCreate return without sending
        // any request.
        if (avaliacaoId == 0) {
            Delivery delivery = Delivery.instance;
            if (delivery == null) {
                return;
            }
            if (delivery.evaluations == null) {
                return;
            }
            StudentEvaluation[] evaluations = delivery.evaluations;
            if (evaluations.length == 0) {
                return;
            }
            StudentEvaluation[] evaluations2 = Delivery.instance.evaluations;
            StudentEvaluation studentEvaluation = evaluations2[0];
            Intrinsics.checkNotNull(studentEvaluation);
            avaliacaoId = studentEvaluation.id;
        }
        // A missing attempt id falls back to the attempt left in the shared parser by an earlier
        // parse. It is 0 when there is none, and the request is still sent.
        if (tentativaId == 0) {
            Attempt attempt = ExamResultParser.instance.attempt;
            tentativaId = attempt != null ? attempt.attemptId : 0;
        }
        // Example: evaluation 12 and attempt 34 request "avaliacao/12/tentativa/34/revisao".
        sendRequestWithParams("avaliacao/" + avaliacaoId + "/tentativa/" + tentativaId + "/revisao", null, true, 0.0d);
    }
}
