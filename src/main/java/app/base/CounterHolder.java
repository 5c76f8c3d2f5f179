/*
 * Mutable holder for one int counter, which starts at zero.
 */
package app.base;

public final class CounterHolder {
    public int count;
}
