/*
 * Runnable posted on a handler to act on a ChatFragment later. The action code picks the job:
 * codes 0 and 1 call scheduleRefresh, and any other code smooth-scrolls the chat list to position
 * 0.
 */
package app.support2;

import androidx.recyclerview.widget.RecyclerView;

public final class ChatScrollTask implements Runnable {
    public final int action;
    public final ChatFragment fragment;

    public ChatScrollTask(ChatFragment forumChatFragment, int i) {
        this.action = i;
        this.fragment = forumChatFragment;
    }

    @Override
    public final void run() {
        ChatFragment forumChatFragment = this.fragment;
        switch (action) {
            case 0:
            case 1:
                forumChatFragment.scheduleRefresh();
                return;
            default:
                // chatList must be assigned before such a task runs; otherwise an
                // uninitialised-property error naming rvChat is thrown.
                RecyclerView recyclerView = forumChatFragment.chatList;
                if (recyclerView != null) {
                    recyclerView.smoothScrollToPosition(0);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("rvChat");
                    throw null;
                }
        }
    }
}
