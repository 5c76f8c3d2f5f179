/*
 * Mutable pair of key and value strings, both null until assigned.
 */
package app.base;

public final class KeyValueHolder {
    public String key;
    public String value;
}
