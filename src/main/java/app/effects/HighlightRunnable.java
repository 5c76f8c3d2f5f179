package app.effects;

import android.view.View;

import app.base.BaseFragment;
import app.support2.ItemHolder;

/**
 * Ends the short highlight of a tapped step that was already selected: after the delay the
 * step's background goes back to its normal drawable. Kind 7 is a lesson step tab.
 */
public final class HighlightRunnable implements Runnable {
    public final View view;
    public final ItemHolder holder;
    public final BaseFragment fragment;
    public final int kind;

    public HighlightRunnable(View view, ItemHolder holder, BaseFragment fragment, int kind) {
        this.view = view;
        this.holder = holder;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The fragment may have left the screen during the delay; then there is nothing to redraw.
        if (!fragment.isAdded()) {
            return;
        }
        view.performHapticFeedback(1);
        holder.background.setBackground(fragment.getResources().getDrawable(2131230908, null));
    }
}
