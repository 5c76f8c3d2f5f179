/*
 * Backs Kotlin's platform Random with ThreadLocalRandom, looked up on every getImpl call so each
 * thread gets its own generator.
 */
package util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends kotlin.random.AbstractPlatformRandom {

    @Override
    public final Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
