/*
 * Shows one unit of the current phase as a horizontal header list above a vertical content list,
 * with a header that slides up as the content scrolls. The constructor resolves the phase, unit
 * and step from the shared session state and calls the activity's handleMissingData when a lookup
 * fails. onViewCreated binds the views, builds both adapters, and adds a scroll listener and a
 * delayed task. onResume reloads the adapters and re-places the header from scrollOffset, and
 * updateTitle stores a phase label in title and then runs onResume again.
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

import br.com.dorveto.ligaonline.Activities.ProjetoActivity;

import app.base.Activity2;
import app.base.BaseFragment;
import app.base.FormData;
import app.base.ListHolder;
import app.base.SessionData;
import app.ui.MultiTypeAdapter;
import app.ui.MultiTypeAdapter2;
import app.ui.Refreshable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LessonFragment extends BaseFragment {
    public MultiTypeAdapter headerAdapter;
    public ConstraintLayout headerLayout;
    public MultiTypeAdapter2 contentAdapter;
    public RecyclerView contentRecycler;

    public Activity2 step;
    /**
     * Scroll position in pixels that onResume hands to the activity and to updateHeaderOffset to
     * restore the header.
     */
    public int scrollOffset;
    public TextView titleView;
    public RecyclerView headerRecycler;
    public int stepIndex;
    /**
     * Steps copied from the unit at lessonIndex in onViewCreated; nothing here clears it, so each
     * view creation appends again.
     */
    public final ArrayList items;
    public final int lessonIndex;

    public final FormData course;
    public ListHolder unit;

    /**
     * Header measurements cached by updateHeaderOffset; zero until the header has been laid out.
     */
    public int headerWidth, headerTravel;

    public LessonFragment() {
        SessionData data = sharedState;

        // Both indices are read once from the shared state; lessonIndex then stays fixed for this
        // fragment.
        lessonIndex = data.feedbackIndex;
        stepIndex = data.groupIndex;

        items = new ArrayList();

        ensureActivity();
        SessionData data2 = sharedState;
        course = data2.currentPhase;
        // With no current phase, construction stops here and unit and step stay null.
        if (course == null) {
            ProjetoActivity ad = projectActivity;
            if (ad != null) ad.handleMissingData();
            return;
        }
        unit = null;
        ArrayList answers = course.answers;

        // Validate unit index using the same source from which it will be read
        if (answers != null && answers.size() > data2.feedbackIndex) {
            // Example: with three answers and feedbackIndex 2, the third ListHolder becomes the
            // unit; with feedbackIndex 3 the size check fails, unit stays null and the
            // missing-data handler runs.
            unit = (ListHolder) (course != null ? course.answers : null).get(data2.feedbackIndex);
        }
        if (unit == null) {
            ProjetoActivity ad = projectActivity;
            if (ad != null) ad.handleMissingData();
            return;
        }

        // Validate step index using the same unit entity used to read it
        if (unit.items.size() > data2.groupIndex) {
            // An out-of-range groupIndex or a null entry reports missing data but does not stop
            // construction, so step may stay null.
            step = (Activity2) unit.items.get(data2.groupIndex);
            if (step == null) {
                ProjetoActivity ad = projectActivity;
                if (ad != null) ad.handleMissingData();
            }
        } else {
            ProjetoActivity ad = projectActivity;
            if (ad != null) ad.handleMissingData();
        }
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(2131558508, container, false);
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ensureActivity();
        headerLayout = view.findViewById(2131361973);

        RecyclerView rvHeader = view.findViewById(2131361978);
        // Each of these checks throws if the layout lacks the view, so both recyclers and the
        // title must exist; headerLayout is not checked.
        Intrinsics.checkNotNullParameter(rvHeader, "<set-?>");
        headerRecycler = rvHeader;

        RecyclerView rvContent = view.findViewById(2131361972);
        Intrinsics.checkNotNullParameter(rvContent, "<set-?>");
        contentRecycler = rvContent;

        TextView tvTitle = view.findViewById(2131361974);
        Intrinsics.checkNotNullParameter(tvTitle, "<set-?>");
        titleView = tvTitle;

        headerAdapter = new MultiTypeAdapter(8, this);
        // Orientation 0 is horizontal and not reversed, so header items scroll sideways.
        LinearLayoutManager headerLayoutManager = new LinearLayoutManager(requireContext(), 0, false);

        getHeaderRecycler().setLayoutManager(headerLayoutManager);
        getHeaderRecycler().setAdapter(headerAdapter);

        if (contentRecycler != null) {
            contentRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
            MultiTypeAdapter2 adapter = new MultiTypeAdapter2(this);
            contentAdapter = adapter;
            if (contentRecycler != null) {
                contentRecycler.setAdapter(adapter);
                if (adapter != null) {
                    adapter.loadItems();
                }
                if (contentRecycler != null) {
                    contentRecycler.addOnScrollListener(new ScrollTracker(0, this));
                    updateTitle();
                    // updateTitle runs before this task is posted; the task with argument 1 runs
                    // 200 ms later.
                    handler.postDelayed(new DelayedTask(this, 1), 200L);
                    SessionData context = sharedState;
                    if (context.currentPhase != null && context.currentPhase.answers.size() > 0) {
                        int lessonIndex = this.lessonIndex;
                        // Example: with two answers and lessonIndex 1, the second unit's items are
                        // appended to items; with lessonIndex 2 nothing is added.
                        if (lessonIndex >= 0 && context.currentPhase.answers.size() > lessonIndex) {
                            items.addAll(((ListHolder) context.currentPhase.answers.get(lessonIndex)).items);
                        }
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("varRvConteudoAtividade");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("varRvConteudoAtividade");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("varRvConteudoAtividade");
        throw null;
    }


    @Override
    public final void onResume() {
        super.onResume();

        Refreshable adapter;
        adapter = headerAdapter;
        if (adapter != null) adapter.refresh();

        if (contentAdapter != null) contentAdapter.loadItems();

        adapter = contentAdapter;
        if (adapter != null) adapter.refresh();

        ProjetoActivity activity = projectActivity;
        if (activity != null) {
            activity.setHeaderState(true);
            activity = projectActivity;
            Intrinsics.checkNotNull(activity);
            activity.setScrollOffset(scrollOffset, false);
        }

        // This needs headerLayout, the header recycler and titleView bound, so it throws if
        // reached before onViewCreated.
        updateHeaderOffset(scrollOffset);
        // Each resume posts another task with argument 0, due 500 ms later.
        handler.postDelayed(new DelayedTask(this, 0), 500L);
    }


    public final RecyclerView getHeaderRecycler() {
        RecyclerView rv = headerRecycler;
        if (rv != null) return rv;
        Intrinsics.throwUninitializedPropertyAccessException("varRvAtividadesHeader");
        throw null;
    }


    /**
     * Moves the header up by the scroll distance, capped at headerTravel: the height the header
     * can hide while the header recycler, the title and 30 dp stay visible. The sizes are measured
     * lazily and measured again while either one is not positive, as before layout. Example: a 600
     * px header, a 200 px recycler, a 60 px title and 30 dp = 90 px give a travel of 250. A
     * scrollY of 100 then gives translationY -100, and a scrollY of 400 is clamped to -250.
     */
    public final void updateHeaderOffset(float scrollY) {
        if (headerWidth <= 0 || headerTravel <= 0) {
            View header = headerLayout;
            if (header == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vHeader");
                throw null;
            }
            headerWidth = header.getWidth();
            int defaultViewHeight = header.getHeight();
            int headerRecyclerHeight = getHeaderRecycler().getHeight();
            View view1 = titleView;
            if (view1 != null) {
                int total = headerRecyclerHeight + view1.getHeight();
                headerTravel = defaultViewHeight - (dpToPx(30) + total);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("varTvAtividadesHeader");
                throw null;
            }
        }

        // Clamping progress to 0..1 makes translation equal to scrollY limited to 0..headerTravel.
        float progress = scrollY / headerTravel;
        if (progress > 1.0f) {
            progress = 1.0f;
        } else if (progress < 0.0f) {
            progress = 0.0f;
        }
        float translation = progress * headerTravel;
        View view = headerLayout;
        if (view != null) {
            view.setTranslationY(translation * -1.0F);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vHeader");
            throw null;
        }
    }


    /**
     * Builds "FASE n  |  label" with n = fileIndex + 1 while fileIndex is below 3, and "FASE FINAL
     * |  label" from 3 on. Labels of 20 or more characters keep their first 20 characters plus
     * "..."; a null label leaves only the prefix. Example: fileIndex 1 and a 12-character label
     * give "FASE 2  |  " followed by the whole label.
     */
    public final void updateTitle() {
        if (requireActivity().isFinishing() || unit == null) {
            return;
        }

        String session = null;
        if (sharedState.fileIndex < 3) {
            Intrinsics.checkNotNull(unit);
            if (unit.label == null) {
                session = "FASE " + (sharedState.fileIndex + 1) + "  |  ";
            } else {
                ListHolder unitEntity = unit;
                Intrinsics.checkNotNull(unitEntity);
                String label = unitEntity.label;
                Intrinsics.checkNotNull(label);
                if (label.length() < 20) {
                    session = "FASE " + (sharedState.fileIndex + 1) + "  |  ";
                    ListHolder u = unit;
                    Intrinsics.checkNotNull(u);
                    session += u.label;
                } else {
                    int index = sharedState.fileIndex + 1;
                    ListHolder u = unit;
                    Intrinsics.checkNotNull(u);
                    String raw = u.label;
                    Intrinsics.checkNotNull(raw);
                    String truncated = raw.substring(0, 20);
                    Intrinsics.checkNotNullExpressionValue(truncated, "substring(...)");
                    session = "FASE " + index + "  |  " + truncated + "...";
                }
            }
        } else {
            Intrinsics.checkNotNull(unit);
            if (unit.label == null) {
                session = "FASE FINAL  |  ";
            } else {
                ListHolder u = unit;
                Intrinsics.checkNotNull(u);
                String raw = u.label;
                Intrinsics.checkNotNull(raw);
                if (raw.length() < 20) {
                    ListHolder u2 = unit;
                    Intrinsics.checkNotNull(u2);
                    session = "FASE FINAL  |  " + u2.label;
                } else {
                    ListHolder u3 = unit;
                    Intrinsics.checkNotNull(u3);
                    String raw2 = u3.label;
                    Intrinsics.checkNotNull(raw2);
                    String truncated = raw2.substring(0, 20);
                    Intrinsics.checkNotNullExpressionValue(truncated, "substring(...)");
                    session = "FASE FINAL  |  " + truncated + "...";
                }
            }
        }
        title = session;
        // Calls onResume directly, which reloads the adapters, re-places the header and posts
        // another delayed task; onViewCreated reaches this too.
        onResume();
    }
}
