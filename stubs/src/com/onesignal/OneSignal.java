// Stand-in for the OneSignal push SDK (com.onesignal:OneSignal 5.x), which Maven Central does not serve:
// the calls the app makes, with no push service behind them (no permission, no subscription id).
package com.onesignal;

import android.content.Context;

import com.onesignal.debug.IDebugManager;
import com.onesignal.debug.LogLevel;
import com.onesignal.notifications.INotificationLifecycleListener;
import com.onesignal.notifications.INotificationsManager;
import com.onesignal.notifications.IPermissionObserver;
import com.onesignal.user.IUserManager;
import com.onesignal.user.subscriptions.IPushSubscription;
import com.onesignal.user.subscriptions.IPushSubscriptionObserver;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class OneSignal {
    private static final Debug DEBUG = new Debug();
    private static final Notifications NOTIFICATIONS = new Notifications();
    private static final User USER = new User();
    private static boolean initialized;

    private OneSignal() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Only sets the flag; context and appId are ignored, whereas the real SDK starts up with that
     * app id.
     */
    public static void initWithContext(Context context, String appId) {
        initialized = true;
    }

    public static IDebugManager getDebug() {
        return DEBUG;
    }

    public static INotificationsManager getNotifications() {
        return NOTIFICATIONS;
    }

    public static IUserManager getUser() {
        return USER;
    }

    private static final class Debug implements IDebugManager {
        private LogLevel logLevel = LogLevel.WARN;

        @Override
        public LogLevel getLogLevel() {
            return this.logLevel;
        }

        @Override
        public void setLogLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
        }
    }

    private static final class Notifications implements INotificationsManager {
        private final List<IPermissionObserver> permissionObservers = new ArrayList<>();
        private final List<INotificationLifecycleListener> lifecycleListeners = new ArrayList<>();

        @Override
        public boolean getPermission() {
            return false;
        }

        @Override
        public boolean getCanRequestPermission() {
            return false;
        }

        @Override
        public Object requestPermission(boolean fallbackToSettings, Continuation<? super Boolean> continuation) {
            // Answers FALSE at once and never resumes the continuation, where the real suspend
            // call can show the system prompt first.
            return Boolean.FALSE;
        }

        @Override
        public void addPermissionObserver(IPermissionObserver observer) {
            // Kept but never notified in this stub, unlike the real SDK, which calls observers
            // when the permission changes.
            this.permissionObservers.add(observer);
        }

        @Override
        public void addForegroundLifecycleListener(INotificationLifecycleListener listener) {
            this.lifecycleListeners.add(listener);
        }
    }

    private static final class User implements IUserManager {
        private final PushSubscription pushSubscription = new PushSubscription();

        @Override
        public IPushSubscription getPushSubscription() {
            return this.pushSubscription;
        }
    }

    private static final class PushSubscription implements IPushSubscription {
        private final List<IPushSubscriptionObserver> observers = new ArrayList<>();

        @Override
        public String getId() {
            return null;
        }

        @Override
        public String getToken() {
            return null;
        }

        @Override
        public boolean getOptedIn() {
            return false;
        }

        @Override
        public void addObserver(IPushSubscriptionObserver observer) {
            this.observers.add(observer);
        }
    }
}
