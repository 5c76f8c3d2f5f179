// Stand-in for WorkManager's WorkConstraintsTracker (a three-slot holder as the merged cases read it), a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.work.impl.constraints;

public class ValueHolder {
    public Object first;
    public Object second;
    public Object third;

    public ValueHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public void replaceAll(java.util.List<?> workSpecs) {
    }

    public boolean isConstraintMet(String workSpecId) {
        return false;
    }
}
