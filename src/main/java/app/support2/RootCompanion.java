package app.support2;

import o6.a_2;

public final class RootCompanion {
    /**
     * Returns the shared serializer instance.
     */
    public final a_2 serializer() {
        return RootSerializer.INSTANCE;
    }
}
