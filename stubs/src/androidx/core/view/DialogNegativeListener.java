// Stand-in for core-ktx's View.allViews sequence block (a suspend lambda), a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.core.view;

public class DialogNegativeListener {
    public DialogNegativeListener(android.view.View view, kotlin.coroutines.Continuation<?> completion) {
    }
}
