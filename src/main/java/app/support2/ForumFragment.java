/*
 * Fragment that lists forum threads for a project. onStart asks the activity to load the project
 * data, and buildSections turns the project JSON held in the shared session state into a flat row
 * list. buildSections walks phases, then each phase's learning objectives, then each objective's
 * activities. It keeps one section per phase that has at least one activity with a forum, then
 * appends an "Outros" section for the project's general forum. The result is stored in sections
 * and rows, and the adapter is refreshed if it already exists.
 */
package app.support2;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.base.SessionData;
import app.ui.ClickDispatcher;
import app.ui.MultiTypeAdapter;
import app.util.DateComparator;

import br.com.dorveto.ligaonline.Activities.ProjetoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ForumFragment extends BaseFragment {
    public final java.util.ArrayList entries = new java.util.ArrayList();
    public MultiTypeAdapter adapter;
    /**
     * Grouped result of buildSections: one FormState per phase that has forum messages, each
     * holding its OptionItem messages in items.
     */
    public final ArrayList sections;
    /**
     * Flattened list: a type-2 SectionState for each section, followed by one type-3 SectionState
     * for each of its messages. The last pair always describes the general forum.
     */
    public final ArrayList rows;
    public RecyclerView rvMain;
    public ImageButton btAttach;

    public ForumFragment() {
        this.sections = new ArrayList();
        this.rows = new ArrayList();
        ensureActivity();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View findViewById = view.findViewById(R.id.rvMain);
        Intrinsics.checkNotNullParameter(findViewById, "<set-?>");
        this.rvMain = (RecyclerView) findViewById;
        // Vertical list (orientation 1), not reversed.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        RecyclerView recyclerView = this.rvMain;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvMainView");
            throw null;
        }
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is kept in the adapter field so buildSections can refresh it later.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(12, this);
        this.adapter = multiTypeAdapter;
        RecyclerView recyclerView2 = this.rvMain;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvMainView");
            throw null;
        }
        recyclerView2.setAdapter(multiTypeAdapter);
        View findViewById2 = view.findViewById(R.id.bt_attach);
        Intrinsics.checkNotNullParameter(findViewById2, "<set-?>");
        ImageButton imageButton = (ImageButton) findViewById2;
        this.btAttach = imageButton;
        // Attach button clicks go through a ClickDispatcher with code 29 bound to this fragment.
        imageButton.setOnClickListener(new ClickDispatcher(29, this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        ProjetoActivity projetoActivity = this.projectActivity;
        if (projetoActivity != null) {
            projetoActivity.setHeaderTitle("");
        }
        // The project data request runs only while the fragment is attached and hosted by a
        // ProjetoActivity; header mode is turned off first. The request path ends with
        // sharedState.total.
        if (isAdded()) {
            ProjetoActivity projetoActivity2 = this.projectActivity;
            if (projetoActivity2 != null) {
                projetoActivity2.setHeaderMode(false);
                BaseActivity baseActivity = this.activity;
                Intrinsics.checkNotNull(baseActivity);
                baseActivity.sendRequestWithParams("projeto/dados-projeto/" + this.sharedState.total, null, true, 0.0);
            }
        }
    }

    public final void buildSections() {
        SessionData sessionData = this.sharedState;
        JSONObject projectJson = sessionData.projectJson;
        // Nothing is built until the project JSON is present; sections and rows then keep their
        // earlier contents.
        if (projectJson == null) {
            return;
        }
        JSONArray phases;
        try {
            phases = projectJson.getJSONObject("projeto").getJSONArray("faseTurma");
        } catch (JSONException e) {
            e.printStackTrace();
            phases = null;
        }
        JSONObject generalForum;
        try {
            JSONObject projectJson2 = sessionData.projectJson;
            Intrinsics.checkNotNull(projectJson2);
            generalForum = projectJson2.getJSONObject("projeto").getJSONArray("forum").getJSONObject(0);
        } catch (JSONException e2) {
            e2.printStackTrace();
            generalForum = null;
        }
        // Both projeto.faseTurma and the first entry of projeto.forum are required. If either is
        // missing or malformed, the method returns with both lists untouched.
        if (phases == null || generalForum == null) {
            return;
        }
        // Phases are copied out of the JSON array so they can be sorted with DateComparator(11)
        // before sections are built.
        ArrayList sortedPhases = new ArrayList();
        int length = phases.length();
        for (int i = 0; i < length; i++) {
            try {
                JSONObject phase = phases.getJSONObject(i);
                Intrinsics.checkNotNullExpressionValue(phase, "getJSONObject(...)");
                sortedPhases.add(phase);
            } catch (JSONException e3) {
                e3.printStackTrace();
            }
        }
        // The sorted order sets both the section order and the index i3 stored in each section's
        // selectedIndex.
        Collections.sort(sortedPhases, new DateComparator(11));
        ArrayList arrayList2 = this.sections;
        arrayList2.clear();
        int length2 = phases.length();
        for (int i3 = 0; i3 < length2; i3++) {
            JSONObject phase = (JSONObject) sortedPhases.get(i3);
            JSONArray objectives;
            try {
                objectives = phase.getJSONArray("objetivosAprendizagem");
            } catch (JSONException e4) {
                e4.printStackTrace();
                continue;
            }
            // A phase without objetivosAprendizagem is skipped, and so is an objective without
            // atividadeRoteiroTurma.
            int length3 = objectives != null ? objectives.length() : 0;
            for (int i4 = 0; i4 < length3; i4++) {
                JSONObject objective;
                if (objectives != null) {
                    try {
                        objective = objectives.getJSONObject(i4);
                    } catch (JSONException e5) {
                        e5.printStackTrace();
                        objective = null;
                    }
                } else {
                    objective = null;
                }
                JSONArray activities;
                try {
                    Intrinsics.checkNotNull(objective);
                    activities = objective.getJSONArray("atividadeRoteiroTurma");
                } catch (JSONException e6) {
                    e6.printStackTrace();
                    continue;
                }
                int length4 = activities != null ? activities.length() : 0;
                for (int i5 = 0; i5 < length4; i5++) {
                    JSONObject activityJson;
                    if (activities != null) {
                        try {
                            activityJson = activities.getJSONObject(i5);
                        } catch (JSONException e7) {
                            e7.printStackTrace();
                            continue;
                        }
                    } else {
                        activityJson = null;
                    }
                    JSONArray forumArray;
                    try {
                        forumArray = activityJson != null ? activityJson.getJSONArray("forum") : null;
                    } catch (JSONException e8) {
                        e8.printStackTrace();
                        forumArray = null;
                    }
                    Intrinsics.checkNotNull(forumArray);
                    // Only an activity whose forum array has entries yields a message. Its label,
                    // detail and id come from the first forum entry (mensagem, descricao,
                    // id_forum); a field that fails to parse keeps its default.
                    if (forumArray.length() > 0) {
                        OptionItem message = new OptionItem();
                        if (activityJson != null) {
                            try {
                                activityJson.getString("titulo");
                            } catch (JSONException e9) {
                                e9.printStackTrace();
                            }
                        }
                        try {
                            message.label = forumArray.getJSONObject(0).getString("mensagem");
                        } catch (JSONException e10) {
                            e10.printStackTrace();
                        }
                        try {
                            message.detail = forumArray.getJSONObject(0).getString("descricao");
                        } catch (JSONException e11) {
                            e11.printStackTrace();
                        }
                        try {
                            message.id = forumArray.getJSONObject(0).getInt("id_forum");
                        } catch (JSONException e12) {
                            e12.printStackTrace();
                        }
                        // A new section opens only when the last one belongs to another phase, so
                        // all forum activities of one phase land in one section even across
                        // objectives. For example, phase 0 with two forum activities gives one
                        // section with two items, while phase 1 with none adds no section.
                        if (arrayList2.size() == 0 || ((FormState) arrayList2.get(arrayList2.size() - 1)).selectedIndex != i3) {
                            FormState forumSection = new FormState();
                            try {
                                // nome and the delivery date share one try, so if nome fails, to
                                // is not read either. A missing aberta flag counts as closed.
                                forumSection.label = phase.getString("nome");
                                forumSection.to = phase.getJSONArray("entregaTurma").getJSONObject(0).getString("data_entrega");
                            } catch (JSONException e13) {
                                e13.printStackTrace();
                            }
                            try {
                                forumSection.from = phase.getString("data_inicio");
                            } catch (JSONException e14) {
                                e14.printStackTrace();
                            }
                            try {
                                forumSection.isSet = phase.getBoolean("aberta");
                            } catch (JSONException e15) {
                                e15.printStackTrace();
                                forumSection.isSet = false;
                            }
                            forumSection.selectedIndex = i3;
                            arrayList2.add(forumSection);
                        }
                        ((FormState) arrayList2.get(arrayList2.size() - 1)).items.add(message);
                    }
                }
            }
        }
        String d2 = "mReceivedData: " + arrayList2.size();
        Log.d(this.logTag, d2);
        ArrayList arrayList3 = this.rows;
        // rows is rebuilt from scratch on each call, so repeated calls do not duplicate rows.
        arrayList3.clear();
        int size = arrayList2.size();
        for (int index = 0; index < size; index++) {
            Object obj = arrayList2.get(index);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            FormState forumSection2 = (FormState) obj;
            // Each section gets a header row pointing at it. Each message then gets a row that
            // carries both the message and its section.
            SectionState listRow = new SectionState(2);
            listRow.primaryAction = forumSection2;
            arrayList3.add(listRow);
            ArrayList arrayList4 = forumSection2.items;
            int size2 = arrayList4.size();
            for (int i6 = 0; i6 < size2; i6++) {
                Object obj2 = arrayList4.get(i6);
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                OptionItem forumMessage = (OptionItem) obj2;
                SectionState listRow2 = new SectionState(3);
                listRow2.secondaryAction = forumMessage;
                listRow2.primaryAction = forumSection2;
                arrayList3.add(listRow2);
            }
        }
        // The general forum always closes the list as an "Outros" section marked loaded and open,
        // with one message row built from projeto.forum[0]. A JSON null descricao becomes an empty
        // string.
        FormState forumSection3 = new FormState();
        forumSection3.label = "Outros";
        forumSection3.isLoaded = true;
        forumSection3.isSet = true;
        SectionState listRow3 = new SectionState(2);
        listRow3.primaryAction = forumSection3;
        arrayList3.add(listRow3);
        SectionState listRow4 = new SectionState(3);
        OptionItem forumMessage2 = new OptionItem();
        try {
            forumMessage2.id = generalForum.getInt("id_forum");
        } catch (JSONException e16) {
            e16.printStackTrace();
        }
        try {
            forumMessage2.label = generalForum.getString("mensagem");
        } catch (JSONException e17) {
            e17.printStackTrace();
        }
        try {
            if (!generalForum.isNull("descricao")) {
                forumMessage2.detail = generalForum.getString("descricao");
            } else {
                forumMessage2.detail = "";
            }
        } catch (JSONException e18) {
            e18.printStackTrace();
        }
        listRow4.primaryAction = forumSection3;
        listRow4.secondaryAction = forumMessage2;
        arrayList3.add(listRow4);
        // The adapter exists only after onViewCreated; before that, the rows are stored but
        // nothing is refreshed.
        MultiTypeAdapter baseAdapter = this.adapter;
        if (baseAdapter != null) {
            baseAdapter.refresh();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates the cards layout without attaching it; onViewCreated then finds rvMain and
        // bt_attach in it.
        return layoutInflater.inflate(R.layout.cards, viewGroup, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
