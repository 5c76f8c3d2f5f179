/*
 * One click handler serves several screens. The kind field picks a branch, index is the list
 * position or file slot, and target is the screen object cast to the type that branch expects.
 * Kind 0 toggles a file slot in the shared BaseActivity.pickedUris array on
 * ComoFuncionaArquivoActivity. Kind 1 forwards the index to a SelectionCallback. Kinds 2 and 3
 * store a choice in the fragment's SessionData and move ProjetoActivity to step 4, and any other
 * kind handles a ForumFragment phase row. Kind and target must match, because each branch casts
 * target without checking.
 */
package app.delivery;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.base.BaseFragment;
import app.base.ConfigStore;
import app.base.SessionData;
import app.support2.ForumFragment;
import app.support2.LessonFragment2;
import app.support2.OptionItem;
import app.support2.Phase;
import app.support2.PhaseEntry;
import app.support2.PhaseListFragment;
import app.support2.PhaseTask;
import app.ui.ExpandableItemList;
import br.com.dorveto.ligaonline.Activities.Entrega.ComoFuncionaArquivoActivity;
import br.com.dorveto.ligaonline.Activities.ProjetoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import selection.SelectionCallback;

import java.util.ArrayList;
import java.util.HashMap;

public final class ArquivoClickListener implements View.OnClickListener {
    public final int kind;
    public final int index;
    public final Object target;

    /**
     * Shortcut for kind 0: index is the file slot, used in pickedUris and in the activity's
     * tvArquivo and btSelect arrays.
     */
    public ArquivoClickListener(int index, ComoFuncionaArquivoActivity activity) {
        this.kind = 0;
        this.index = index;
        this.target = activity;
    }

    /**
     * The argument order differs from the field order: position becomes index, and kind picks the
     * onClick branch. target must be the type that branch casts to, or onClick throws
     * ClassCastException.
     */
    public ArquivoClickListener(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = position;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                // pickedUris is static and shared by every screen. index must be below its length
                // and below the lengths of tvArquivo and btSelect, or the array reads throw.
                Uri[] files = BaseActivity.pickedUris;
                // A null array reads as an empty slot, so the picker opens and the result goes to
                // indiceSelecionado.
                Uri uri = files != null ? files[index] : null;
                ComoFuncionaArquivoActivity activity = (ComoFuncionaArquivoActivity) obj;
                if (uri == null) {
                    // Empty slot: let the user pick a file for it.
                    activity.indiceSelecionado = index;
                    // Opens the system content picker for any MIME type, local content only, and
                    // the result returns with request code 13456. indiceSelecionado, set just
                    // before, records which slot asked.
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.putExtra("android.intent.extra.LOCAL_ONLY", true);
                    intent.setType("*/*");
                    activity.startActivityForResult(intent, 13456);
                } else {
                    // Filled slot: clear the selection.
                    if (files != null) {
                        // Clearing the entry makes the next click on this slot open the picker
                        // again.
                        files[index] = null;
                    }
                    TextView label = activity.tvArquivo[index];
                    // The label and icon go back to fixed resource values. btSelect entries may be
                    // null, so only the label is reset in every case.
                    label.setText(2131951775);
                    ImageButton selectButton = activity.btSelect[index];
                    if (selectButton != null) {
                        selectButton.setImageResource(2131755037);
                    }
                }
                return;
            }
            case 1:
                ((SelectionCallback) obj).select(index);
                return;
            case 2: {
                BaseFragment fragment = (LessonFragment2) obj;
                // Stores the position minus one, so a click at position 1 records selectedIndex 0
                // and position 0 records -1.
                fragment.sharedState.selectedIndex = index - 1;
                ProjetoActivity projetoActivity = fragment.projectActivity;
                if (projetoActivity != null) {
                    // Without a ProjetoActivity the step change is skipped, but the selection is
                    // still stored and the haptic feedback still runs.
                    projetoActivity.goToStep(4);
                }
                view.performHapticFeedback(1);
                return;
            }
            case 3: {
                PhaseListFragment fragment = (PhaseListFragment) obj;
                SessionData session = fragment.sharedState;
                ExpandableItemList optionList = fragment.optionList;
                // Reads the OptionItem behind this row twice. Its objetivo goes to
                // selectedObjetivo, and its own index, not the row position, goes to
                // selectedIndex; both writes land in the fragment's sharedState.
                OptionItem option = (OptionItem) optionList.getItem(index).data;
                session.selectedObjetivo = option.objetivo;
                SessionData current = fragment.sharedState;
                Log.d("MYDEBUG", "vAppObjetivoSelected: " + current.selectedObjetivo);
                OptionItem sameOption = (OptionItem) optionList.getItem(index).data;
                current.selectedIndex = sameOption.index;
                ProjetoActivity projetoActivity = fragment.projectActivity;
                if (projetoActivity != null) {
                    projetoActivity.goToStep(4);
                }
                view.performHapticFeedback(1);
                return;
            }
            default: {
                ForumFragment fragment = (ForumFragment) obj;
                // The phase at this position decides the outcome. A closed phase shows a message,
                // status "7" shows the unavailable screen, and otherwise the phase and task data
                // are copied out and the delivery screen opens.
                Phase phase = ((PhaseEntry) fragment.entries.get(index)).phase;
                if (!phase.open) {
                    BaseActivity parentActivity = fragment.activity;
                    parentActivity.showMessageFromResources(2131951945, 2131952202);
                } else {
                    SessionData session = fragment.sharedState;
                    // The constant comes first, so a null status counts as not "7" instead of
                    // throwing.
                    if ("7".equals(session.status)) {
                        BaseActivity parentActivity = fragment.activity;
                        parentActivity.showUnavailable();
                    } else {
                        // Phase name, end date and task description go into the
                        // ConfigStore.INSTANCE map under fixed keys. The task id and kind go into
                        // SessionData.
                        ConfigStore store = ConfigStore.INSTANCE;
                        ArrayList entries = fragment.entries;
                        Phase namePhase = ((PhaseEntry) entries.get(index)).phase;
                        String phaseName = namePhase.name;
                        store.values.put("fase_nome", phaseName);
                        Phase datePhase = ((PhaseEntry) entries.get(index)).phase;
                        String endDate = datePhase.endDate;
                        HashMap values = store.values;
                        values.put("fase_datafim", endDate);
                        PhaseTask descriptionTask = ((PhaseEntry) entries.get(index)).task;
                        values.put("atv_descricao", descriptionTask.description);
                        PhaseTask idTask = ((PhaseEntry) entries.get(index)).task;
                        session.atividadeId = idTask.id;
                        PhaseTask kindTask = ((PhaseEntry) entries.get(index)).task;
                        session.atividadeKind = kindTask.kind;
                        ProjetoActivity projetoActivity = fragment.projectActivity;
                        if (projetoActivity != null) {
                            // Without a ProjetoActivity the values are still stored, but nothing
                            // navigates.
                            projetoActivity.goToDelivery(1);
                        }
                    }
                }
                return;
            }
        }
    }
}
