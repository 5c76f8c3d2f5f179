/*
 * Lists the user's projects in a RecyclerView and closes an open detail fragment on back. onStart
 * requests the project list. onServiceRetResult copies each object from the reply's RetArray into
 * projectList, mirrors that into displayedProjects, and tells the adapter to redraw.
 * closeDetailFragment removes the fragment held in detailFragment with slide transitions and
 * clears the field. onBackPressed only leaves the screen when there was no fragment to close, and
 * reload repeats the request unless the activity is finishing.
 */
package br.com.dorveto.ligaonline.Activities;

import app.callbacks.IntCallback;

import app.ui.MultiTypeAdapter;
import app.ui.ActivityTransitions;
import app.ui.ProjetosClickListener;
import app.ui.SpacingDecoration;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;

import app.support2.CompetenciesFragment;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.runtime.dispatch.DispatchRunnable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProjetosAtivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public RecyclerView projectsRecyclerView;
    public ImageButton backButton;
    /**
     * Project objects from the latest reply. It is cleared at the start of each handled reply.
     */
    public final ArrayList projectList = new ArrayList<JSONObject>();
    /**
     * Copy of projectList that is refreshed after every successful parse, just before the adapter
     * is notified.
     */
    public final ArrayList displayedProjects = new ArrayList<JSONObject>();
    public final MultiTypeAdapter projectsAdapter = new MultiTypeAdapter(1,this);
    /**
     * Detail fragment currently shown, or null. closeDetailFragment sets it back to null after
     * removing it.
     */
    public CompetenciesFragment detailFragment;

    @Override
    public final void finish() {
        super.finish();
        // 0 gives no enter animation for the screen underneath; only the exit animation resource
        // is applied.
        this.overridePendingTransition(0, 2130772022);
    }

    @Override
    public final void onServiceRetResult(String service, double ms, JSONObject retObj, int code) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(retObj, "retObj");
        // Only the project-list reply is handled; results from any other service are ignored.
        if (StringsKt.contains(service, "detalhes/projetos", false)) {
            // This runs before parsing. If RetArray is missing, the method returns early with
            // projectList empty while displayedProjects and the adapter keep the old rows.
            this.projectList.clear();

            JSONArray retArray;
            try {
                retArray = retObj.getJSONArray("RetArray");
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }

            int size = retArray != null ? retArray.length() : 0;

            int i = 0;
            while (i < size) {
                JSONObject item;
                try {
                    // An entry that is not a JSON object is logged and skipped, so it does not
                    // stop the rest. For example, three entries with a string in the middle give
                    // two projects.
                    item = retArray != null ? retArray.getJSONObject(i) : null;
                } catch (JSONException e) {
                    e.printStackTrace();
                    ++i;
                    continue;
                }

                this.projectList.add(item);
                ++i;
            }

            this.displayedProjects.clear();
            // displayedProjects becomes an exact copy of the new list before the adapter redraws.
            this.displayedProjects.addAll(this.projectList);
            this.projectsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns true when a fragment was open and has been removed, and false when there was nothing
     * to close.
     */
    public final boolean closeDetailFragment() {
        CompetenciesFragment fragment = this.detailFragment;
        if (fragment == null) {
            return false;
        } else {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            // slide transitions: 48 = Gravity.TOP, 80 = Gravity.BOTTOM
            Fragment current = this.detailFragment;
            if (current != null) {
                // The transitions are set just before the removal below, so the exit slide is the
                // one played as the fragment leaves.
                current.setEnterTransition(new Slide(48));
            }

            current = this.detailFragment;
            if (current != null) {
                current.setExitTransition(new Slide(80));
            }

            CompetenciesFragment toRemove = this.detailFragment;
            Intrinsics.checkNotNull(toRemove);
            transaction.remove(toRemove);
            // commit() schedules the removal. The field is cleared at once so that the next back
            // press reaches super.onBackPressed.
            transaction.commit();
            this.detailFragment = null;
            return true;
        }
    }

    @Override
    public final void onBackPressed() {
        // Posted before the back handling, so the delayed task is queued even when the screen then
        // finishes.
        this.mainHandler.postDelayed(new DispatchRunnable(11, this), 1000L);
        // With a fragment open, back only closes the fragment and the screen stays.
        if (!this.closeDetailFragment()) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draws edge to edge, so window insets are left to the listener attached to the root view
        // below.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        this.setContentView(2131558468);

        View rootView = this.findViewById(2131363129);
        IntCallback insetsListener = new IntCallback(10);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);
        // Both transition helpers run only on API level 34 and above.
        if (Build.VERSION.SDK_INT >= 34) {
            ActivityTransitions.openProjetosTransition(this);
            ActivityTransitions.closeProjetosTransition(this);
        }

        ((ImageButton) this.findViewById(2131363127)).setOnClickListener(new ProjetosClickListener(this, 0));
        RecyclerView recyclerView = (RecyclerView) this.findViewById(2131363130);
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        this.projectsRecyclerView = recyclerView;
        boolean reverseLayout = false;
        int orientation = 1;
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, orientation, reverseLayout);

        recyclerView = this.projectsRecyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
            recyclerView = this.projectsRecyclerView;
            if (recyclerView != null) {
                recyclerView.setAdapter(this.projectsAdapter);
                recyclerView = this.projectsRecyclerView;
                if (recyclerView != null) {
                    recyclerView.addItemDecoration(new SpacingDecoration(DEFAULT_VALUE));

                    ImageButton button = (ImageButton) this.findViewById(2131363128);
                    Intrinsics.checkNotNullParameter(button, "<set-?>");
                    this.backButton = button;
                    // This button gets ProjetosClickListener variant 1, while the button bound
                    // earlier gets variant 0.
                    this.backButton.setOnClickListener(new ProjetosClickListener(this, 1));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vRecViewProjetos");
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vRecViewProjetos");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vRecViewProjetos");
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Requested on every start, so returning to this screen reloads the list.
        this.sendService("usuario/" + appState.userId + "/detalhes/projetos");
    }

    /**
     * Reads the project list again; posted after a back press, so the cards show the progress
     * made in a project that was just closed.
     */
    public final void reload() {
        if (!isFinishing()) {
            this.sendService("usuario/" + appState.userId + "/detalhes/projetos");
        }
    }
}
