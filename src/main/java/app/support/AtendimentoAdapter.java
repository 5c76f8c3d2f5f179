/*
 * A RecyclerView adapter that serves one of two lists, chosen by which constructor built it: the
 * support tickets of an AtendimentoActivity (viewType 0) or the numbered answer buttons of a
 * LessonFragment2 (viewType 1). The owner is kept as a plain Object and cast back in each callback
 * according to viewType, so the pairing set by the constructor must not be changed independently.
 * In ticket mode, each row is a JSONObject from the activity's supportTickets list. That JSON is
 * bound into a SupportViewHolder with status-dependent styling, and a tap on the card passes it to
 * a ButtonClick. In fragment mode, rows come from sharedState.currentPhase.answers, and the row
 * whose index equals the fragment's currentPhase gets a distinct background.
 */
package app.support;

import app.ui.ButtonClick;
import app.tasks.DispatchTask;
import app.base.FormData;
import app.base.ListHolder;
import app.support2.LessonFragment2;
import app.support2.OptionClickListener;
import app.support2.SolicitationViewHolder;

import app.util.DateUtils;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.dorveto.ligaonline.Activities.Atendimento.AtendimentoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

import java.util.ArrayList;

import org.json.JSONObject;

import androidx.recyclerview.widget.RecyclerView;

public final class AtendimentoAdapter extends app.ui.Refreshable {
    /**
     * Picks the owner type and data source. The constructors set only 0 or 1, and every switch
     * treats any value other than 0 as the fragment case.
     */
    public final int viewType;
    /**
     * Holds either an AtendimentoActivity or a LessonFragment2. A value that does not match
     * viewType would make the casts below throw ClassCastException.
     */
    public final Object owner;
    /**
     * Returned as the view type of every row in fragment mode, where it is 1. It is set to -1 in
     * ticket mode, and the code shown never reads it there.
     */
    public int selectedPosition;

    public AtendimentoAdapter(LessonFragment2 lessonFragment2) {
        this.viewType = 1;
        this.owner = lessonFragment2;
        this.selectedPosition = 1;
    }

    public AtendimentoAdapter(AtendimentoActivity atendimentoActivity) {
        this.viewType = 0;
        this.owner = atendimentoActivity;
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        // Ticket mode counts the activity's supportTickets. Fragment mode yields 0 when
        // currentPhase or its answers list is null, so an unloaded phase shows an empty row.
        switch (this.viewType) {
            case 0:
                return ((AtendimentoActivity) this.owner).supportTickets.size();
            default:
                FormData formData = ((LessonFragment2) this.owner).sharedState.currentPhase;
                if (formData != null) {
                    ArrayList arrayList = formData.answers;
                    return arrayList != null ? arrayList.size() : 0;
                }
                return 0;
        }
    }

