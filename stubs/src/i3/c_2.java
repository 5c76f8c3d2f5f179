// Stand-in for Material's ClearTextEndIconDelegate (package-private in the library), as FocusDispatcher's
// merged case 1 names it: t = animateIcon, u = shouldBeVisible. No job runs through that case.
package i3;

public class c_2 {
    public void t(boolean show) {
    }

    public boolean u() {
        return false;
    }
}
