// Stand-in for activity 1.8's ComponentActivity as its back-invoker set-up sees it, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.activity;

public class ActivityHost {
    public static class Dispatcher {
        public void addCallback(BackInvokerObserver observer) {
        }
    }

    public static int J;
    public final Dispatcher dispatcher = new Dispatcher();
}
