// Stand-in for activity 1.8's ComponentActivity back-invoker lifecycle lambda, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.activity;

public class BackInvokerObserver {
    public BackInvokerObserver(OnBackPressedDispatcher dispatcher, ActivityHost host) {
    }
}
