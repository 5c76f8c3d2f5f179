/*
 * A text watcher that serves two filter inputs of CompetenciesFragment, chosen by mode. Mode 0
 * filters tutorList by name and swaps the result into the tutor adapter. Any other mode filters
 * originalCompetencias, pins the competency layout height and rebuilds its check boxes. Only
 * afterTextChanged acts, and matching is a case-insensitive substring test.
 */
package app.support2;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.MultiTypeAdapter;
import app.ui.Tutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TutorFilterWatcher implements TextWatcher {
    /**
     * 0 selects the tutor input; any other value selects the competency input.
     */
    public final int mode;
    public final CompetenciesFragment owner;

    public TutorFilterWatcher(CompetenciesFragment competenciesFragment, int i) {
        this.mode = i;
        this.owner = competenciesFragment;
    }

    private void beforeTutorFilterChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void beforeCompetenciaFilterChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void onTutorFilterChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void onCompetenciaFilterChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int mode = this.mode;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int mode = this.mode;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.mode) {
            case 0:
                String query = String.valueOf(s);
                CompetenciesFragment competenciesFragment = this.owner;
                ArrayList arrayList = competenciesFragment.tutorList;
                // An empty query passes tutorList itself, not a copy, to the adapter. Otherwise a
                // query such as "ma" keeps every tutor whose name contains "ma" in any letter
                // case.
                if (query.length() != 0) {
                    Iterable<Tutor> iterable = arrayList;
                    ArrayList arrayList2 = new ArrayList();
                    for (Tutor tutor : iterable) {
                        if (kotlin.text.StringsKt.contains(tutor.name, query, true)) {
                            arrayList2.add(tutor);
                        }
                    }
                    arrayList = arrayList2;
                }
                MultiTypeAdapter adapter = competenciesFragment.tutorAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vTutorAdapter");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(arrayList, "newTutores");
                // Replacing source means the adapter stops showing displayedTutors after the first
                // edit.
                adapter.source = arrayList;
                adapter.refresh();
                return;
            default:
                String competenciaQuery = String.valueOf(s);
                CompetenciesFragment competenciesFragment2 = this.owner;
                // Clearing the text restores a fresh copy of every original entry.
                if (competenciaQuery.length() == 0) {
                    List list = competenciesFragment2.originalCompetencias;
                    if (list != null) {
                        competenciesFragment2.filteredCompetencias = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((Collection) list);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("competenciasOriginais");
                        throw null;
                    }
                } else {
                    List list3 = competenciesFragment2.originalCompetencias;
                    if (list3 != null) {
                        Iterable iterable2 = (Iterable) list3;
                        ArrayList arrayList3 = new ArrayList();
                        for (Object obj : iterable2) {
                            // Entries are cast to String, so the originals must be strings.
                            if (kotlin.text.StringsKt.contains((String) obj, competenciaQuery, true)) {
                                arrayList3.add(obj);
                            }
                        }
                        competenciesFragment2.filteredCompetencias = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((Collection) arrayList3);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("competenciasOriginais");
                        throw null;
                    }
                }
                // The layout height is set to competenciaListHeight before the rebuild, so it
                // stays fixed however many entries match.
                competenciesFragment2.getCompetenciasLayout().getLayoutParams().height = competenciesFragment2.competenciaListHeight;
                competenciesFragment2.getCompetenciasLayout().requestLayout();
                // The rebuilt boxes start unchecked.
                competenciesFragment2.refreshCompetenciaCheckboxes();
                return;
        }
    }
}
