/*
 * Shows the current project phase's first tag as a phase name and an info block inside a scroll
 * view, and keeps the host ProjetoActivity's header in step. onViewCreated binds the views,
 * attaches a scroll listener, resets the header offset and decides which parts show; onResume
 * shows the header again at scrollOffset.
 */
package app.support2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import app.base.BaseFragment;
import app.base.FormData;
import app.base.LabelTextHolder;
import app.ui.ButtonClick;
import br.com.dorveto.ligaonline.Activities.ProjetoActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ProjetoInfoFragment extends BaseFragment {

    public ScrollView scrollMain;
    /**
     * Offset that onResume passes to the header; this class itself never writes it.
     */
    public int scrollOffset;

    @Override
    public final void onResume() {

        super.onResume();
        ProjetoActivity projectActivity = this.projectActivity;
        if(projectActivity != null) {
            projectActivity.setHeaderVisible(true);
        }
        projectActivity = this.projectActivity;
        if(projectActivity != null) {
            // Unlike onViewCreated, which passes 0, resuming restores the header at the stored
            // offset.
            projectActivity.setHeaderOffset((float) scrollOffset, false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates without attaching; the fragment container adds the view itself.
        return layoutInflater.inflate(2131558533, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        if(this.projectActivity == null) {
            // The cast expects a ProjetoActivity host; any other host type throws
            // ClassCastException here.
            this.projectActivity = (ProjetoActivity) this.getActivity();
        }

        ScrollView scrollMainView = (ScrollView) view.findViewById(2131363204);
        Intrinsics.checkNotNullParameter(scrollMainView, "<set-?>");
        this.scrollMain = scrollMainView;

        TextView tvFaseName = (TextView) view.findViewById(2131363205);
        View btActions = (Button) view.findViewById(2131363201);
        View layoutTextInfo = view.findViewById(2131363202);

        FormData currentPhase = sharedState.currentPhase;
        LabelTextHolder labelTextHolder = null;

        if(currentPhase != null) {

            ArrayList tagsPhase = currentPhase.tags;
            if(tagsPhase != null) {
                // Only the first tag is used; when the phase or its tag list is null,
                // labelTextHolder stays null.
                labelTextHolder = (LabelTextHolder) tagsPhase.get(0);
            }
        }

        ScrollView svLocal = this.scrollMain;
        if(svLocal == null) {

            Intrinsics.throwUninitializedPropertyAccessException("svMain");
            svLocal = null;
        }

        svLocal.setOnScrollChangeListener(new ScrollChangeListener(this, 2));

        ProjetoActivity projectActivity = this.projectActivity;
        if(projectActivity != null) {
            projectActivity.setHeaderVisible(true);
        }

        projectActivity = this.projectActivity;
        if(projectActivity != null) {
            projectActivity.setHeaderOffset(0.0F, false);
        }

        // The phase name is hidden first and shown again only for a non-empty label.
        tvFaseName.setVisibility(View.GONE);

        if(labelTextHolder != null && labelTextHolder.label != null) {

            String labelText = labelTextHolder.label;
            Intrinsics.checkNotNull(labelText);

            if(labelText.length() > 0) {

                tvFaseName.setText(labelTextHolder.label);
                tvFaseName.setVisibility(View.VISIBLE);
            }
        }

        // The info block is hidden, and the method returns before the click listener is set, when
        // the text is null, empty or the literal "null".
        if(labelTextHolder != null && labelTextHolder.text == null) {

            layoutTextInfo.setVisibility(View.GONE);
            return;
        }

        if(labelTextHolder != null) {

            String tagsLbl = labelTextHolder.text;
            if((tagsLbl != null ? tagsLbl.length() : 0) <= 0) {

                layoutTextInfo.setVisibility(View.GONE);
                return;
            }
        }

        if(labelTextHolder != null && Intrinsics.areEqual(labelTextHolder.text, "null")) {

            layoutTextInfo.setVisibility(View.GONE);
            return;
        }

        // Also reached when labelTextHolder is null, since each hide check above needs a holder;
        // the listener then receives null.
        btActions.setOnClickListener(new ButtonClick(labelTextHolder, 18, this));
    }
}
