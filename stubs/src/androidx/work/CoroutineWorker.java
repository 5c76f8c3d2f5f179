// Stand-in for work-runtime-ktx's CoroutineWorker (its future-cancelled lambda), a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.work;

public class CoroutineWorker {
    public static void a(CoroutineWorker worker) {
    }
}
