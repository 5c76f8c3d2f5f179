package ui.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.bumptech.glide.d_2;

import n.F_2;

public final class MaterialThemeCheckBox extends F_2 {

    // Builds the themed tint once, one color per enabled/checked state combination
    private ColorStateList getMaterialThemeColorsTintList() {
        if (materialTintList == null) {
            int[] iArr = new int[4];
            int j = d_2.j(this, 2130968831);
            int j2 = d_2.j(this, 2130968850);
            int j3 = d_2.j(this, 2130968873);
            iArr[0] = d_2.q(1.0f, j3, j);
            iArr[1] = d_2.q(0.54f, j3, j2);
            iArr[2] = d_2.q(0.38f, j3, j2);
            iArr[3] = d_2.q(0.38f, j3, j2);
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

    public static final int[][] checkedStates = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;
}
