package listeners;

import androidx.activity.o_2;

public interface CallbackRegistrar {
  /**
   * Registers the given callback with the implementing component.
   */
  void registerCallback(final o_2 callback);
}
