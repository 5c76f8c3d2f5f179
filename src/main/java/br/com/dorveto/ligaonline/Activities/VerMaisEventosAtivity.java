/*
 * Lists the signed-in user's events. Each onStart requests "usuario/<userId>/detalhes/eventos".
 * The matching response replaces eventosUser with the returned event objects, copies them into
 * eventosVisiveis and refreshes the card adapter. eventoFragment holds an open FilterFragment.
 * While it is set, back removes it instead of leaving, and every back press schedules a redraw one
 * second later.
 */
package br.com.dorveto.ligaonline.Activities;

import app.runtime.dispatch.DispatchRunnable;

import app.callbacks.IntCallback;

import app.ui.MultiTypeAdapter;
import app.ui.ActivityTransitions;
import app.ui.SpacingDecoration;
import app.ui.EventosFilterClickListener;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.transition.Slide;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.support2.FilterFragment;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

import kotlin.text.StringsKt;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VerMaisEventosAtivity extends BaseActivity {

    public RecyclerView vRecViewEventos;
    public ImageView btFiltros;

    public FilterFragment eventoFragment;
    public ImageButton btVoltar;
    /**
     * eventosUser holds the full list from the latest response. eventosVisiveis holds what the
     * cards show, which the filter may narrow.
     */
    public final ArrayList eventosUser = new ArrayList<>();
    public ArrayList eventosVisiveis = new ArrayList<>();
    /**
     * The adapter is built at field initialisation, before onCreate, and stays the same instance
     * for the activity's life.
     */
    public final MultiTypeAdapter adapter = new MultiTypeAdapter(2, this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Drawing edge to edge means system bar insets go to the listener set on the root view
        // instead of being applied automatically.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(2131558471);
        View rootView = this.findViewById(2131363486);
        IntCallback insetsListener = new IntCallback(11);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);

        // The transition setup runs only on API level 34 or higher. Older devices use the default
        // animations.
        if (Build.VERSION.SDK_INT >= 34) {
            ActivityTransitions.openVerMaisTransition(this);
            ActivityTransitions.closeVerMaisTransition(this);
        }

        btFiltros = findViewById(R.id.btFiltro);
        btFiltros.setOnClickListener(new EventosFilterClickListener(this, 1));

        vRecViewEventos = findViewById(R.id.vRecViewEventos);
        // 1 is LinearLayoutManager.VERTICAL, and false means items are not laid out in reverse.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        vRecViewEventos.setLayoutManager(layoutManager);

        vRecViewEventos.setAdapter(adapter);
        vRecViewEventos.addItemDecoration(new SpacingDecoration(1));

        btVoltar = findViewById(R.id.btVoltar);
        btVoltar.setOnClickListener(new EventosFilterClickListener(this, 0));
    }

    @Override
    public final void onServiceRetResult(String service, double response, JSONObject retObj, int tag) {

        // Both substrings must appear. Other responses are ignored.
        if (StringsKt.contains(service, "usuario/", false) && StringsKt.contains(service, "/detalhes/eventos", false)) {

            // A missing key or a non-array value gives a length of 0, so both lists end up empty
            // and the screen shows no cards.
            JSONArray response1 = retObj.optJSONArray("eventosUser");

            // Clearing first keeps repeated onStart fetches from appending duplicates.
            eventosUser.clear();

            int len = response1 != null ? response1.length() : 0;

            for (int i = 0; i < len; i++) {
                try {
                    eventosUser.add(response1.getJSONObject(i));
                } catch (JSONException e) {
                    // entries that are not objects are skipped
                }
            }

            // Resetting to the full list drops any filter that was applied before this response.
            eventosVisiveis.clear();
            eventosVisiveis.addAll(eventosUser);
            adapter.refresh();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Runs on every start, including a return from another screen, so the list is fetched
        // again each time.
        String url = "usuario/" + appState.userId + "/detalhes/eventos";
        sendRequestWithParams(url, null, true, 0.0);
    }

    @Override
    public final void onBackPressed() {
        // The delayed task is posted on every back press, even the one that finishes the activity.
        mainHandler.postDelayed(new DispatchRunnable(13, this), 1000L);
        if (this.eventoFragment == null) {
            super.onBackPressed();
        } else {
            FragmentManager fm = this.getSupportFragmentManager();
            FragmentTransaction fmTransaction = fm.beginTransaction();

            Fragment fragment = this.eventoFragment;
            if (fragment != null) {
                // 48 is Gravity.TOP and 80 is Gravity.BOTTOM. Both transitions are set on the
                // fragment being removed, so its exit slides toward the bottom.
                fragment.setEnterTransition(new Slide(48));
            }

            FilterFragment current = eventoFragment;
            if (fragment != null) {
                fragment.setExitTransition(new Slide(80));
            }
            fmTransaction.remove(current);
            fmTransaction.commit();
            // Clearing the field makes the next back press leave the activity.
            this.eventoFragment = null;
        }
    }

    /**
     * Runs a second after the filter closes (DispatchRunnable 13) and redraws the cards from
     * eventosVisiveis, which the filter has rebuilt.
     */
    public final void reload() {
        adapter.refresh();
    }

    @Override
    public final void finish() {
        super.finish();
        // 0 means no enter animation for the screen shown next. The resource animates this
        // activity as it closes.
        this.overridePendingTransition(0, 2130772022);
    }
}
