package application;

import android.content.Context;

/**
 * Gives services the application's context.
 */
public interface ApplicationService {
  Context getAppContext();
}
