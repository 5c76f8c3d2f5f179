package app.support2;

import android.view.View;

import app.alert.AlertListener;

/**
 * Alert callback; kinds 0 and 1 both go back, while any other kind reopens the chat.
 */
public final class DialogCallback implements AlertListener {
    public final int kind;
    public final SupportChatFragment fragment;

    public DialogCallback(SupportChatFragment supportChatFragment, int kind) {
        this.kind = kind;
        this.fragment = supportChatFragment;
    }

    @Override // app.alert.AlertListener
    public final void onConfirm() {
        switch (this.kind) {
            case 0:
                androidx.activity.o_2 activity = this.fragment.activity;
                if (activity != null) {
                    activity.onBackPressed();
                    break;
                }
                break;
            case 1:
                androidx.activity.o_2 activity2 = this.fragment.activity;
                if (activity2 != null) {
                    activity2.onBackPressed();
                    break;
                }
                break;
            default:
                SupportChatFragment supportChatFragment = this.fragment;
                // Reopening hides the resolved banner and shows the buttons and input again; each
                // missing view throws instead of being skipped.
                supportChatFragment.updateStatus(false);
                View view = supportChatFragment.vwResolvida;
                if (view == null) {
                    X5.h_2.i("vwResolvida");
                    throw null;
                }
                view.setVisibility(8);
                View view2 = supportChatFragment.vwBotoes;
                if (view2 == null) {
                    X5.h_2.i("vwBotoes");
                    throw null;
                }
                view2.setVisibility(0);
                View view3 = supportChatFragment.vwChatiInput;
                if (view3 == null) {
                    X5.h_2.i("vwChatiInput");
                    throw null;
                }
                view3.setVisibility(0);
                // isLoaded is set last, only after all three views were found.
                supportChatFragment.sharedState.isLoaded = true;
                break;
        }
    }
}
