package push.subscription;

import com.onesignal.common.events.d_2;

/**
 * Permission prompting, combined with the subscriber handling inherited from d_2.
 */
public interface NotificationPermissionController extends d_2 {
  boolean getCanRequestPermission();
  
  @Override
  boolean getHasSubscribers();
  
  /**
   * Suspends through the continuation while the permission request is in progress.
   */
  Object prompt(boolean fallback, O5.d_2 continuation);

  @Override
  void subscribe(Object obj);

  @Override
  void unsubscribe(Object obj);
}
