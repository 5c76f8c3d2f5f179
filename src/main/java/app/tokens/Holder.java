package app.tokens;

/**
 * Holds one value that is set later and read where it is needed.
 */
public class Holder {
    public Object value;
}
