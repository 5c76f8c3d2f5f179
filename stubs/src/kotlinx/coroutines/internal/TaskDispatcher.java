// Stand-in for kotlinx.coroutines' CoroutineDispatcher as LimitedDispatcher calls it, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package kotlinx.coroutines.internal;

public class TaskDispatcher {
    public void dispatch(Object context, Runnable block) {
    }
}
