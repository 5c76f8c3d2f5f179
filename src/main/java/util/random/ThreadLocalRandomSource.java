package util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends a6.a_2 {

    @Override
    public final Random a() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
