/*
 * Layout manager for a RecyclerView that returns true from both child-focus overloads. This
 * reports every focus request as already handled, so the RecyclerView skips its default handling,
 * which would scroll the focused child into view. Apart from that, it lays out items as a plain
 * LinearLayoutManager would.
 */
package br.com.dorveto.ligaonline.fragments;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class FaseFragment$onViewCreated$vLayoutManager$1 extends LinearLayoutManager {

    public FaseFragment$onViewCreated$vLayoutManager$1(Context context) {
        super(context);
    }

    @Override
    public final boolean onRequestChildFocus(RecyclerView parent, View child, View focused) {
        Intrinsics.checkNotNullParameter(child, "child");
        return true;
    }

    @Override
    public final boolean onRequestChildFocus(RecyclerView parent, RecyclerView.State state, View child, View focused) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(child, "child");
        return true;
    }
}
