/*
 * Mutable holder for a chosen level; id and level start at -1 until they are assigned.
 */
package app.support2;

public final class SelectedLevel {
    public int id;
    public String label;
    public int level;
    public String levelName;

    public SelectedLevel(String str) {
        this.id = -1;
        this.level = -1;
        this.label = str;
    }
}
