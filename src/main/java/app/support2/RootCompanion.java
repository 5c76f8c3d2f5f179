/*
 * Returns RootSerializer's single shared instance as Root's serializer.
 */
package app.support2;

import kotlinx.serialization.KSerializer;

public final class RootCompanion {
    public final KSerializer serializer() {
        return RootSerializer.INSTANCE;
    }
}
