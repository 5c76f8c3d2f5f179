package app.tasks;

import app.support2.PhaseListFragment;
import app.support2.SupportRequestFragment;

/**
 * Runs a list refresh posted by a screen a moment after it rebuilt its rows; kind 1 opens the
 * past-requests section (group index) of SupportRequestFragment when there is one; kind 2 reads
 * again the phase of a PhaseListFragment.
 */
public final class DelayedRefreshTask implements Runnable {
    public final Object owner;
    public final int index;
    public final int kind;

    public DelayedRefreshTask(Object owner, int index, int kind) {
        this.owner = owner;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                SupportRequestFragment fragment = (SupportRequestFragment) this.owner;
                if (this.index > -1 && !fragment.changeLog.isExpanded(this.index)) {
                    fragment.changeLog.toggle(this.index);
                }
                fragment.adapter.notifyDataSetChanged();
                return;
            case 2:
                // Kind 2 reads again the phase shown by PhaseListFragment (index is its
                // id_fase_turma, the phase at appState.fileIndex); the reply refreshes the list.
                PhaseListFragment phaseList = (PhaseListFragment) this.owner;
                if (phaseList.isAdded() && phaseList.projectActivity != null) {
                    phaseList.projectActivity.loadPhase();
                }
                return;
            default:
                return;
        }
    }
}
