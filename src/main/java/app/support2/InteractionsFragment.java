/*
 * Fragment hosted by ProjetoActivity that lists a project's interactions in a vertical
 * RecyclerView. onViewCreated wires the list to a MultiTypeAdapter, sets up the host's header and
 * title, and asks the base activity to send the request for the project identified by
 * sharedState.total. onStart shows the header at height 500 and onResume then hides it. Because
 * Android calls onStart before onResume, the header ends up hidden each time the fragment returns
 * to the foreground.
 */
package app.support2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.dorveto.ligaonline.Activities.ProjetoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

import app.base.BaseFragment;
import app.ui.MultiTypeAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class InteractionsFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public final ArrayList items = new ArrayList<>();

    @Override
    public final void onResume() {
        super.onResume();
        // Fills the base activity reference from the host only when it is still null. The cast
        // throws ClassCastException if the host is not a ProjetoActivity.
        if (this.activity == null) {
            this.activity = (ProjetoActivity) getActivity();
        }
        // The header is changed only while the fragment is attached. projectActivity is an
        // inherited field separate from activity and may be null here, in which case nothing
        // happens.
        if (isAdded()) {
            ProjetoActivity projetoActivity = this.projectActivity;
            if (projetoActivity != null) {
                projetoActivity.setHeaderVisible(false);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RecyclerView findViewById = (RecyclerView) view.findViewById(R.id.vRvUsuarios);
        Intrinsics.checkNotNullParameter(findViewById, "<set-?>");
        this.recyclerView = findViewById;
        // Orientation 1 is vertical, and false keeps items in normal rather than reversed order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        RecyclerView recyclerView2 = this.recyclerView;
        // Both null checks follow the assignment above; their else branches throw an
        // uninitialized-property exception that names vRvUsuarios.
        if (recyclerView2 != null) {
            recyclerView2.setLayoutManager(linearLayoutManager);
            MultiTypeAdapter interactionItemAdapter = new MultiTypeAdapter(15, this);
            RecyclerView recyclerView3 = this.recyclerView;
            if (recyclerView3 != null) {
                recyclerView3.setAdapter(interactionItemAdapter);
                ProjetoActivity projetoActivity = this.projectActivity;
                if (projetoActivity != null) {
                    projetoActivity.setHeaderVisible(true);
                }
                ProjetoActivity projetoActivity2 = this.projectActivity;
                if (projetoActivity2 != null) {
                    // Height 500 is also applied in onStart, so the header size is the same on
                    // every start.
                    projetoActivity2.setHeaderHeight(500.0f, false);
                }
                ProjetoActivity projetoActivity3 = this.projectActivity;
                if (projetoActivity3 != null) {
                    projetoActivity3.setScreenTitle("Interações");
                }
                // subtitle is an inherited field, set to the same text as the screen title.
                subtitle = "Interações";
                BaseActivity baseActivity2 = this.activity;
                if (baseActivity2 != null) {
                    // The path is the fixed prefix followed by sharedState.total as text; the
                    // remaining arguments are passed unchanged. The request is not sent when the
                    // base activity reference is null.
                    baseActivity2.sendRequestWithParams("interacoes/listar-interacoes-por-projeto/" + sharedState.total, null, true, 0.0d);
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("vRvUsuarios");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vRvUsuarios");
        throw null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, after onViewCreated on first creation, and shows the header again
        // before onResume hides it.
        ProjetoActivity projetoActivity = this.projectActivity;
        if (projetoActivity != null) {
            projetoActivity.setHeaderVisible(true);
        }
        ProjetoActivity projetoActivity2 = this.projectActivity;
        if (projetoActivity2 != null) {
            projetoActivity2.setHeaderHeight(500.0f, false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates fragm_interacao without attaching it to viewGroup, since attaching is left to
        // the fragment system.
        return inflater.inflate(R.layout.fragm_interacao, viewGroup, false);
    }
}
