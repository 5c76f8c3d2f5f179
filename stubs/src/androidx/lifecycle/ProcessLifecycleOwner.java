// Stand-in for lifecycle-process's ProcessLifecycleOwner (not in the pom), a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.lifecycle;

public class ProcessLifecycleOwner implements LifecycleOwner {
    public int s;
    public int t;
    public boolean u = true;
    public boolean v = true;
    public final LifecycleRegistry x = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return x;
    }
}
