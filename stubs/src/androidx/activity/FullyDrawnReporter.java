// Stand-in for activity 1.7's FullyDrawnReporter (its report lambda), a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.activity;

public class FullyDrawnReporter {
    public static void b(FullyDrawnReporter reporter) {
    }
}
