/*
 * Item holder for one EditText. The field starts null and is assigned outside this class.
 */
package app.delivery;

import android.widget.EditText;

import common.ItemHolder;

public final class EditTextHolder extends ItemHolder {
    public EditText editText;
}
