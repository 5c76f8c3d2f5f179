/*
 * Mutable pair of label and text strings, both initially null.
 */
package app.base;

public final class LabelTextHolder {
    public String label;
    public String text;
}
