/*
 * One suspending cleanup call taking an int, exposed to Java with a continuation.
 */
package cache.limit;

import kotlin.coroutines.Continuation;

public interface OverLimitCleaner {
    Object clearOldestOverLimit(int n, Continuation continuation);
}
