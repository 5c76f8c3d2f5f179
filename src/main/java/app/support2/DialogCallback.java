/*
 * Handles an alert's dismissal for SupportChatFragment, with the behaviour chosen by kind. Kinds 0
 * and 1 both navigate back through the fragment's activity. Any other kind calls
 * updateStatus(false), hides the resolved view, shows the action buttons and the chat input, and
 * marks the shared session state as loaded.
 */
package app.support2;

import android.view.View;

import app.alert.AlertListener;

public final class DialogCallback implements AlertListener {
    public final int kind;
    public final SupportChatFragment fragment;

    public DialogCallback(SupportChatFragment supportChatFragment, int kind) {
        this.kind = kind;
        this.fragment = supportChatFragment;
    }

    @Override // app.alert.AlertListener
    public final void onDismiss() {
        switch (this.kind) {
            case 0:
                androidx.activity.ComponentActivity activity = this.fragment.activity;
                if (activity != null) {
                    activity.onBackPressed();
                    break;
                }
                break;
            case 1:
                androidx.activity.ComponentActivity activity2 = this.fragment.activity;
                if (activity2 != null) {
                    activity2.onBackPressed();
                    break;
                }
                break;
            default:
                SupportChatFragment supportChatFragment = this.fragment;
                supportChatFragment.updateStatus(false);
                View view = supportChatFragment.resolvedLayout;
                // These layout fields are late-initialised. A null view here throws
                // UninitializedPropertyAccessException naming the property, so this kind must only
                // be dismissed after the fragment's views are bound.
                if (view == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vwResolvida");
                    throw null;
                }
                view.setVisibility(8);
                View view2 = supportChatFragment.actionButtons;
                if (view2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vwBotoes");
                    throw null;
                }
                view2.setVisibility(0);
                View view3 = supportChatFragment.inputContainer;
                if (view3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vwChatiInput");
                    throw null;
                }
                view3.setVisibility(0);
                // The flag is written only after all three views have been switched, so a missing
                // view throws before the flag changes.
                supportChatFragment.sharedState.isLoaded = true;
                break;
        }
    }
}
