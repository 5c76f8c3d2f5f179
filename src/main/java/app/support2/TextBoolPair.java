/*
 * Immutable pair of a text and a boolean flag, both set once in the constructor.
 */
package app.support2;

public final class TextBoolPair {
    public final String text;
    public final boolean enabled;

    public TextBoolPair(String text, boolean enabled) {
        this.text = text;
        this.enabled = enabled;
    }
}
