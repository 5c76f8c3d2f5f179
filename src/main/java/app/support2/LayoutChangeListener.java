/*
 * Global layout callbacks for the competencies screen, chosen by action code. Code 0 keeps
 * competenciaListHeight at the tallest height the competencies layout has reached. Any other code
 * checks how much of the window the soft keyboard covers and, past the threshold, posts dispatch
 * 24 to the competencies scroll view.
 */
package app.support2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import app.runtime.dispatch.DispatchRunnable;

public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int action;
    public final CompetenciesFragment fragment;

    public LayoutChangeListener(CompetenciesFragment competenciesFragment, int action) {
        this.action = action;
        this.fragment = competenciesFragment;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.action) {
            case 0:
                // The stored height only grows: layouts of 300, 500 and then 400 leave 500 stored.
                if (this.fragment.getCompetenciasLayout().getHeight() > this.fragment.competenciaListHeight) {
                    this.fragment.competenciaListHeight = this.fragment.getCompetenciasLayout().getHeight();
                }
                break;
            default:
                // Scroll when the soft keyboard takes more than 15% of the screen
                Rect rect = new Rect();
                CompetenciesFragment fragment = this.fragment;
                View fragmentView = fragment.getView();
                if (fragmentView != null) {
                    fragmentView.getWindowVisibleDisplayFrame(rect);
                }
                View currentView = fragment.getView();
                View rootView;
                int height;
                if (currentView != null && (rootView = currentView.getRootView()) != null) {
                    height = rootView.getHeight();
                } else {
                    // With no fragment view the rect stays all zero and height is 0, so the test
                    // below is false and nothing scrolls.
                    height = 0;
                }
                // Example: a root height of 2000 and a visible bottom of 1400 leave 600 hidden,
                // which is above 300, so the scroll is posted.
                if (height - rect.bottom > height * 0.15d) {
                    fragment.competenciasScroll.post(new DispatchRunnable(24, fragment));
                }
                break;
        }
    }
}
