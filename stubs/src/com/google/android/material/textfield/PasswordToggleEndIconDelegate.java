// Stand-in for Material's PasswordToggleEndIconDelegate (package-private in the served material
// 1.4.0, with other members): only the members the app's merged listeners call on it.
package com.google.android.material.textfield;

import android.widget.EditText;

public class PasswordToggleEndIconDelegate {
    public EditText editText;

    public void refreshIconState() {
    }
}
