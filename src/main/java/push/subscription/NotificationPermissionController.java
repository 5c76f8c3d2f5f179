package push.subscription;

import com.onesignal.common.events.IEventNotifier;

/**
 * Permission prompting, combined with the subscriber handling inherited from IEventNotifier.
 */
public interface NotificationPermissionController extends IEventNotifier {
  boolean getCanRequestPermission();
  
  @Override
  boolean getHasSubscribers();
  
  /**
   * Suspends through the continuation while the permission request is in progress.
   */
  Object prompt(boolean fallback, kotlin.coroutines.Continuation continuation);

  @Override
  void subscribe(Object obj);

  @Override
  void unsubscribe(Object obj);
}
