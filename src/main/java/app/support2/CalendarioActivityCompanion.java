package app.support2;

/**
 * Exposes the singleton serializer for the calendar activity.
 */
public final class CalendarioActivityCompanion {

    public final o6.a_2 serializer() {
        return CalendarioActivitySerializer.INSTANCE;
    }

}
