package app.support2;

/**
 * A project phase as a forum row shows it: whether it is open, its name and its end date.
 */
public final class Phase {
    public boolean open;
    public String name;
    public String endDate;
}
