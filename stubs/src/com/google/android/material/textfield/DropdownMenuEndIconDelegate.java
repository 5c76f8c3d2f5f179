// Stand-in for Material's DropdownMenuEndIconDelegate (package-private in the served material
// 1.4.0, with other members): only the members the app's merged listeners call on it.
package com.google.android.material.textfield;

public class DropdownMenuEndIconDelegate {
    public boolean editTextHasFocus;
    public boolean dropdownPopupDirty;
    public boolean endIconChecked;

    public void refreshIconState() {
    }

    public void setEndIconChecked(boolean checked) {
        endIconChecked = checked;
    }

    public void showHideDropdown() {
        endIconChecked = !endIconChecked;
    }
}
