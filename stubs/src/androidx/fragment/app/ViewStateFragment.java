// Stand-in for the private view-state fields of fragment's Fragment, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.fragment.app;

public class ViewStateFragment {
    public ViewLifecycleOwner g0;
    public android.os.Bundle v;
}
