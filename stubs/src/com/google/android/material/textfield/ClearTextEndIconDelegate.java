// Stand-in for Material's ClearTextEndIconDelegate (package-private in the served material 1.4.0,
// with other members): only the members the app's merged listeners call on it.
package com.google.android.material.textfield;

import android.widget.EditText;

public class ClearTextEndIconDelegate {
    public EditText editText;
    public boolean iconVisible;

    public void refreshIconState() {
    }

    public boolean shouldBeVisible() {
        return editText != null && editText.hasFocus() && editText.getText().length() > 0;
    }

    public void animateIcon(boolean show) {
        iconVisible = show;
    }
}
