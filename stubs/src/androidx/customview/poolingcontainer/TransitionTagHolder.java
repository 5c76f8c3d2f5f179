// Stand-in for customview-poolingcontainer's PoolingContainerListenerHolder, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.customview.poolingcontainer;

public class TransitionTagHolder {
    public final java.util.ArrayList<Object> items = new java.util.ArrayList<>();
}
