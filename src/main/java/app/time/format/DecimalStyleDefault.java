/*
 * Value object where every instance equals every other, hashes to 182 and prints the same text.
 * STANDARD therefore stands for all of them.
 */
package app.time.format;

import java.util.concurrent.ConcurrentHashMap;

public final class DecimalStyleDefault {

    public static final DecimalStyleDefault STANDARD = new DecimalStyleDefault();

    static {
        new ConcurrentHashMap<>(16, 0.75f, 2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecimalStyleDefault)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 182;
    }

    @Override
    public String toString() {
        return "DecimalStyle[0+-.]";
    }
}
