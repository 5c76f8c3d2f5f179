/*
 * Abstract base that holds a payload object together with public index and total counts.
 */
package app.support2;

public abstract class BaseSlot {
    public Object payload;
    public int index;
    public int total;
}
