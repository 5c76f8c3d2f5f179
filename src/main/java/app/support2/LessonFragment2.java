/*
 * Lesson screen fragment with a collapsing header made of a vertical header-activity list, a
 * horizontal learn list, a header layout and a header text. onViewCreated binds these views,
 * installs their adapters, registers a layout-change listener on the header and a scroll tracker
 * on the header list, posts a delayed runnable, sets the title from the shared phase index and
 * then calls onResume. updateHeaderOffset turns a scroll offset into an upward translation of the
 * header, measuring and caching the scroll range while either cached size is still zero. onResume
 * pushes the stored scrollOffset to the host project activity and makes its header visible.
 */
package app.support2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.support.AtendimentoAdapter;
import app.ui.MultiTypeAdapter;
import br.com.dorveto.ligaonline.Activities.ProjetoActivity;
import br.com.dorveto.ligaonline.R;
import kotlin.jvm.internal.Intrinsics;

public final class LessonFragment2 extends BaseFragment {
    public LayoutReadyListener layoutListener;
    public MultiTypeAdapter headerAdapter;
    public ConstraintLayout headerLayout;
    public TextView headerText;
    public int headerWidth;
    public int headerScrollRange;
    public int scrollOffset;
    public RecyclerView headerActivities;
    public RecyclerView learnList;
    /**
     * Read once, from sharedState.feedbackIndex, when the fragment is constructed; later changes
     * to feedbackIndex are not picked up.
     */
    public int currentPhase = sharedState.feedbackIndex;

    /**
     * Throws UninitializedPropertyAccessException if it is called before onViewCreated has bound
     * the learn list.
     */
    public final RecyclerView getLearnList() {
        RecyclerView recyclerView = this.learnList;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rvAprender");
        throw null;
    }

    /**
     * Same rule as getLearnList: the header must already be bound by onViewCreated.
     */
    public final ConstraintLayout getHeaderLayout() {
        ConstraintLayout constraintLayout = this.headerLayout;
        if (constraintLayout != null) {
            return constraintLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vHeader");
        throw null;
    }

    /**
     * With a header height of 600 px, a list height of 300, a text height of 50 and 16 dp equal to
     * 48 px, the range is 600 - 398 = 202. An offset of 101 then moves the header by -101, and an
     * offset of 500 is clamped to -202.
     */
    public final void updateHeaderOffset(float scrollOffset) {
        float scrollPercentage;

        // The sizes are measured again on every call while either cached value is zero, so an
        // early call before layout does not fix the range at zero.
        if (this.headerWidth == 0 || this.headerScrollRange == 0)
        {
            this.headerWidth = getHeaderLayout().getWidth();
            int headerHeight = getHeaderLayout().getHeight();
            int height2 = getLearnList().getHeight();
            TextView textView = this.headerText;
            if (textView != null) {
                // The range is the header height minus the learn list, the header text and a 16 dp
                // margin that dpToPx converts to pixels.
                this.headerScrollRange = headerHeight - (height2 + textView.getHeight() + dpToPx(16));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvHeader");
                throw null;
            }
        }
        // Clamp the scrolled share to [0, 1] and move the header up by that share of its range
        float scrollRange = this.headerScrollRange;
        scrollPercentage = scrollOffset / scrollRange;
        if (scrollPercentage > 1.0f)
        {
            scrollPercentage = 1.0f;
        } else if (scrollPercentage < 0.0f)
        {
            scrollPercentage = 0.0f;
        }

        float totalTranslation = scrollRange * scrollPercentage;
        getHeaderLayout().setTranslationY(totalTranslation * -1);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Views must be bound in this order, because each getter throws until its field is
        // assigned, and getHeaderLayout is first used only after vHeader is bound.
        super.onViewCreated(view, savedInstanceState);
        initFragment();

        View findViewById = view.findViewById(R.id.rvHeaderActivities);
        // Throws if the inflated layout has no view with this id.
        Intrinsics.checkNotNullParameter(findViewById, "<set-?>");
        this.headerActivities = (RecyclerView) findViewById;

        // Orientation 1 is vertical and the list is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        RecyclerView recyclerView = this.headerActivities;

        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);

            this.headerAdapter = new MultiTypeAdapter(9, this);
            RecyclerView recyclerView2 = this.headerActivities;
            if (recyclerView2 != null) {
                recyclerView2.setAdapter(this.headerAdapter);

                View findViewById2 = view.findViewById(R.id.rvAprender);
                Intrinsics.checkNotNullParameter(findViewById2, "<set-?>");
                this.learnList = (RecyclerView) findViewById2;
                // Orientation 0 lays the learn list out horizontally.
                getLearnList().setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));

