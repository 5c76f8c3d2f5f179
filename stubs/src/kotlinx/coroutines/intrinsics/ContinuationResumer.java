// Stand-in for kotlinx.coroutines' internal resumeCancellableWith, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package kotlinx.coroutines.intrinsics;

public final class ContinuationResumer {
    public static <T> void resumeCancellable(T value, kotlin.coroutines.Continuation<? super T> continuation) {
        continuation.resumeWith(value);
    }
}
