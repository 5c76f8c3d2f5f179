// Stand-in for concurrent-futures' CallbackToFutureAdapter completer holder, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.concurrent.futures;

public class ResultHolder {
    public Object result;
}