                AtendimentoAdapter atendimentoAdapter = new AtendimentoAdapter(this);

                getLearnList().setAdapter(atendimentoAdapter);
                getLearnList().setHorizontalScrollBarEnabled(true);

                View findViewById3 = view.findViewById(R.id.vHeader);
                Intrinsics.checkNotNullParameter(findViewById3, "<set-?>");
                this.headerLayout = (ConstraintLayout) findViewById3;

                // The same adapter instance that was set on the learn list is passed to the layout
                // listener.
                this.layoutListener = new LayoutReadyListener(this, atendimentoAdapter);
                getHeaderLayout().addOnLayoutChangeListener(this.layoutListener);

                RecyclerView recyclerViewHeaderActivities = this.headerActivities;
                if (recyclerViewHeaderActivities != null) {
                    recyclerViewHeaderActivities.addOnScrollListener(new ScrollTracker(1, this));
                    View findViewById4 = view.findViewById(R.id.tvHeader);
                    Intrinsics.checkNotNullParameter(findViewById4, "<set-?>");
                    this.headerText = (TextView) findViewById4;
                    ScrollRunnable runnable = new ScrollRunnable(this, 0);
                    // The runnable runs at least 10 ms later instead of inline during view
                    // creation.
                    handler.postDelayed(runnable, 10L);

                    // A fileIndex of 0, 1 or 2 gives "FASE 1" to "FASE 3", and any value of 3 or
                    // more gives "FASE FINAL".
                    title = sharedState.fileIndex < 3 ?
                            "FASE " + (sharedState.fileIndex + 1) + "  |  O que você vai aprender" :
                            "FASE FINAL  |  O que você vai aprender";
                    // Called directly so the host activity gets the scroll offset and header
                    // visibility as soon as the view is built.
                    onResume();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rvHeaderActivities");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rvHeaderActivities");
                throw null;
            }
        } else {
            // These throw branches are reached only if headerActivities is null, and it was just
            // assigned from a non-null view.
            Intrinsics.throwUninitializedPropertyAccessException("rvHeaderActivities");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Without a host project activity, resuming only runs the base-class work.
        if (this.projectActivity != null) {
            float f = (float) this.scrollOffset;
            ProjetoActivity projetoActivity = this.projectActivity;
            ProjetoActivity currentActivity = ProjetoActivity.instance;

            // The offset is set before the header adapter refresh and applied again after the
            // header is made visible.
            projetoActivity.setScrollOffset(f, false);
            MultiTypeAdapter adapter = this.headerAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            ProjetoActivity projetoActivity2 = this.projectActivity;
            Intrinsics.checkNotNull(projetoActivity2);
            projetoActivity2.setHeaderVisible(true);
            ProjetoActivity projetoActivity3 = this.projectActivity;
            Intrinsics.checkNotNull(projetoActivity3);
            projetoActivity3.setScrollOffset((float) this.scrollOffset, false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The view is inflated with attachToRoot false because the fragment framework attaches the
        // returned view itself.
        return inflater.inflate(R.layout.fragment_aprender, container, false);
    }
}
