package app.perfil;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import br.com.dorveto.ligaonline.Activities.Perfil.AvaliacaoPerfilActivity;
import br.com.dorveto.ligaonline.R;

import java.util.ArrayList;

/**
 * One row of the profile test: one button per alternative (as many as the question with the most
 * alternatives); tapping one chooses it for the row's question (AlternativaClickListener).
 */
public final class AlternativaViewHolder extends RecyclerView.ViewHolder {
    public final AvaliacaoPerfilActivity activity;
    public final ArrayList buttons = new ArrayList();
    public AlternativaItem item;

    public AlternativaViewHolder(AvaliacaoPerfilActivity activity, View itemView) {
        super(itemView);
        this.activity = activity;
        LinearLayout container = (LinearLayout) itemView.findViewById(R.id.llAlternativasPerfil);
        int count = activity.maxAlternativas;
        for (int i = 0; i < count; i++) {
            Button button = new Button(activity);
            button.setAllCaps(false);
            button.setOnClickListener(new AlternativaClickListener(this, i));
            container.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            this.buttons.add(button);
        }
    }

    /**
     * Marks the button at index as chosen and dims the others; -1 shows every button plain.
     */
    public final void updateSelection(int index) {
        for (int i = 0; i < this.buttons.size(); i++) {
            Button button = (Button) this.buttons.get(i);
            button.setSelected(i == index);
            button.setAlpha(index < 0 || i == index ? 1.0f : 0.5f);
        }
    }
}
