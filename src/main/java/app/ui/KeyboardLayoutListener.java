/*
 * Detects the soft keyboard on each global layout pass by comparing the root view's height with
 * the visible window frame. It hides ProjetoActivity's bottom bar while the keyboard counts as
 * open and shows it again once it closes. Only a change of state acts on the bar; repeated layouts
 * in the same state just log.
 */
package app.ui;

import android.graphics.Rect;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;
import br.com.dorveto.ligaonline.Activities.ProjetoActivity;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int thresholdDp;
    public final View rootView;
    public final Rect visibleFrame;
    public final ProjetoActivity activity;
    /**
     * The last reported state, starting false. A first layout with the keyboard up hides the bar,
     * while a first layout without it changes nothing.
     */
    public boolean keyboardOpen;

    @Override
    public void onGlobalLayout() {
        boolean open;
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the dp threshold becomes pixels for this
        // display; e.g. 148dp at density 2.0 gives 296px.
        int thresholdPx = (int) TypedValue.applyDimension(1, this.thresholdDp, this.rootView.getResources().getDisplayMetrics());
        rootView.getWindowVisibleDisplayFrame(this.visibleFrame);
        View rootContainer = this.rootView.getRootView();
        // heightDiff is the part of the root that the visible frame does not cover. A keyboard
        // shrinks the frame, so a gap at or above the threshold counts as open, while smaller gaps
        // stay below it.
        int heightDiff = rootContainer.getHeight() - (this.visibleFrame.bottom - this.visibleFrame.top);
        if (heightDiff >= thresholdPx) {
            open = true;
        } else {
            open = false;
        }
        if (open != this.keyboardOpen) {
            this.keyboardOpen = open;
            if (this.keyboardOpen) {
                View view = this.activity.vBottomBar;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vBottomBar");
                    throw null;
                }
                // Checking vBottomBar for null before use makes an uninitialized bar fail with its
                // property name.
                view.setVisibility(View.GONE);
                return;
            }
            View view = this.activity.vBottomBar;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vBottomBar");
                throw null;
            }
            view.setVisibility(View.VISIBLE);
            return;
        }
        Log.i("Keyboard state", "Ignoring global layout change...");
    }

    public KeyboardLayoutListener(View $rootView, ProjetoActivity $activity) {
        this.rootView = $rootView;
        this.activity = $activity;
        this.thresholdDp = 148;
        this.visibleFrame = new Rect();
    }
}
