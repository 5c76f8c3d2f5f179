package listeners;

import androidx.activity.ComponentActivity;

/**
 * Single-method contract that is handed a ComponentActivity to register.
 */
public interface CallbackRegistrar {
  void registerCallback(final ComponentActivity callback);
}
