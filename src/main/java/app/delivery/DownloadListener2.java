package app.delivery;

import android.content.DialogInterface;

import br.com.dorveto.ligaonline.Activities.Entrega.PerguntasQuizActivity;

/**
 * Button of the "no answer marked" warning of a type-5 quiz: kind 1 ("Ok") counts a skip and moves
 * on to the next question; any other kind only closes the dialog.
 */
public final class DownloadListener2 implements DialogInterface.OnClickListener {
    public final PerguntasQuizActivity activity;
    public final int kind;

    public DownloadListener2(PerguntasQuizActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            PerguntasQuizActivity quizActivity = this.activity;
            quizActivity.skipCount++;
            quizActivity.skipped = true;
            quizActivity.advance(true);
        }
    }
}
