/*
 * Fragment page that lists a project's phase items in a RecyclerView, through a MultiTypeAdapter2
 * backed by one ExpandableItemList, and keeps the ProjetoActivity header in step. onViewCreated
 * must run before refresh or onPageSelected, because both reach the list and the adapter through
 * getters that throw until then. Each time the page is selected it shows the header, restores the
 * header offset, may schedule a delayed refresh for the current phase, reloads the items and
 * rebuilds the header title. openDelivery stores a delivery's review dates and type in
 * preferences, then opens ComoFuncionaArquivoActivity or ComoFuncionaQuizActivity depending on
 * that type.
 */
package app.support2;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.base.ConfigStore;
import app.base.FormData;
import app.base.SessionData;
import app.tasks.DelayedRefreshTask;
import app.ui.ExpandableItemList;
import app.ui.MultiTypeAdapter2;
import app.util.DateUtils;
import course.Delivery;
import kotlin.jvm.internal.Intrinsics;

import br.com.dorveto.ligaonline.Activities.Entrega.ComoFuncionaArquivoActivity;
import br.com.dorveto.ligaonline.Activities.Entrega.ComoFuncionaQuizActivity;
import br.com.dorveto.ligaonline.Activities.ProjetoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;
import br.com.dorveto.ligaonline.fragments.FaseFragment$onViewCreated$vLayoutManager$1;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PhaseListFragment extends BaseFragment {
    public app.ui.ExpandableItemList optionList;

    public RecyclerView rvMain;
    public MultiTypeAdapter2 vAdapter;

    public int scrollOffset;
    public int savedScroll;
    /**
     * The same list object is handed to the adapter in onViewCreated, so the fragment and the
     * adapter see the same items.
     */
    public final ExpandableItemList items;

    public PhaseListFragment() {
        // The item list starts with three empty backing lists
        ExpandableItemList itemList = new ExpandableItemList(3);
        itemList.items = new ArrayList<>();
        itemList.visibleItems = new ArrayList<>();
        itemList.initialExpanded = new ArrayList<>();
        items = itemList;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_inicio, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        this.rvMain = recyclerView;
        FaseFragment$onViewCreated$vLayoutManager$1 faseFragment$onViewCreated$vLayoutManager$1 = new FaseFragment$onViewCreated$vLayoutManager$1(requireContext());
        getRecyclerView().setLayoutManager(faseFragment$onViewCreated$vLayoutManager$1);
        getRecyclerView().setClipToOutline(true);
        getRecyclerView().addOnScrollListener(new ScrollTracker(2, this));
        updateHeader();
        ProjetoActivity projetoActivity = this.projectActivity;
        if (projetoActivity != null) {
            projetoActivity.setHeaderVisible(true);
        }
        // The adapter must exist before the next line, because getAdapter throws while vAdapter is
        // null.
        this.vAdapter = new MultiTypeAdapter2(this, this.items);
        getRecyclerView().setAdapter(getAdapter());
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The header shown in onViewCreated and onPageSelected is hidden again when the page
        // pauses.
        updateHeader();
        ProjetoActivity projetoActivity = this.projectActivity;
        if (projetoActivity != null) {
            projetoActivity.setHeaderVisible(false);
        }
    }

    @Override
    public final void refresh() {
        // Reloads only when isAdded() is true and isDetached() is false, and skips the reload while
        // isRemoving() is set.
        if (isAdded() && !isDetached()) {
            if (isRemoving()) {
                return;
            }
            getAdapter().loadItems();
            getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public final void onPageSelected() {
        super.onPageSelected();
        if (this.projectActivity == null) {
            // The host is assumed to be a ProjetoActivity; any other activity type makes this cast
            // throw ClassCastException.
            this.projectActivity = (ProjetoActivity) getActivity();
        }
        ProjetoActivity projetoActivity = this.projectActivity;
        SessionData activityState = this.sharedState;
        if (projetoActivity != null) {
            projetoActivity.setHeaderVisible(true);
            // savedScroll is read before setHeaderOffset and written back after it, so any change
            // made to it during that call does not survive.
            int i = this.savedScroll;
            ProjetoActivity projetoActivity2 = this.projectActivity;
            if (projetoActivity2 != null) {
                ProjetoActivity currentActivity = ProjetoActivity.instance;
                projetoActivity2.setHeaderOffset(this.scrollOffset, false);
            }
            this.savedScroll = i;
            int size = activityState.phases.size();
            int i2 = activityState.fileIndex;
            // Posts a refresh for the current phase 200 ms later. Example: with 3 phases and
            // fileIndex 2 the third phase's id is used, while fileIndex 3 posts nothing.
            if (size > i2) {
                int id = ((FormData) activityState.phases.get(i2)).id;
                DelayedRefreshTask delayedRefreshTask = new DelayedRefreshTask(this, id, 2);
                this.handler.postDelayed(delayedRefreshTask, 200L);
            }
        }
        // Clearing the recycled view pool makes the reload below create new item views instead of
        // reusing cached ones.
        getRecyclerView().getRecycledViewPool().clear();

        getAdapter().loadItems();
        getAdapter().notifyDataSetChanged();

        // Header title: phase name followed by the delivery date
        ConfigStore config = ConfigStore.instance;
        String phaseName = (String) config.values.get("fase_nome");
        String phaseEnd = (String) config.values.get("fase_datafim");
        // If either config value is missing, the header title is left untouched.
        if (phaseName != null && phaseEnd != null) {
            SpannableString spannableString = new SpannableString(phaseName.concat("  |"));
            // The phase name, with "  |" appended, is sized to 15 dp along its whole length.
            spannableString.setSpan(new AbsoluteSizeSpan(dpToPx(15)), 0, spannableString.length(), 18);
            // When ownerJson is present, the config's delivery date is replaced by data_entrega
            // from the first entry of projetoTurma.fases, not the entry for the current phase.
            JSONObject jSONObject = activityState.ownerJson;
            if (jSONObject != null) {
                try {
                    JSONObject projetoTurma = jSONObject.getJSONObject("projetoTurma");
                    if (projetoTurma != null) {
                        JSONArray fases = projetoTurma.getJSONArray("fases");
                        if (fases != null) {
                            JSONObject firstPhase = fases.getJSONObject(0);
                            if (firstPhase != null) {
                                JSONObject entregaTurma = firstPhase.getJSONObject("entregaTurma");
                                phaseEnd = entregaTurma != null ? entregaTurma.getString("data_entrega") : null;
                            } else {
                                phaseEnd = null;
                            }
                        } else {
                            phaseEnd = null;
                        }
                    } else {
                        phaseEnd = null;
                    }
                } catch (JSONException e) {
                    // A missing key or an empty fases array makes the JSON getters throw
                    // JSONException. The exception is caught here, so phaseEnd keeps its config
                    // value.
                    e.printStackTrace();
                }
            }
            String deliveryLabel = getString(R.string.fase_entrega);
            Uri[] uriArr = BaseActivity.pickedUris;
            String deliveryText = deliveryLabel + DateUtils.formatDate(phaseEnd);
            SpannableString spannableString2 = new SpannableString(deliveryText);
            // The delivery label plus the formatted date is sized to 10 dp, then joined to the
            // name with a single space.
            spannableString2.setSpan(new AbsoluteSizeSpan(dpToPx(10)), 0, deliveryText.length(), 18);
            CharSequence concat = TextUtils.concat(spannableString, " ", spannableString2);
            ProjetoActivity projetoActivity3 = this.projectActivity;
            if (projetoActivity3 != null) {
                Intrinsics.checkNotNull(concat);
                projetoActivity3.setHeaderTitle(concat);
            }
            // headerTitle keeps the text even when no ProjetoActivity is attached.
            this.headerTitle = concat;
        }
    }

    public final void openDelivery(Delivery delivery) {
        openComoFunciona(delivery);
    }

    public final void openComoFunciona(Delivery delivery) {
        SharedPreferences.Editor editor;
        if (delivery == null) {
            // A null delivery is only logged, and no screen is opened.
            Log.d(this.logTag, "openComoFunciona: ERRO !!!!!!");
            return;
        }
        BaseActivity baseActivity = this.activity;
        if (baseActivity != null && (editor = baseActivity.preferencesEditor) != null) {
            // Each preference write is skipped when there is no activity or no editor. commit()
            // then writes all three values at once, synchronously.
            editor.putString("dataRevisaoInicio", delivery.reviewStart);
        }
        BaseActivity baseActivity2 = this.activity;
        if (baseActivity2 != null && (editor = baseActivity2.preferencesEditor) != null) {
            editor.putString("dataRevisaoFinal", delivery.reviewEnd);
        }
        BaseActivity baseActivity3 = this.activity;
        int id = delivery.deliveryTypeId;
        if (baseActivity3 != null && (editor = baseActivity3.preferencesEditor) != null) {
            editor.putInt("IdTipoEntregaTurma", id);
        }
        BaseActivity baseActivity4 = this.activity;
        if (baseActivity4 != null && (editor = baseActivity4.preferencesEditor) != null) {
            editor.commit();
        }
        // The delivery is published through the static Delivery.instance before the next activity
        // is started.
        Delivery.instance = delivery;
        // Type id 1 opens ComoFuncionaArquivoActivity; any other id, including 0, opens
        // ComoFuncionaQuizActivity.
        if (id == 1) {
            BaseActivity baseActivity5 = this.activity;
            if (baseActivity5 != null) {
                baseActivity5.goToActivity(ComoFuncionaArquivoActivity.class);
            }
        } else {
            BaseActivity baseActivity6 = this.activity;
            if (baseActivity6 != null) {
                baseActivity6.goToActivity(ComoFuncionaQuizActivity.class);
            }
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onViewCreated has stored
     * rvMain.
     */
    public final RecyclerView getRecyclerView() {
        RecyclerView recyclerView = this.rvMain;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rvMain");
        throw null;
    }

    public final MultiTypeAdapter2 getAdapter() {
        MultiTypeAdapter2 multiTypeAdapter2 = this.vAdapter;
        if (multiTypeAdapter2 != null) {
            return multiTypeAdapter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vAdapter");
        throw null;
    }
}
