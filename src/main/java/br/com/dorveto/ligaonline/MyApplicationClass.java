/*
 * Tracks whether the app has come to the foreground and wires up OneSignal push notifications. The
 * application registers itself as the lifecycle observer, counting activities between start and
 * stop and setting the static inForeground flag when the count leaves zero. onCreate initializes
 * OneSignal, posts a DelayedInitRunnable to the main thread five seconds later, and subscribes
 * this object to permission and push-subscription changes; subscription changes copy the push
 * token and id into static BaseActivity fields.
 */
package br.com.dorveto.ligaonline;

import com.onesignal.OneSignal;
import com.onesignal.debug.LogLevel;
import com.onesignal.notifications.IPermissionObserver;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import app.startup.DelayedInitRunnable;
import app.startup.ForegroundLifecycleListener;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import com.onesignal.user.subscriptions.IPushSubscriptionObserver;
import com.onesignal.user.subscriptions.PushSubscriptionChangedState;

public final class MyApplicationClass extends Application implements Application.ActivityLifecycleCallbacks, IPermissionObserver, IPushSubscriptionObserver {

    public static boolean inForeground = false;
    /**
     * Number of activities started and not yet stopped.
     */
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
        // Only the start that takes the count from zero, such as the first screen after launch,
        // sets the flag.
        if (this.startedActivities == 0) {
            inForeground = true;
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
        // Registered first so the first activity start is counted.
        registerActivityLifecycleCallbacks(this);
        OneSignal.getDebug().setLogLevel(LogLevel.VERBOSE);
        // The SDK is initialized before the notification and user calls below, which go through
        // it.
        OneSignal.initWithContext(this, "YOUR_ONESIGNAL_APP_ID");
        OneSignal.getNotifications().addForegroundLifecycleListener(new ForegroundLifecycleListener());
        (new Handler(this.getMainLooper())).postDelayed(new DelayedInitRunnable(this), 5000L);
        OneSignal.getNotifications().addPermissionObserver((IPermissionObserver) this);
        OneSignal.getUser().getPushSubscription().addObserver(this);
    }

    @Override
    public final void onNotificationPermissionChange(boolean z) {

    }

    @Override
    public void onPushSubscriptionChange(PushSubscriptionChangedState state) {
        // state.getCurrent() is the subscription after the change; when it is not opted in,
        // neither stored field changes.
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
