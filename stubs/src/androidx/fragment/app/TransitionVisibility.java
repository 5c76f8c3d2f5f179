// Stand-in for fragment's package-private FragmentTransition.setViewVisibility, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.fragment.app;

public final class TransitionVisibility {
    public static void setViewVisibility(java.util.ArrayList<android.view.View> views, int visibility) {
        if (views == null) {
            return;
        }
        for (int i = views.size() - 1; i >= 0; i--) {
            views.get(i).setVisibility(visibility);
        }
    }
}
