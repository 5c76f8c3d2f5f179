// Stand-in for OkHttp's String.toNonNegativeInt, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package okhttp3.internal.http;

public final class HeaderParser {
    public static int parseSeconds(int defaultValue, String value) {
        if (value == null) {
            return defaultValue;
        }
        try {
            long seconds = Long.parseLong(value);
            if (seconds > Integer.MAX_VALUE) {
                return Integer.MAX_VALUE;
            }
            return seconds < 0 ? 0 : (int) seconds;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
