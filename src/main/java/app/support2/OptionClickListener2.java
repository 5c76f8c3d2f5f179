/*
 * Click listener for one answer option of a ReplyViewHolder: it selects the stored position and
 * gives a virtual-key haptic tap. Kind 0 is used for option labels and kind 1 for option buttons,
 * and both run the same code, so either part of an option behaves the same.
 */
package app.support2;

import android.view.View;

public final class OptionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final ReplyViewHolder owner;
    public final int position;

    public OptionClickListener2(ReplyViewHolder replyViewHolder, int position, int kind) {
        this.kind = kind;
        this.owner = replyViewHolder;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        ReplyViewHolder replyViewHolder = this.owner;
        switch (kind) {
            case 0:
                replyViewHolder.selectOption(position);
                view.performHapticFeedback(1);
                break;
            default:
                replyViewHolder.selectOption(position);
                view.performHapticFeedback(1);
                break;
        }
    }
}
