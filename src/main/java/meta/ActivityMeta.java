package meta;

/** The forum of a roadmap activity (the first entry of its "forum" array). */
public final class ActivityMeta {
    public final int kind;
    public int forumId;
    public String message;
    public String description;

    public ActivityMeta(int kind, byte unused) {
        this.kind = kind;
    }
}
