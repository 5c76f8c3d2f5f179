package app.support2;

/**
 * The activity of a phase that a forum row opens: its id, kind and description.
 */
public final class PhaseTask {
    public int id;
    public int kind;
    public String description;
}
