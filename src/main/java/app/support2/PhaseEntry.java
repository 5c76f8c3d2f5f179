package app.support2;

/**
 * One forum row: the phase and the activity it belongs to.
 */
public final class PhaseEntry {
    public Phase phase;
    public PhaseTask task;
}
