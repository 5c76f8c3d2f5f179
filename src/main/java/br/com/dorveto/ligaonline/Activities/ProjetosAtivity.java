package br.com.dorveto.ligaonline.Activities;

import app.callbacks.IntCallback;

import Q.H_2;
import Q.z_2;

import app.ui.MultiTypeAdapter;
import app.ui.ActivityTransitions;
import app.ui.ProjetosClickListener;
import app.ui.SpacingDecoration;

import X5.h_2;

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

import app.support2.CompetenciesFragment;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import f6.k;

import app.runtime.dispatch.DispatchRunnable;

import java.util.ArrayList;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProjetosAtivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public RecyclerView projectsRecyclerView;
    public ImageButton backButton;
    public final ArrayList projectList = new ArrayList<JSONObject>();
    public final ArrayList displayedProjects = new ArrayList<JSONObject>();
    public final MultiTypeAdapter projectsAdapter = new MultiTypeAdapter(1,this);
    public CompetenciesFragment detailFragment;

    @Override
    public final void finish() {
        super.finish();
        this.overridePendingTransition(0, 2130772022);
    }

    @Override
    public final void onServiceRetResult(String service, double ms, JSONObject retObj, int code) {
        h_2.e(service, "service");
        h_2.e(retObj, "retObj");
        if (k.C(service, "detalhes/projetos", false)) {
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
            this.displayedProjects.addAll(this.projectList);
            this.projectsAdapter.d();
        }
    }

    public final boolean closeDetailFragment() {
        CompetenciesFragment fragment = this.detailFragment;
        if (fragment == null) {
            return false;
        } else {
            J_2 fragmentManager = this.m();
            a_2 transaction = k0.a_2.g(fragmentManager, fragmentManager);

            // slide transitions: 48 = Gravity.TOP, 80 = Gravity.BOTTOM
            r_2 current = this.detailFragment;
            if (current != null) {
                current.M(new z0.r_2(48));
            }

            current = this.detailFragment;
            if (current != null) {
                current.N(new z0.r_2(80));
            }

            CompetenciesFragment toRemove = this.detailFragment;
            h_2.b(toRemove);
            transaction.g(toRemove);
            transaction.d(false);
            this.detailFragment = null;
            return true;
        }
    }

    @Override
    public final void onBackPressed() {
        this.mainHandler.postDelayed(new DispatchRunnable(11, this), 1000L);
        if (!this.closeDetailFragment()) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        q_2.a(this);
        this.setContentView(2131558468);

        View rootView = this.findViewById(2131363129);
        IntCallback insetsListener = new IntCallback(10);
        WeakHashMap viewRegistry = H_2.a;
        z_2.l(rootView, insetsListener);
        if (Build.VERSION.SDK_INT >= 34) {
            ActivityTransitions.openProjetosTransition(this);
            ActivityTransitions.closeProjetosTransition(this);
        }

        ((ImageButton) this.findViewById(2131363127)).setOnClickListener(new ProjetosClickListener(this, 0));
        RecyclerView recyclerView = (RecyclerView) this.findViewById(2131363130);
        h_2.e(recyclerView, "<set-?>");
        this.projectsRecyclerView = recyclerView;
        boolean reverseLayout = false;
        int orientation = 1;
        LinearLayoutManager layoutManager = new LinearLayoutManager(orientation, reverseLayout);

        recyclerView = this.projectsRecyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
            recyclerView = this.projectsRecyclerView;
            if (recyclerView != null) {
                recyclerView.setAdapter(this.projectsAdapter);
                recyclerView = this.projectsRecyclerView;
                if (recyclerView != null) {
                    recyclerView.i(new SpacingDecoration(DEFAULT_VALUE));

                    ImageButton button = (ImageButton) this.findViewById(2131363128);
                    h_2.e(button, "<set-?>");
                    this.backButton = button;
                    this.backButton.setOnClickListener(new ProjetosClickListener(this, 1));
                } else {
                    h_2.i("vRecViewProjetos");
                }
            } else {
                h_2.i("vRecViewProjetos");
            }
        } else {
            h_2.i("vRecViewProjetos");
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.sendService("usuario/" + appState.userId + "/detalhes/projetos");
    }
}
