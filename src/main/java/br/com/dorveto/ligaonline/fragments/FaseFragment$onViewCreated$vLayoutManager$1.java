package br.com.dorveto.ligaonline.fragments;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import p0.V_2;

/**
 * Both overrides return true for every argument, so the result never depends on the parent, state
 * or views passed in.
 */
public final class FaseFragment$onViewCreated$vLayoutManager$1 extends LinearLayoutManager {

    @Override
    public final boolean f0(RecyclerView parent, View child) {
        // Only child is checked for null; parent may be null without failing here.
        Intrinsics.checkNotNullParameter(child, "child");
        return true;
    }

    @Override
    public final boolean g0(RecyclerView parent, V_2 state, View child, View focused) {
        // state and child must be non-null; parent and focused are not checked.
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(child, "child");
        return true;
    }
}
