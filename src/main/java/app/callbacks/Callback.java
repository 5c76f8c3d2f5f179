/*
 * Exposes one value, typed as Object, through a single getter.
 */
package app.callbacks;

public interface Callback {
  Object getValue();
}
