/*
 * Base fragment that keeps a lazily resolved reference to its host BaseActivity, plus a
 * ProjetoActivity reference when the host is one, and pushes its title or subtitle to that
 * activity's toolbar. Every instance shares one SessionData object, created by the first fragment
 * constructed. Subclasses supply their view through the two-argument onCreateView and override
 * reload, which refresh calls. Pending handler callbacks are dropped in onDestroy.
 */
package app.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import br.com.dorveto.ligaonline.Activities.ProjetoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import app.ui.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

public class BaseFragment extends Fragment {
    public BaseActivity activity;
    public final Handler handler = new Handler();
    public final String logTag = "DEBUG_FRAG";
    public final SessionData sharedState;
    public ProjetoActivity projectActivity;
    public String title;
    public CharSequence headerTitle;
    public CharSequence subtitle;

    public BaseFragment() {
        // Lazy singleton: the first fragment creates SessionData and later ones reuse it, so
        // sharedState is the same object in all fragments.
        if (SessionData.instance == null) {
            SessionData.instance = new SessionData();
        }
        SessionData instance = SessionData.instance;
        Intrinsics.checkNotNull(instance);
        this.sharedState = instance;
        // Retain this fragment across configuration changes
        setRetainInstance(true);
    }

    /**
     * Scales dp by screen density, fetching the host activity first if needed; at density 2.0, 16
     * dp gives 32 px.
     */
    public final int dpToPx(int i9) {
        if (this.activity == null) {
            this.activity = (BaseActivity) getActivity();
        }
        BaseActivity baseActivity = this.activity;
        Intrinsics.checkNotNull(baseActivity);
        return Math.round(baseActivity.getResources().getDisplayMetrics().density * i9);
    }

    public void reload() {
    }

    /** The fragments' views come from this two-argument form. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return onCreateView(inflater, container);
    }

    /**
     * The default returns null, so a subclass that does not override this has no view.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void refresh() {
        reload();
    }

    public void onPageSelected() {
    }

    public final void updateHeader() {
        setTitle();
    }

    public final void initFragment() {
        ensureActivity();
    }

    public final void ensureActivity() {
        // Refetches when either reference is missing. When the host is not a ProjetoActivity,
        // projectActivity stays null, so the lookup repeats on every call.
        if (this.activity == null || this.projectActivity == null) {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            this.activity = baseActivity;
            this.projectActivity = baseActivity instanceof ProjetoActivity ? (ProjetoActivity) baseActivity : null;
        }
    }

    /**
     * Needs activity already set by ensureActivity or dpToPx, or the null check throws. With
     * rounding, 45 px at density 2.0 gives 22.5, which becomes 23 dp.
     */
    public final int pxToDp(int i9) {
        BaseActivity baseActivity = this.activity;
        Intrinsics.checkNotNull(baseActivity);
        return Math.round(i9 / baseActivity.getResources().getDisplayMetrics().density);
    }

    /**
     * A non-null title goes to the toolbar title and the method returns, so the subtitle is
     * applied only when title is null. Without a ProjetoActivity host nothing changes.
     */
    public void setTitle() {
        ensureActivity();
        String str = this.title;
        String str2 = "";
        CharSequence charSequence = str2;
        if (str != null) {
            ProjetoActivity projectActivity = this.projectActivity;
            if (projectActivity != null) {
                String str3 = this.title;
                if (str3 != null) {
                    str2 = str3;
                    charSequence = str2;
                }
                projectActivity.setToolbarTitle(str2);
            }
            return;
        }
        if (this.subtitle != null) {
            ProjetoActivity projectActivity = this.projectActivity;
            if (projectActivity != null) {
                CharSequence charSequence2 = this.subtitle;
                projectActivity.setToolbarSubtitle(charSequence2 != null ? charSequence2 : charSequence);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        view.setOnClickListener(new ClickDispatcher(22, this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ensureActivity();
    }

    @Override
    public final void onDestroy() {
        // Drops every pending callback and message on this fragment's handler, so runnables posted
        // through it do not run after the fragment is destroyed.
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
