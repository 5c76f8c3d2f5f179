package selection;

/**
 * Told which position of a list was picked.
 */
public interface SelectionCallback {
    void select(int position);
}
