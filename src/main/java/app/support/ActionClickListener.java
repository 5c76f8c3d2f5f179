package app.support;

import android.content.DialogInterface;

import app.support2.ActionViewHolder;
import app.support2.PhaseListFragment;

/**
 * Positive button of the "start this evaluation?" dialog that PhaseListFragment shows for a
 * delivery (DispatchTask 22); kind 2 opens the delivery bound to the holder.
 */
public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final PhaseListFragment fragment;
    public final int kind;
    public final ActionViewHolder holder;

    public ActionClickListener(PhaseListFragment fragment, int kind, ActionViewHolder holder) {
        this.fragment = fragment;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.kind == 2) {
            this.fragment.openDelivery(this.holder.binder);
        }
    }
}
