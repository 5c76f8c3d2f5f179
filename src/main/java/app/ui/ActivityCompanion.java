/*
 * Hands out the one shared ActivitySerializer for ActivityItem values.
 */
package app.ui;

public final class ActivityCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ActivitySerializer.INSTANCE;
    }
}
