/*
 * Books the slot chosen in a filtered spinner. On click, it maps the spinner position through the
 * adapter's filteredIndices to an entry of the full items list. It records that entry's classId on
 * the owning AgendarFragment and sends an "agenda/agendar-encontro" request with the slot id and
 * the student id.
 */
package app.support2;

import android.util.Log;
import android.view.View;
import android.widget.Spinner;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleMeetingClickListener implements View.OnClickListener {
    public final AgendarFragment owner;
    public final ArrayList items;
    public final FilteredSpinnerAdapter adapter;
    public final Spinner spinner;

    public ScheduleMeetingClickListener(AgendarFragment agendarFragment, ArrayList arrayList, FilteredSpinnerAdapter filteredSpinnerAdapter, Spinner spinner) {
        this.owner = agendarFragment;
        this.items = arrayList;
        this.adapter = filteredSpinnerAdapter;
        this.spinner = spinner;
    }

    @Override
    public final void onClick(View v) {
        // Map the spinner position back to the index in the unfiltered list
        Object selected = adapter.filteredIndices.get(spinner.getSelectedItemPosition());
        Intrinsics.checkNotNullExpressionValue(selected, "get(...)");
        // With filteredIndices [2, 5] and position 1, the entry used is items[5]. With nothing
        // selected the position is -1, and the lookup throws.
        int index = ((Number) selected).intValue();
        int classId = ((TutorEntry) items.get(index)).classId;
        AgendarFragment owner = this.owner;
        owner.selectedId = classId;
        String message = "onClick: " + classId;
        Log.d(owner.logTag, message);
        HashMap params = new HashMap();
        params.put("id_turma_agenda_horario", owner.selectedId);
        params.put("id_estudante", owner.sharedState.position);
        BaseActivity activity = owner.activity;
        if (activity != null) {
            // The request is sent only while the fragment has a host activity, but selectedId is
            // updated either way.
            activity.sendMapRequest("agenda/agendar-encontro", kotlin.collections.MapsKt.toMap(params), true);
        }
    }
}
