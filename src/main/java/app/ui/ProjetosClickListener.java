/*
 * Handles the back and filter taps on the projects screen. Action 0 goes back. Any other action,
 * on the first tap only, changes the filter icon and builds a CompetenciesFragment filled from
 * projectList: every project, the distinct durations, the distinct competency names and the
 * distinct tutors. The fragment is then added with slide transitions. Later taps find
 * detailFragment already set and do nothing, so the lists reflect projectList as it stood on that
 * first tap.
 */
package app.ui;

import android.transition.Slide;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.support2.CompetenciesFragment;

import br.com.dorveto.ligaonline.Activities.ProjetosAtivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProjetosClickListener implements View.OnClickListener {
    public final int action;

    public final ProjetosAtivity activity;

    public ProjetosClickListener(ProjetosAtivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ProjetosAtivity activity= this.activity;
        switch (this.action) {
            case 0: {
                int i = ProjetosAtivity.DEFAULT_VALUE;
                activity.onBackPressed();
                return;
            }
            default:
                // detailFragment acts as a once-only guard: this method sets it and never clears
                // it.
                if (this.activity.detailFragment == null) {
                    ImageView imageView = this.activity.backButton;
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btFiltros");
                        imageView = null;
                    }
                    imageView.setImageResource(2131755040);
                    this.activity.detailFragment = new CompetenciesFragment();
                    // competenciaOptions receives the raw project objects, not names.
                    ArrayList competenciaOptions = this.activity.detailFragment.competenciaOptions;
                    ArrayList projectList = this.activity.projectList;
                    if (competenciaOptions != null) {
                        competenciaOptions.addAll(projectList);
                    }
                    Set linkedHashSet = new LinkedHashSet();
                    Iterator it = projectList.iterator();
                    Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                    while (it.hasNext()) {
                        JSONObject jSONObject = (JSONObject) it.next();
                        // A missing or non-numeric "duracao" becomes -1 and is skipped. Durations
                        // 40, 20, 40 and a missing one give 40, 20 in first-seen order.
                        int optInt = jSONObject != null ? jSONObject.optInt("duracao", -1) : -1;
                        if (optInt >= 0) {
                            linkedHashSet.add(optInt);
                        }
                    }
                    CompetenciesFragment detailFragment = this.activity.detailFragment;
                    if (detailFragment != null) {
                        ArrayList hourOptions = detailFragment.hourOptions;
                        if (hourOptions != null) {
                            hourOptions.addAll(linkedHashSet);
                        }
                    }
                    Set linkedHashSet2 = new LinkedHashSet();
                    Iterator it2 = projectList.iterator();
                    Intrinsics.checkNotNullExpressionValue(it2, "iterator(...)");
                    while (it2.hasNext()) {
                        JSONObject jSONObject2 = (JSONObject) it2.next();
                        try {
                            // A JSONException on one entry, such as one without "nome", is caught
                            // outside the inner loop. That project's later entries are lost, while
                            // the next project is still read.
                            JSONArray optJSONArray = jSONObject2 != null ? jSONObject2.optJSONArray("projetoTurmaCompetencia") : null;
                            if (optJSONArray != null) {
                                int length = optJSONArray.length();
                                for (int i2 = 0; i2 < length; i2++) {
                                    JSONObject jSONObject3 = optJSONArray.getJSONObject(i2);
                                    String string = jSONObject3.getString("nome");
                                    // getString returns a JSON null as the text "null", which is
                                    // filtered out here.
                                    if (string == null) {
                                        string = "null";
                                    }
                                    if (!string.equals("null")) {
                                        linkedHashSet2.add(string);
                                    }
                                }
                            }
                        } catch (org.json.JSONException e2) {
                            e2.printStackTrace();
                        }
                    }
                    CompetenciesFragment detailFragment2 = this.activity.detailFragment;
                    if (detailFragment2 != null) {
                        ArrayList tutorFilterOptions = detailFragment2.tutorFilterOptions;
                        if (tutorFilterOptions != null) {
                            tutorFilterOptions.addAll(linkedHashSet2);
                        }
                    }
                    Set linkedHashSet3 = new LinkedHashSet();
                    Iterator it3 = projectList.iterator();
                    while (it3.hasNext()) {

                        JSONObject obj = (JSONObject)it3.next();
                        if (obj == null) continue;
                        try {
                            // Unlike optJSONArray above, getJSONArray throws when
                            // "projetoTurmaTutor" is absent, so such a project adds no tutors.
                            // Null list entries are skipped before this.
                            JSONArray array = obj.getJSONArray("projetoTurmaTutor");

                            int length = array.length();
                            for (int i = 0; i < length; i++) {

                                JSONObject tutorObj = array.getJSONObject(i);

                                String nome = tutorObj.getString("nome_social");
                                if (nome == null) nome = "";

                                // A tutor whose "nome_social" is a JSON null comes back as "null"
                                // and is left out. A missing "foto" yields a null photo URL.
                                if (!nome.equals("null")) {

                                    String foto = tutorObj.optString("foto", null);

                                    // Tutor equality covers name, photo and the selected flag,
                                    // which is false for each new Tutor. The same name and photo
                                    // across two projects therefore give one entry, while the same
                                    // name with different photos gives two.
                                    linkedHashSet3.add(
                                            new Tutor(nome, foto)
                                    );
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    List toList = CollectionsKt.toList(linkedHashSet3);
                    CompetenciesFragment detailFragment3 = this.activity.detailFragment;
                    if (detailFragment3 != null) {
                        ArrayList tutorList = detailFragment3.tutorList;
                        if (tutorList != null) {
                            tutorList.addAll(toList);
                        }
                    }
                    // All four lists are filled before the transaction is committed.
                    FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    Fragment detailFragment4 = this.activity.detailFragment;
                    Intrinsics.checkNotNull(detailFragment4);
                    detailFragment4.setEnterTransition(new Slide(80));
                    Fragment detailFragment5 = this.activity.detailFragment;
                    Intrinsics.checkNotNull(detailFragment5);
                    detailFragment5.setExitTransition(new Slide(48));
                    CompetenciesFragment detailFragment6 = this.activity.detailFragment;
                    Intrinsics.checkNotNull(detailFragment6);
                    // The tag lets the fragment be looked up by name later.
                    transaction.add(2131363129, detailFragment6, "FiltroProjetosFragment");
                    transaction.commit();
                    return;
                } else {
                    return;
                }
        }
    }
}
