package app.base;

public final class NameFlagHolder {
    /**
     * Defaults are false and null.
     */
    public boolean enabled;
    public String name;
}
