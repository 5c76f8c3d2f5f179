// Stand-in for core's ActivityRecreator posted lambdas, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.core.app;

public class PairedRunnable implements Runnable {
    public PairedRunnable(Object first, int kind, Object second) {
    }

    @Override
    public void run() {
    }
}
