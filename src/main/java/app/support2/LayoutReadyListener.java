/*
 * A headerWidth of 0 marks the header as not yet measured. The first layout pass that sees 0
 * stores the header width and headerScrollRange, then refreshes headerAdapter if it exists and the
 * given adapter. If the measured width is itself 0, the flag stays unset and the next pass
 * measures again. Any later pass only detaches the fragment's stored layoutListener and clears it.
 */
package app.support2;

import android.view.View;
import app.support.AtendimentoAdapter;

// Mede o header no primeiro layout; nos seguintes, remove o listener registrado no fragment
public final class LayoutReadyListener implements View.OnLayoutChangeListener {
    public final LessonFragment2 fragment;
    public final AtendimentoAdapter onReady;

    public LayoutReadyListener(LessonFragment2 fragment, AtendimentoAdapter onReady) {
        this.fragment = fragment;
        this.onReady = onReady;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                               int oldTop, int oldRight, int oldBottom) {
        LessonFragment2 fragment = this.fragment;
        if (fragment.headerWidth==0){
            fragment.headerWidth = fragment.getHeaderLayout().getWidth();
            int tempHeight = fragment.getHeaderLayout().getHeight();
            int temp = fragment.getLearnList().getHeight()+
                    fragment.headerText.getHeight();
            // The range is the header height minus the list, the header text and 16 dp. For
            // example, a 400 px header, a 200 px list, 50 px of text and dpToPx(16) returning 48
            // give 400 - (250 + 48) = 102.
            fragment.headerScrollRange = tempHeight-(temp+
                    fragment.dpToPx(16));
            if (fragment.headerAdapter!=null){
                fragment.headerAdapter.notifyDataSetChanged();
            }
            this.onReady.notifyDataSetChanged();
        } else {
            if (fragment.layoutListener!=null){
                fragment.getHeaderLayout().removeOnLayoutChangeListener(fragment.layoutListener);
                fragment.layoutListener = null;
            }
        }
    }
}
