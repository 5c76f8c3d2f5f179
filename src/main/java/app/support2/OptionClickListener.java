/*
 * Click listener for step rows in two lesson screens, chosen by mode. Mode 0 casts the fragment to
 * LessonFragment, and any other mode casts it to LessonFragment2. Clicking the row that is already
 * current shows the completion drawable and posts a follow-up task 250 ms later. Clicking another
 * row makes it current, records its position in the shared session state, scrolls and refreshes
 * the lists, and posts delayed scroll work. data must be an ItemHolder in mode 0 and an
 * AtendimentoAdapter otherwise.
 */
package app.support2;

import android.content.res.Resources;
import android.os.Handler;
import android.view.View;

import app.base.BaseFragment;
import app.base.ListHolder;
import app.base.Activity2;
import app.effects.HighlightRunnable;
import app.support.AtendimentoAdapter;
import app.tasks.DispatchTask;
import app.ui.MultiTypeAdapter2;
import app.ui.Refreshable;

import br.com.dorveto.ligaonline.R;

public final class OptionClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseFragment fragment;
    public final int position;
    public final Object data;

    /**
     * Note the argument order: position comes second and mode last.
     */
    public OptionClickListener(BaseFragment fragment, int i, Object obj, int i2) {
        this.mode = i2;
        this.fragment = fragment;
        this.position = i;
        this.data = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.data;
        int i = this.position;
        BaseFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                view.performHapticFeedback(1);
                LessonFragment lessonFragment = (LessonFragment) fragment;
                int i2 = lessonFragment.stepIndex;
                Handler handler = lessonFragment.handler;
                // Current row: the holder's background switches to the completion drawable at
                // once, and HighlightRunnable with code 7 runs 250 ms later.
                if (i2 == i) {
                    view.performHapticFeedback(1);
                    ItemHolder itemHolder = (ItemHolder) obj;
                    View view2 = itemHolder.background;
                    Resources resources = lessonFragment.getResources();
                    view2.setBackground(resources.getDrawable(R.drawable.ac1_qtd_conclusao, null));
                    handler.postDelayed(new HighlightRunnable(view, itemHolder, lessonFragment, 7), 250L);
                    return;
                }
                // stepIndex and sharedState.groupIndex are set together, so DelayedTask code 1 can
                // later scroll the header back to this step.
                lessonFragment.stepIndex = i;
                lessonFragment.sharedState.groupIndex = i;
                view.performHapticFeedback(1);
                lessonFragment.getHeaderRecycler().smoothScrollToPosition(i);
                Refreshable baseAdapter = lessonFragment.headerAdapter;
                if (baseAdapter != null) {
                    baseAdapter.refresh();
                }
                ListHolder listHolder = lessonFragment.unit;
                kotlin.jvm.internal.Intrinsics.checkNotNull(listHolder);
                // The step is looked up in the unit's items at the new index, so position must be
                // a valid index into that list. The content adapter then reloads and refreshes for
                // that step.
                lessonFragment.step = (Activity2) listHolder.items.get(lessonFragment.stepIndex);
                MultiTypeAdapter2 multiTypeAdapter2 = lessonFragment.contentAdapter;
                if (multiTypeAdapter2 != null) {
                    multiTypeAdapter2.loadItems();
                }
                Refreshable baseAdapter2 = lessonFragment.contentAdapter;
                if (baseAdapter2 != null) {
                    baseAdapter2.refresh();
                }
                lessonFragment.updateTitle();
                // The two delays are ordered: the content list scrolls to its top at 100 ms, and
                // the header offsets are reset at 200 ms (DelayedTask codes 2 and 3).
                handler.postDelayed(new DelayedTask(lessonFragment, 2), 100L);
                handler.postDelayed(new DelayedTask(lessonFragment, 3), 200L);
                return;
            default:
                view.performHapticFeedback(1);
                LessonFragment2 lessonFragment2 = (LessonFragment2) fragment;
                int i3 = lessonFragment2.currentPhase;
                Handler handler2 = lessonFragment2.handler;
                if (i3 == i) {
                    view.performHapticFeedback(1);
                    Resources resources2 = lessonFragment2.requireContext().getResources();
                    view.setBackground(resources2.getDrawable(R.drawable.ac1_qtd_conclusao, null));
                    handler2.postDelayed(new DispatchTask(view, 21, lessonFragment2), 250L);
                    return;
                }
                lessonFragment2.currentPhase = i;
                // currentPhase and sharedState.feedbackIndex change together; here the header
                // offset is reset at once, while mode 0 resets it after a delay.
                lessonFragment2.sharedState.feedbackIndex = i;
                view.performHapticFeedback(1);
                lessonFragment2.getLearnList().smoothScrollToPosition(i);
                Refreshable baseAdapter3 = lessonFragment2.headerAdapter;
                if (baseAdapter3 != null) {
                    baseAdapter3.refresh();
                }
                lessonFragment2.scrollOffset = 0;
                lessonFragment2.updateHeaderOffset(0);
                ((AtendimentoAdapter) obj).refresh();
                handler2.postDelayed(new ScrollRunnable(lessonFragment2, 1), 100L);
                return;
        }
    }
}
