/*
 * Turns an expandable row's arrow when the row is clicked. toggle on the holder expands or
 * collapses its group, and the icon is set to 180 degrees when toggle reports expanded and to 0
 * otherwise. Every kind runs the same code, so kind has no effect on behavior.
 */
package app.ui;

import android.view.View;

public final class RotateOnClickListener implements View.OnClickListener {
    public final int kind;
    public final StatusViewHolder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                StatusViewHolder statusViewHolder = this.holder;
                // Rotation is set absolutely, so repeated clicks switch between the two angles
                // instead of adding up.
                if (statusViewHolder.toggle()) {
                    statusViewHolder.statusIcon.setRotation(180.0f);
                    return;
                } else {
                    statusViewHolder.statusIcon.setRotation(0.0f);
                    return;
                }
            case 1:
                StatusViewHolder statusViewHolder2 = this.holder;
                if (statusViewHolder2.toggle()) {
                    statusViewHolder2.statusIcon.setRotation(180.0f);
                    return;
                } else {
                    statusViewHolder2.statusIcon.setRotation(0.0f);
                    return;
                }
            case 2:
                StatusViewHolder statusViewHolder3 = this.holder;
                if (statusViewHolder3.toggle()) {
                    statusViewHolder3.statusIcon.setRotation(180.0f);
                    return;
                } else {
                    statusViewHolder3.statusIcon.setRotation(0.0f);
                    return;
                }
            default:
                StatusViewHolder statusViewHolder4 = this.holder;
                if (statusViewHolder4.toggle()) {
                    statusViewHolder4.statusIcon.setRotation(180.0f);
                    return;
                } else {
                    statusViewHolder4.statusIcon.setRotation(0.0f);
                    return;
                }
        }
    }

    public RotateOnClickListener(StatusViewHolder statusViewHolder, int kind) {
        this.kind = kind;
        this.holder = statusViewHolder;
    }
}
