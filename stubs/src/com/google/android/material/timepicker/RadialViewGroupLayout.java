// Stand-in for Material's package-private timepicker RadialViewGroup, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.material.timepicker;

public class RadialViewGroupLayout {
    public void updateLayoutParams() {
    }
}
