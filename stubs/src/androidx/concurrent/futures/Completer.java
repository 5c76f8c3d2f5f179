// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.concurrent.futures;

public abstract class Completer {
    public abstract boolean set(Object value);

    public abstract boolean setException(Throwable t);
}
