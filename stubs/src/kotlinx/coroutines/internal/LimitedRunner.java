// Stand-in for kotlinx.coroutines' LimitedDispatcher, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package kotlinx.coroutines.internal;

public class LimitedRunner {
    public TaskDispatcher dispatcher;

    public Runnable nextTask() {
        return null;
    }
}
