/*
 * Static helpers for ripple colors. sanitizeColor returns a given ColorStateList unchanged, or a
 * transparent one for null, and logs a warning on API 27 and lower when the default color is
 * transparent but the enabled-pressed color is not. hasEnabledAndActiveState checks a drawable
 * state set.
 */
package ui.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public abstract class RippleUtils {
    public static final int[] enabledPressedState = {android.R.attr.state_enabled, android.R.attr.state_pressed};
    public static final String TAG = RippleUtils.class.getSimpleName();

    public static ColorStateList sanitizeColor(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(enabledPressedState, 0)) != 0) {
                Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
            return colorStateList;
        }
        // Color value 0 has zero alpha, so a null input becomes a fully transparent single-color
        // list.
        return ColorStateList.valueOf(0);
    }

    public static boolean hasEnabledAndActiveState(int[] states) {
        boolean enabled = false;
        boolean active = false;
        // Order in the array does not matter; each entry only sets its flag.
        for (int i : states) {
            // state_enabled
            if (i == 16842910) {
                enabled = true;
            // state_focused, state_pressed, state_hovered
            } else if (i == 16842908 || i == 16842919 || i == 16843623) {
                active = true;
            }
        }
        // Example: {state_enabled, state_pressed} gives true, while {state_pressed} alone gives
        // false because enabled is never set.
        return enabled && active;
    }
}
