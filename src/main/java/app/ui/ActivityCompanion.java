package app.ui;

/**
 * Exposes the serializer used for ActivityItem.
 */
public final class ActivityCompanion {
    public final o6.KSerializer serializer() {
        return ActivitySerializer.INSTANCE;
    }
}
