/*
 * Checkbox whose button can be tinted from three theme colors. setUseMaterialThemeColors installs
 * the cached tint list when true and clears the tint when false; onAttachedToWindow reapplies it
 * only when the flag is set and no tint is present, so a tint set elsewhere is kept.
 */
package ui.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.color.MaterialColors;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class MaterialThemeCheckBox extends AppCompatCheckBox {

    // Builds the themed tint once, one color per enabled/checked state combination
    private ColorStateList getMaterialThemeColorsTintList() {
        if (materialTintList == null) {
            int[] iArr = new int[4];
            int j = MaterialColors.getColor(this, 2130968831);
            int j2 = MaterialColors.getColor(this, 2130968850);
            int j3 = MaterialColors.getColor(this, 2130968873);
            // Each entry layers j or j2 over j3 at an alpha: 1.0 for enabled checked, 0.54 for
            // enabled unchecked, 0.38 for both disabled states, in checkedStates order.
            iArr[0] = MaterialColors.layer(j3, j, 1.0f);
            iArr[1] = MaterialColors.layer(j3, j2, 0.54f);
            iArr[2] = MaterialColors.layer(j3, j2, 0.38f);
            iArr[3] = MaterialColors.layer(j3, j2, 0.38f);
            materialTintList = new ColorStateList(checkedStates, iArr);
        }
        return materialTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        if (z) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            setButtonTintList((ColorStateList) null);
        }
    }

    public MaterialThemeCheckBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * ColorStateList takes the first row that matches; a negated attribute requires that state to
     * be absent.
     */
    public static final int[][] checkedStates = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList materialTintList;
    /**
     * False by default; the constructor does not set it.
     */
    public boolean useMaterialThemeColors;
}
