// Stand-in for Material's DropdownMenuEndIconDelegate (package-private in the library), as
// FocusDispatcher's merged case 2 names it: l = editTextHasFocus, m = dropdownPopupDirty,
// q = refreshIconState, t = setEndIconChecked. No job runs through that case.
package i3;

public class i_2 {
    public boolean l;
    public boolean m;

    public void q() {
    }

    public void t(boolean checked) {
    }
}
