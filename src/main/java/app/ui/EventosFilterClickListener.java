/*
 * Handles the back and filter taps on the events list screen. Action 0 goes back. Any other
 * action, once the activity has loaded eventosUser, changes the filter icon, creates a
 * FilterFragment and fills its event list and its distinct area names from those events. It then
 * adds the fragment to the activity with slide transitions, and the lists are filled before the
 * transaction is committed.
 */
package app.ui;

import android.transition.Slide;
import android.view.View;
import android.widget.ImageView;

import app.support2.FilterFragment;

import br.com.dorveto.ligaonline.Activities.VerMaisEventosAtivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class EventosFilterClickListener implements View.OnClickListener {
    public final int action;
    public final VerMaisEventosAtivity activity;

    public EventosFilterClickListener(VerMaisEventosAtivity verMaisEventosActivity, int i) {
        this.action = i;
        this.activity = verMaisEventosActivity;
    }

    @Override
    public void onClick(View view) {
        VerMaisEventosAtivity verMaisEventosActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = VerMaisEventosAtivity.NO_VALUE;
                verMaisEventosActivity.onBackPressed();
                return;
            default:
                // With no loaded events the tap does nothing. Each tap with events builds and adds
                // a new fragment and replaces the activity's eventoFragment reference.
                if (verMaisEventosActivity.eventosUser != null) {
                    ImageView imageView = verMaisEventosActivity.btFiltros;
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btFiltros");
                        imageView = null;
                    }
                    imageView.setImageResource(2131755040);
                    verMaisEventosActivity.eventoFragment = new FilterFragment();
                    // The fragment's lists are used as FilterFragment initialises them; a null
                    // list is skipped, not created.
                    ArrayList eventList = verMaisEventosActivity.eventoFragment.eventList;
                    ArrayList eventosUser = verMaisEventosActivity.eventosUser;
                    if (eventList != null) {
                        eventList.addAll(eventosUser);
                    }
                    Intrinsics.checkNotNullParameter(eventosUser, "eventos");
                    // A LinkedHashSet drops repeated area names but keeps first-seen order. Events
                    // with areas A, B, A and an empty name give the list A, B, and null entries
                    // and empty names are skipped.
                    Set linkedHashSet = new LinkedHashSet();
                    Iterator it = eventosUser.iterator();
                    while (it.hasNext()) {
                        JSONObject jSONObject = (JSONObject) it.next();
                        String areaName = jSONObject != null ? jSONObject.optString("area_nome", "") : null;
                        if (areaName != null && areaName.length() != 0) {
                            linkedHashSet.add(areaName);
                        }
                    }
                    List toList = kotlin.collections.CollectionsKt.toList(linkedHashSet);
                    FilterFragment eventoFragment = verMaisEventosActivity.eventoFragment;
                    if (eventoFragment != null) {
                        ArrayList areaOptions = eventoFragment.categories;
                        if (areaOptions != null) {
                            areaOptions.addAll(toList);
                        }
                    }
                    androidx.fragment.app.FragmentManager fragmentManager = verMaisEventosActivity.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    androidx.fragment.app.Fragment enterFragment = verMaisEventosActivity.eventoFragment;
                    Intrinsics.checkNotNull(enterFragment);
                    // Enter and exit slides use different edges and are set before the fragment is
                    // added.
                    enterFragment.setEnterTransition(new Slide(80));
                    androidx.fragment.app.Fragment exitFragment = verMaisEventosActivity.eventoFragment;
                    Intrinsics.checkNotNull(exitFragment);
                    exitFragment.setExitTransition(new Slide(48));
                    FilterFragment eventoFragment2 = verMaisEventosActivity.eventoFragment;
                    Intrinsics.checkNotNull(eventoFragment2);
                    // The tag lets the fragment be found again by name through the fragment
                    // manager.
                    transaction.add(2131363486, eventoFragment2, "FiltroEventosFragment");
                    transaction.commit();
                    return;
                }
                return;
        }
    }
}
