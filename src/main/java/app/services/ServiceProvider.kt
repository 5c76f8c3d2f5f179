package app.services

import android.content.Context
import com.onesignal.OneSignal
import com.onesignal.common.services.IServiceProvider
import com.onesignal.notifications.INotificationsManager
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The push service ServiceRegistry hands out; its calls go to OneSignal. */
class ServiceProvider : IServiceProvider {
  val notifications = Notifications(OneSignal.getNotifications())

  fun initWithContext(context: Context, appId: String?): Boolean {
    OneSignal.initWithContext(context, appId)
    return OneSignal.isInitialized()
  }

  /** The notification permission, asked for through a suspend call. */
  class Notifications(private val manager: INotificationsManager) {
    val canRequestPermission: Boolean
      get() = manager.canRequestPermission

    suspend fun requestPermission(fallbackToSettings: Boolean): Boolean =
      suspendCoroutineUninterceptedOrReturn { continuation ->
        manager.requestPermission(fallbackToSettings, continuation)
      }
  }
}
