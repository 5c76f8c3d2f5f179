/*
 * Handles the two buttons of the project filter panel, chosen by action code. Code 0 clears every
 * filter control on the competencies fragment and restores its full competency list. Any other
 * code copies the chosen levels, hour counts and tutors into the fragment's option lists. It then
 * rebuilds the host activity's displayed project list from the full list and narrows it in place,
 * one filter group after another. Within a group a project needs one match, and across groups it
 * must pass every non-empty group.
 */
package app.support2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import br.com.dorveto.ligaonline.Activities.ProjetosAtivity;
import br.com.dorveto.ligaonline.R;
import androidx.fragment.app.FragmentActivity;
import app.runtime.dispatch.DispatchRunnable;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.ui.Tutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FilterClickListener2 implements View.OnClickListener {
    public final int action;
    public final Button btGraduacao;
    public final CompetenciesFragment fragment;
    public final Button btPosGraduacao;
    public final Button livre;
    public final Button corp;

    /**
     * The four buttons are the teaching-level toggles; action 0 means reset and any other value
     * means apply.
     */
    public FilterClickListener2(Button button, CompetenciesFragment competenciesFragment, Button button2, Button button3, Button button4, int action) {
        this.action = action;
        this.btGraduacao = button;
        this.fragment = competenciesFragment;
        this.btPosGraduacao = button2;
        this.livre = button3;
        this.corp = button4;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Reset every filter
                CompetenciesFragment fragment = this.fragment;
                Button graduacao = this.btGraduacao;
                graduacao.setSelected(false);
                fragment.updateButtonStyle(graduacao);
                Button posGraduacao = this.btPosGraduacao;
                posGraduacao.setSelected(false);
                fragment.updateButtonStyle(posGraduacao);
                Button cursoLivre = this.livre;
                cursoLivre.setSelected(false);
                fragment.updateButtonStyle(cursoLivre);
                Button corporativo = this.corp;
                corporativo.setSelected(false);
                fragment.updateButtonStyle(corporativo);
                for (CheckBox checkBox : (ArrayList<CheckBox>) fragment.hourCheckBoxes) {
                    checkBox.setChecked(false);
                }
                fragment.competenciasFilterInput.getText().clear();
                List competenciasOriginais = fragment.originalCompetencias;
                // filteredCompetencias becomes a fresh mutable copy of originalCompetencias, so
                // later narrowing of it cannot alter the originals.
                fragment.filteredCompetencias = (ArrayList) CollectionsKt.toMutableList((Collection) competenciasOriginais);
                fragment.getSelectedCompetencias().clear();
                // The selection is cleared before the checkboxes are rebuilt from the restored
                // list.
                fragment.refreshCompetenciaCheckboxes();
                Iterator tutors = fragment.tutorList.iterator();
                while (tutors.hasNext()) {
                    ((Tutor) tutors.next()).selected = false;
                }
                fragment.tutorFilterInput.getText().clear();
                // The adapter is notified only after every tutor flag and the search text are
                // reset, so one refresh covers all the changes; a recycler with no adapter is
                // skipped.
                RecyclerView recyclerView = fragment.tutoresRecycler;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            default: {
                // Collect the chosen filters and apply them to the project list
                CompetenciesFragment fragment = this.fragment;
                // Each selected level button appends its fixed label; these labels are later
                // compared with each project's nivel_ensino, ignoring case.
                if (this.btGraduacao.isSelected()) {
                    fragment.periodOptions.add("graduação");
                }
                if (this.btPosGraduacao.isSelected()) {
                    fragment.periodOptions.add("pós-graduacao");
                }
                if (this.livre.isSelected()) {
                    fragment.periodOptions.add("curso livre");
                }
                if (this.corp.isSelected()) {
                    fragment.periodOptions.add("corporativo");
                }
                // subjectOptions collects hour values; the parsed hours are gathered first and
                // then appended in one call.
                ArrayList durations = fragment.subjectOptions;
                ArrayList checkedHours = new ArrayList();
                for (CheckBox checkBox : (ArrayList<CheckBox>) fragment.hourCheckBoxes) {
                    if (checkBox.isChecked()) {
                        // The checkbox label minus a trailing h is parsed as hours, so "40h"
                        // becomes 40; a label that is not a whole number after that throws
                        // NumberFormatException.
                        checkedHours.add(Integer.valueOf(Integer.parseInt(StringsKt.removeSuffix(checkBox.getText().toString(), "h"))));
                    }
                }
                durations.addAll(checkedHours);
                Iterator tutors = fragment.tutorList.iterator();
                while (tutors.hasNext()) {
                    Tutor tutor = (Tutor) tutors.next();
                    // Only tutors flagged as selected are added; the reset branch clears these
                    // flags.
                    if (tutor.selected) {
                        fragment.selectedTutorOptions.add(tutor);
                    }
                }
                // When the host activity is not a ProjetosAtivity, host becomes null and nothing
                // is filtered, although the option lists above are still filled.
                FragmentActivity host = fragment.requireActivity();
                if (!(host instanceof ProjetosAtivity)) {
                    host = null;
                }
                ProjetosAtivity projetosAtivity = (ProjetosAtivity) host;
                // Filtering also needs the activity's detailFragment, and the option lists read
                // below are that fragment's rather than this listener's fragment directly.
                if (projetosAtivity != null && projetosAtivity.detailFragment != null) {
                    // displayedProjects is reset to the whole projectList first, so each apply
                    // starts from all projects and not from the last filtered result.
                    ArrayList displayed = projetosAtivity.displayedProjects;
                    displayed.clear();
                    displayed.addAll(projetosAtivity.projectList);
                    // filtered records whether any group narrowed the list, and it later decides
                    // the filter icon.
                    boolean filtered = projetosAtivity.detailFragment.periodOptions.size() > 0;
                    ArrayList projetos = projetosAtivity.displayedProjects;
                    if (filtered) {
                        ArrayList niveisEnsino = projetosAtivity.detailFragment.periodOptions;
                        ArrayList matching = new ArrayList();
                        // Levels are lower-cased with Locale.ROOT so the case-insensitive match
                        // behaves the same under every device locale; collectionSizeOrDefault only
                        // sizes the new list.
                        ArrayList niveisLower = new ArrayList(CollectionsKt.collectionSizeOrDefault(niveisEnsino, 10));
                        Iterator niveis = niveisEnsino.iterator();
                        while (niveis.hasNext()) {
                            niveisLower.add(((String) niveis.next()).toLowerCase(Locale.ROOT));
                        }
                        // Null entries are skipped, and a project whose nivel_ensino cannot be
                        // read throws JSONException, is logged and is left out of the result.
                        Iterator projectIterator = projetos.iterator();
                        while (projectIterator.hasNext()) {
                            JSONObject projeto = (JSONObject) projectIterator.next();
                            if (projeto != null) {
                                try {
                                    String nivel = projeto.getString("nivel_ensino");
                                    String value = nivel != null ? nivel : "";
                                    // Example: the chosen "graduação" and a project level
                                    // "Graduação" lower-case to the same string and match, while
                                    // "corporativo" would not.
                                    if (niveisLower.contains(value.toLowerCase(Locale.ROOT))) {
                                        matching.add(projeto);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // The shared list is narrowed in place, so the next group only sees the
                        // projects that passed this one.
                        projetos.clear();
                        projetos.addAll(matching);
                        filtered = true;
                    }
                    if (projetosAtivity.detailFragment.subjectOptions.size() > 0) {
                        ArrayList duracoes = projetosAtivity.detailFragment.subjectOptions;
                        ArrayList matching = new ArrayList();
                        Iterator projectIterator = projetos.iterator();
                        while (projectIterator.hasNext()) {
                            JSONObject projeto = (JSONObject) projectIterator.next();
                            if (projeto != null) {
                                try {
                                    // duracao is boxed to Integer so contains compares its value
                                    // with the parsed hours; a checked "40h" keeps projects whose
                                    // duracao is 40.
                                    if (duracoes.contains(Integer.valueOf(projeto.getInt("duracao")))) {
                                        matching.add(projeto);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        projetos.clear();
                        projetos.addAll(matching);
                        filtered = true;
                    }
                    // A project passes when any entry of its projetoTurmaCompetencia array has a
                    // nome equal, ignoring case, to one of the selected competencies.
                    if (projetosAtivity.detailFragment.getSelectedCompetencias().size() > 0) {
                        Iterable competencias = projetosAtivity.detailFragment.getSelectedCompetencias();
                        ArrayList matching = new ArrayList();
                        // Selected competencies are lower-cased once up front, so each project
                        // comparison is a plain list lookup.
                        ArrayList competenciasLower = new ArrayList(CollectionsKt.collectionSizeOrDefault(competencias, 10));
                        Iterator competenciaIterator = competencias.iterator();
                        while (competenciaIterator.hasNext()) {
                            competenciasLower.add(((String) competenciaIterator.next()).toLowerCase(Locale.ROOT));
                        }
                        Iterator projectIterator = projetos.iterator();
                        while (projectIterator.hasNext()) {
                            JSONObject projeto = (JSONObject) projectIterator.next();
                            if (projeto != null) {
                                try {
                                    JSONArray turmaCompetencias = projeto.getJSONArray("projetoTurmaCompetencia");
                                    int length = turmaCompetencias.length();
                                    for (int index = 0; index < length; index++) {
                                        String nome = turmaCompetencias.getJSONObject(index).getString("nome");
                                        String value = nome != null ? nome : "";
                                        if (competenciasLower.contains(value.toLowerCase(Locale.ROOT))) {
                                            // break stops at the first matching entry, so a
                                            // project is added once even when several competencies
                                            // match.
                                            matching.add(projeto);
                                            break;
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        projetos.clear();
                        projetos.addAll(matching);
                        filtered = true;
                    }
                    // Selected tutors match by name against each projetoTurmaTutor entry's
                    // nome_social, again ignoring case and needing one hit per project.
                    if (projetosAtivity.detailFragment.selectedTutorOptions.size() > 0) {
                        ArrayList tutores = projetosAtivity.detailFragment.selectedTutorOptions;
                        ArrayList matching = new ArrayList();
                        ArrayList tutorNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(tutores, 10));
                        Iterator tutorIterator = tutores.iterator();
                        while (tutorIterator.hasNext()) {
                            tutorNames.add(((Tutor) tutorIterator.next()).name.toLowerCase(Locale.ROOT));
                        }
                        Iterator projectIterator = projetos.iterator();
                        while (projectIterator.hasNext()) {
                            JSONObject projeto = (JSONObject) projectIterator.next();
                            if (projeto != null) {
                                try {
                                    JSONArray turmaTutores = projeto.getJSONArray("projetoTurmaTutor");
                                    int length = turmaTutores.length();
                                    for (int index = 0; index < length; index++) {
                                        String nomeSocial = turmaTutores.getJSONObject(index).getString("nome_social");
                                        String value = nomeSocial != null ? nomeSocial : "";
                                        if (tutorNames.contains(value.toLowerCase(Locale.ROOT))) {
                                            matching.add(projeto);
                                            break;
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        projetos.clear();
                        projetos.addAll(matching);
                        filtered = true;
                    }
                    // The filter icon changes only when at least one group had options.
                    if (filtered) {
                        projetosAtivity.backButton.setImageResource(R.drawable.filter_picked_ic);
                    }
                    // Dispatch 11 (reload) runs after 500 ms, while the adapter is refreshed at once.
                    projetosAtivity.mainHandler.postDelayed(new DispatchRunnable(11, projetosAtivity), 500L);
                    // The adapter is told at once that the displayed list changed, before the
                    // delayed dispatch runs.
                    projetosAtivity.projectsAdapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }
}