    @Override
    public int getItemViewType(int i2) {
        switch (this.viewType) {
            case 1:
                // Every fragment row reports the same type, so onCreateViewHolder never receives
                // distinct types to build different layouts.
                return this.selectedPosition;
            default:
                return super.getItemViewType(i2);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i2) {
        Object obj = this.owner;
        switch (this.viewType) {
            case 0:
                AtendimentoActivity atendimentoActivity = (AtendimentoActivity) obj;
                SupportViewHolder supportViewHolder = (SupportViewHolder) baseViewHolder;
                int i3 = AtendimentoActivity.classMarker;
                // Schedules a DispatchTask with code 13 for this holder, 500 ms later on the
                // activity's main handler, each time the row is bound.
                atendimentoActivity.mainHandler.postDelayed(new DispatchTask(this, 13, supportViewHolder), 500);
                // Looks up the ticket by the holder's current adapter position rather than the i2
                // argument.
                JSONObject jSONObject = (JSONObject) atendimentoActivity.supportTickets.get(supportViewHolder.getAdapterPosition());
                boolean optBoolean = jSONObject.optBoolean("suporte_status_final");
                TextView textView = supportViewHolder.statusView;
                TextView textView2 = supportViewHolder.categoryView;
                View view = supportViewHolder.itemLayout;
                ImageView imageView = supportViewHolder.iconView;
                Context context = supportViewHolder.activity;
                // A true suporte_status_final selects the first icon, status colour, row
                // background and category label. A false or absent value selects the second set,
                // because optBoolean defaults to false.
                if (optBoolean) {
                    imageView.setImageResource(2131755164);
                    textView.setTextColor(context.getColor(2131099710));
                    view.setBackgroundResource(2131230896);
                    textView2.setText(context.getString(2131951681));
                } else {
                    imageView.setImageResource(2131755183);
                    textView.setTextColor(context.getColor(2131099711));
                    view.setBackgroundResource(2131230898);
                    textView2.setText(context.getString(2131951680));
                }
                // The org.json optString returns an empty string for a missing key, so an absent
                // field shows blank text rather than throwing.
                textView.setText(jSONObject.optString("suporte_categoria_nome"));
                String optString = jSONObject.optString("suporte_id_suporte");
                supportViewHolder.idView.setText(optString);
                String optString2 = jSONObject.optString("suporte_assunto");
                supportViewHolder.subjectView.setText(optString2);
                Uri[] fileUris = BaseActivity.pickedUris;
                // The raw opening-date string goes through DateUtils.formatDate before display.
                supportViewHolder.dateView.setText(DateUtils.formatDate(jSONObject.optString("suporte_data_abertura")));
                // The click handler is created with code 3 and receives this row's own JSONObject,
                // so each card acts on its own ticket.
                supportViewHolder.cardLayout.setOnClickListener(new ButtonClick(jSONObject, 3, atendimentoActivity));
                return;
            default:
                SolicitationViewHolder solicitationViewHolder = (SolicitationViewHolder) baseViewHolder;
                // Builds the label as the one-based position, a bar, then the answer label. For
                // example, index 2 with label "B" shows "3 | B".
                StringBuilder sb = new StringBuilder();
                sb.append(i2 + 1);
                sb.append(" | ");
                LessonFragment2 lessonFragment2 = (LessonFragment2) obj;
                FormData formData = lessonFragment2.sharedState.currentPhase;
                ArrayList arrayList;
                ListHolder listHolder;
                Object label;
                // Shows 0 when there is no label for this position
                if (formData == null || (arrayList = formData.answers) == null
                        || (listHolder = (ListHolder) arrayList.get(i2)) == null || (label = listHolder.label) == null) {
                    label = 0;
                }
                sb.append(label);
                String sb2 = sb.toString();
                TextView textView3 = solicitationViewHolder.titleView;
                textView3.setText(sb2);
                // Compares the row index to the fragment's currentPhase field. A match gets the
                // highlight drawable, and every other row gets the plain one, so the comparison
                // must run on every bind.
                if (i2 == lessonFragment2.currentPhase) {
                    Resources resources = lessonFragment2.requireContext().getResources();
                    textView3.setBackground(resources.getDrawable(2131230891, null));
                } else {
                    Resources resources2 = lessonFragment2.requireContext().getResources();
                    textView3.setBackground(resources2.getDrawable(2131230908, null));
                }
                textView3.setElevation(10.0f);
                // The listener gets the fragment, this row's index and this adapter, with code 1,
                // so it can act on the selected answer and refresh the list.
                textView3.setOnClickListener(new OptionClickListener(lessonFragment2, i2, this, 1));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        Object obj = this.owner;
        switch (this.viewType) {
            case 0:
                // Fails immediately with a Kotlin null check if the RecyclerView passes no parent.
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                AtendimentoActivity atendimentoActivity = (AtendimentoActivity) obj;
                View inflate = LayoutInflater.from(atendimentoActivity).inflate(2131558544, (ViewGroup) null);
                Intrinsics.checkNotNull(inflate);
                SupportViewHolder supportViewHolder = new SupportViewHolder(atendimentoActivity, inflate);
                inflate.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                return supportViewHolder;
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate2 = LayoutInflater.from(((LessonFragment2) obj).getActivity()).inflate(2131558538, (ViewGroup) null);
                Intrinsics.checkNotNull(inflate2);
                SolicitationViewHolder solicitationViewHolder = new SolicitationViewHolder(inflate2);
                solicitationViewHolder.titleView = (TextView) inflate2.findViewById(R.id.titleView);
                // Width is the inflated view's getWidth() times 0.85, truncated to int. A height
                // of -1 is MATCH_PARENT.
                inflate2.setLayoutParams(new RecyclerView.LayoutParams((int) (((double) inflate2.getWidth()) * 0.85d), -1));
                return solicitationViewHolder;
        }
    }
}
