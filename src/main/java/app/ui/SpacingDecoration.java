/*
 * Sets vertical gaps around RecyclerView items. Every item gets 20 px below it, and the item at
 * adapter position 0 also gets 50 px above it. kind selects a branch, but the default branch
 * applies the same offsets as kind 0.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int kind;

    public SpacingDecoration(int i) {
        this.kind = i;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder viewHolder;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                viewHolder = parent.getChildViewHolder(view);
                // A view with no holder counts as position -1 and gets no top gap. For a
                // three-item list this gives 50 above the first item, 20 between each pair and 20
                // after the last.
                if ((viewHolder != null ? viewHolder.getAbsoluteAdapterPosition() : -1) == 0) {
                    outRect.top = 50;
                }
                outRect.bottom = 20;
                return;
            default:
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                viewHolder = parent.getChildViewHolder(view);
                if ((viewHolder != null ? viewHolder.getAbsoluteAdapterPosition() : -1) == 0) {
                    outRect.top = 50;
                }
                outRect.bottom = 20;
                return;
        }
    }
}
