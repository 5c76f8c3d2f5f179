/*
 * A plain option record whose id starts at -1 and whose other fields start at their defaults.
 */
package app.support2;

public final class OptionItem {
    public int id = -1;
    public String label;
    public String detail;
    public Object objetivo;
    public int index;
}
