package br.com.dorveto.ligaonline;

import L4.o_2;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import app.startup.DelayedInitRunnable;
import app.startup.ForegroundLifecycleListener;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import p4.b_2;

import y5.c_2;
import y5.f_2;

public final class MyApplicationClass extends Application implements Application.ActivityLifecycleCallbacks, o_2, c_2 {

    public static boolean appStarted = false;
    public int startedActivities = 0;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (this.startedActivities == 0) {
            appStarted = true;
        }
        this.startedActivities++;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        this.startedActivities--;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        Q3.c_2.a().getDebug().setLogLevel(b_2.VERBOSE);
        Q3.c_2.a().initWithContext(this, "YOUR_ONESIGNAL_APP_ID");
        Q3.c_2.a().getNotifications().addForegroundLifecycleListener(new ForegroundLifecycleListener());
        (new Handler(this.getMainLooper())).postDelayed(new DelayedInitRunnable(this), 5000L);
        Q3.c_2.a().getNotifications().addPermissionObserver((o_2) this);
        Q3.c_2.a().getUser().getPushSubscription().addObserver(this);
    }

    @Override
    public final void onNotificationPermissionChange(boolean z) {

    }

    @Override
    public void onPushSubscriptionChange(f_2 state) {
        String token = state.getCurrent().getToken();
        String id = state.getCurrent().getId();
        Uri[] pickedUris = BaseActivity.pickedUris;
        state.getCurrent().getOptedIn();
        boolean bb = state.getCurrent().getOptedIn();
        if (bb == true) {
            // Only the first values received are kept
            if (BaseActivity.selectedFileName == null) {
                BaseActivity.selectedFileName = token;
            }
            if (BaseActivity.selectedFileUrl == null) {
                BaseActivity.selectedFileUrl = id;
            }
        }
    }
}
