// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer implementation, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.concurrent.futures;

public class ResultSink extends Completer {
    @Override
    public boolean set(Object value) {
        return false;
    }

    @Override
    public boolean setException(Throwable t) {
        return false;
    }
}
