/*
 * Returns the RootSerializer.INSTANCE used to encode and decode Root.
 */
package app.ui;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return RootSerializer.INSTANCE;
    }
}
