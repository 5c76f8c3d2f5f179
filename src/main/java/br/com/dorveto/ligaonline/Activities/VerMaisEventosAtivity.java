package br.com.dorveto.ligaonline.Activities;

import app.runtime.dispatch.DispatchRunnable;

import insets.InsetsListener;

import views.ViewTags;
import views.ScrollListener2;

import app.ui.MultiTypeAdapter;
import app.ui.ActivityTransitions;
import app.ui.SpacingDecoration;
import app.ui.EventosFilterClickListener;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.activity.q_2;
import androidx.fragment.app.J_2;
import androidx.fragment.app.a_2;
import androidx.fragment.app.r_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.support2.FilterFragment;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

import helpers.UrlBuilder;

import motion.GravityParams;

import text.StringUtils;

import java.util.ArrayList;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VerMaisEventosAtivity extends BaseActivity {

    public RecyclerView vRecViewEventos;

    public FilterFragment eventoFragment;
    public ImageButton btVoltar;
    public final ArrayList eventosUser = new ArrayList<>();
    public ArrayList eventosVisiveis = new ArrayList<>();
    public final MultiTypeAdapter adapter = new MultiTypeAdapter(2, this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        q_2.a(this);
        setContentView(2131558471);
        View rootView = this.findViewById(2131363486);
        InsetsListener insetsListener = new InsetsListener(11);
        WeakHashMap viewTags = ViewTags.tags;
        ScrollListener2.setInsetsListener(rootView, insetsListener);

        if (Build.VERSION.SDK_INT >= 34) {
            ActivityTransitions.openVerMaisTransition(this);
            ActivityTransitions.closeVerMaisTransition(this);
        }

        ImageButton btFiltro = findViewById(R.id.btFiltro);
        btFiltro.setOnClickListener(new EventosFilterClickListener(this, 0));

        vRecViewEventos = findViewById(R.id.vRecViewEventos);
        LinearLayoutManager layoutManager = new LinearLayoutManager(1, false);
        vRecViewEventos.setLayoutManager(layoutManager);

        vRecViewEventos.setAdapter(adapter);
        vRecViewEventos.i(new SpacingDecoration(1));

        btVoltar = findViewById(R.id.btVoltar);
        btVoltar.setOnClickListener(new EventosFilterClickListener(this, 1));
    }

    @Override
    public final void onServiceRetResult(String service, double response, JSONObject retObj, int tag) {

        if (StringUtils.contains(service, "usuario/", false) && StringUtils.contains(service, "/detalhes/eventos", false)) {

            JSONArray response1 = retObj.optJSONArray("eventosUser");

            eventosUser.clear();

            int len = response1 != null ? response1.length() : 0;

            for (int i = 0; i < len; i++) {
                try {
                    eventosUser.add(response1.getJSONObject(i));
                } catch (JSONException e) {
                    // entries that are not objects are skipped
                }
            }

            eventosVisiveis.clear();
            eventosVisiveis.addAll(eventosUser);
            adapter.refresh();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        String url = UrlBuilder.buildUrl("usuario/", appState.userId, "/detalhes/eventos");
        sendRequestWithParams(url, null, true, 0.0);
    }

    @Override
    public final void onBackPressed() {
        mainHandler.postDelayed(new DispatchRunnable(13, this), 1000L);
        if (this.eventoFragment == null) {
            super.onBackPressed();
        } else {
            J_2 fm = this.m();
            a_2 fmTransaction = UrlBuilder.createTransaction(fm, fm);

            r_2 fragment = this.eventoFragment;
            if (fragment != null) {
                fragment.M(new GravityParams(48));
            }

            FilterFragment current = eventoFragment;
            if (fragment != null) {
                fragment.N(new GravityParams(80));
            }
            fmTransaction.g(current);
            fmTransaction.d(false);
            this.eventoFragment = null;
        }
    }

    @Override
    public final void finish() {
        super.finish();
        this.overridePendingTransition(0, 2130772022);
    }
}
