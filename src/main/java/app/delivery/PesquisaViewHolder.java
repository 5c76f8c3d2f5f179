package app.delivery;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.dorveto.ligaonline.Activities.Entrega.PesquisaActivity;
import br.com.dorveto.ligaonline.R;

/**
 * One NPS survey question: its text and a 0-10 bar whose value is written into the answer at
 * position in PesquisaActivity.respostas (the default answer, 6, is where the bar starts).
 */
public final class PesquisaViewHolder extends RecyclerView.ViewHolder {
    public final PesquisaActivity activity;
    public final TextView questionText;
    public final SeekBar answerBar;
    public final TextView answerLabel;
    public int position;

    public PesquisaViewHolder(PesquisaActivity activity, View itemView) {
        super(itemView);
        this.activity = activity;
        this.position = -1;
        this.questionText = (TextView) itemView.findViewById(R.id.tvPerguntaPesquisa);
        this.answerLabel = (TextView) itemView.findViewById(R.id.tvRespostaPesquisa);
        this.answerBar = (SeekBar) itemView.findViewById(R.id.sbRespostaPesquisa);
        this.answerBar.setMax(10);
        this.answerBar.setProgress(6);
        this.answerLabel.setText("6");
        this.answerBar.setOnSeekBarChangeListener(new ProgressListener(0, this));
    }
}
