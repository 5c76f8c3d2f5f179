/*
 * Mutable int pair; the one-argument constructor presets selected to -1, otherwise both stay 0.
 */
package app.support2;

public final class IndexPair {

    public int selected;
    public int index;

    public IndexPair(int index) {
        this.selected = -1;
        this.index = index;
    }

    public IndexPair() {
    }
}
