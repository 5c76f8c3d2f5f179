package app.ui;

/**
 * A deferred piece of work that ClickDispatcher kind 6 runs on click; the result is not used.
 */
public interface TaskHolder {
    Object execute();
}
