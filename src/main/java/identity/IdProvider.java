/*
 * Supplies an id through a Kotlin coroutine Continuation-style call.
 */
package identity;

import kotlin.coroutines.Continuation;

public interface IdProvider {
    Object getId(Continuation continuation);
}
