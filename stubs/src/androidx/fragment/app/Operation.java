// Stand-in for fragment's package-private SpecialEffectsController.Operation, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.fragment.app;

public class Operation {
    public void cancel() {
    }
}
