/*
 * Shows the rules before a quiz or exam. onCreate reads the delivery type from preferences and
 * builds the rules text from the question count and duration in Delivery.instance. It then wires
 * three buttons. A service reply whose name contains both avaliacao and tentativa is parsed into
 * ExamResultParser and PerguntasQuizActivity opens; other replies are ignored.
 */
package br.com.dorveto.ligaonline.Activities.Entrega;

import app.delivery.QuizClickListener;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import model.exam.ExamResultParser;

import course.Delivery;

import org.json.JSONObject;

public final class ComoFuncionaQuizActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Read from the preference IdTipoEntregaTurma. 2 and 5 pick the quiz text, 4 picks the exam
     * text, and any other value leaves tvSobre as laid out.
     */
    public int tipoEntrega = -1;

    @Override
    public final void onServiceRetResult(String service, double duration, JSONObject retObj, int attempt) {


        // Case-sensitive substring checks on the service name; for example, avaliacao/7/tentativa
        // passes, while a name with only one of the two words does nothing.
        if (StringsKt.contains(service, "avaliacao", false) && StringsKt.contains(service, "tentativa", false)) {
            ExamResultParser.instance.parse(retObj);
            goToActivity(PerguntasQuizActivity.class);
        }
    }

    @Override
    public final void scheduleTokenRefresh() {
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558439);
        SharedPreferences sharedPreferences = this.preferences;
        // Throws if preferences is null, before any view is read.
        Intrinsics.checkNotNull(sharedPreferences);
        this.tipoEntrega = sharedPreferences.getInt("IdTipoEntregaTurma", -1);
        TextView tvSobre = (TextView) findViewById(2131362081);
        Delivery delivery = Delivery.instance;
        // With no delivery the method returns here, so the text stays as laid out and none of the
        // three buttons gets a listener.
        if (delivery == null) {
            return;
        }
        Intrinsics.checkNotNull(delivery);
        int quantidadePerguntas = delivery.questionCount;
        int tempo = delivery.attemptDuration;
        StringBuilder sbText = new StringBuilder();
        int i2 = this.tipoEntrega;
        if (i2 != 2 && i2 != 5) {
            // Exam mode: the text is indented in source and trimmed before display
            if (i2 == 4) {
                sbText.append("\n                Bem vindo ao modo prova! Você está pronto para testar os seus conhecimentos? Mas antes leia um pouco sobre as “regras do jogo”:\n                \n                1. Assim que começar a prova você deverá completar até o final. Não será possível sair até a conclusão da mesma. Pense bem antes de começar.\n                \n                ");
                StringBuilder sbText2 = new StringBuilder();
                // A duration of 0 drops the minutes from rule 2. For example, 10 questions and 30
                // minutes give "duração máxima de 30 minutos, sendo apenas 10 perguntas", and 10
                // questions with 0 minutes give "duração curta, sendo apenas 10 perguntas".
                if (tempo == 0) {
                    sbText2.append("2. A prova tem uma duração curta, sendo apenas ");
                    sbText2.append(quantidadePerguntas);
                    sbText2.append(" perguntas.\n\n");
                } else {
                    sbText2.append("2. A prova tem uma duração máxima de ");
                    sbText2.append(tempo);
                    sbText2.append(" minutos, sendo apenas ");
                    sbText2.append(quantidadePerguntas);
                    sbText2.append(" perguntas.\n\n");
                }
                sbText.append(sbText2);
                sbText.append(
                        "3. Depois de concluir você terá a chancede realizar uma segunda tentativa da prova. A que tiver o melhor resultado será automaticamente considerado como o resultado vigente.\n                ");
                tvSobre.setText(StringsKt.trimIndent(sbText.toString()));
            }
        } else {
            // The quiz text has no indentation, so it is set without trimming.
            sbText.append("Bem-vindo ao modo quiz! Você está pronto para testar os seus conhecimentos? Mas antes leia um pouco sobre as “regras do jogo”:\n\n1. Assim que começar o quiz você deverá completar até o final. Não será possível sair até a conclusão de todas as questões. Pense bem antes de começar.\n\n2. O quiz tem uma duração curta, sendo, no máximo, ");
            sbText.append(quantidadePerguntas);
            sbText.append(" perguntas.");
            // Rule 3 is added only for a positive duration; for example, 8 questions and 0 minutes
            // end the text after rule 2.
            if (tempo > 0) {
                sbText.append("\n\n3. Atenção! Você terá: ");
                sbText.append(tempo);
                sbText.append(" minutos para completar a prova.");
            }
            tvSobre.setText(sbText.toString());
        }




        ((Button) findViewById(2131362080)).setOnClickListener(new QuizClickListener(this, 0));
        ((Button) findViewById(2131362091)).setOnClickListener(new QuizClickListener(this, 1));
        ((Button) findViewById(2131362089)).setOnClickListener(new QuizClickListener(this, 2));
    }
}
