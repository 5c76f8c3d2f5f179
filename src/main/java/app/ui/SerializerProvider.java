package app.ui;

import serializers.Serializer;

public final class SerializerProvider {
    /**
     * Supplies the shared singleton serializer for Root.
     */
    public final Serializer serializer() {
        return RootSerializer.INSTANCE;
    }
}
