/*
 * Runnable posted with a delay to update a LessonFragment, with the action code picking the job.
 * Code 0 refreshes the header adapter, code 1 scrolls the header list back to the saved group,
 * code 2 scrolls the content list to its top, and other codes reset the header offsets.
 * OptionClickListener posts codes 2 and 3 after 100 and 200 ms when the step changes.
 */
package app.support2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.base.SessionData;
import app.ui.MultiTypeAdapter;

import br.com.dorveto.ligaonline.Activities.ProjetoActivity;

public final class DelayedTask implements Runnable {
    public final int action;
    public final LessonFragment fragment;

    public DelayedTask(LessonFragment lessonFragment, int i) {
        this.action = i;
        this.fragment = lessonFragment;
    }

    @Override
    public final void run() {
        LessonFragment fragment = this.fragment;
        switch (action) {
            case 0:
                RecyclerView.Adapter baseAdapter = fragment.headerAdapter;
                if (baseAdapter != null) {
                    baseAdapter.notifyDataSetChanged();
                    break;
                }
                break;
            case 1:
                // Skipped while the fragment is detached. The saved groupIndex is used only when
                // it lies between 1 and itemCount - 1. With 5 header items, index 3 scrolls to row
                // 3, while 0 (already the top) or 7 (past the end) does nothing.
                if (!fragment.isAdded()) {
                    break;
                } else {
                    SessionData sessionData = fragment.sharedState;
                    int i = sessionData.groupIndex;
                    if (i > 0) {
                        MultiTypeAdapter multiTypeAdapter = fragment.headerAdapter;
                        Intrinsics.checkNotNull(multiTypeAdapter);
                        if (i < multiTypeAdapter.getItemCount()) {
                            fragment.getHeaderRecycler().scrollToPosition(sessionData.groupIndex);
                            break;
                        }
                    }
                }
                break;
            case 2:
                RecyclerView recyclerView = fragment.contentRecycler;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("varRvConteudoAtividade");
                    throw null;
                }
                recyclerView.scrollToPosition(0);
                break;
            default:
                // The fragment's scroll offset, the activity header offset and the fragment's
                // header offset are all set to zero together, so they agree when a new step
                // starts.
                fragment.scrollOffset = 0;
                ProjetoActivity projetoActivity = fragment.projectActivity;
                if (projetoActivity != null) {
                    projetoActivity.setHeaderOffset(0.0f, false);
                }
                fragment.updateHeaderOffset(0.0f);
                break;
        }
    }
}
