/*
 * Returns CalendarioActivitySerializer's static INSTANCE for ActivityItem values.
 */
package app.support2;

public final class CalendarioActivityCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return CalendarioActivitySerializer.INSTANCE;
    }

}
