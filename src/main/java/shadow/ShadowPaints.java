/*
 * Holds the paints, path and semi-transparent black colors used to draw shadows. Gradient stop
 * positions and color buffers are static and shared by all instances.
 */
package shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPaints {
    public static final float[] spotPositions = {0f, 0f, .5f, 1f};
    public static final int[] spotColors = new int[4];
    public static final float[] ambientPositions = {0f, .5f, 1f};
    public static final int[] ambientColors = new int[3];

    public final Paint spotPaint, clearPaint, ambientPaint, blurPaint;
    public final Path shadowPath = new Path();

    /**
     * Black with alpha 68, 20 and 0 out of 255, so ambientColor is the darkest and
     * transparentColor is fully clear.
     */
    public final int ambientColor = androidx.core.graphics.ColorUtils.setAlphaComponent(Color.BLACK, 68),
            spotColor = androidx.core.graphics.ColorUtils.setAlphaComponent(Color.BLACK, 20),
            transparentColor = androidx.core.graphics.ColorUtils.setAlphaComponent(Color.BLACK, 0);

    public ShadowPaints() {
        ambientPaint = new Paint();
        ambientPaint.setColor(ambientColor);
        clearPaint = new Paint();
        clearPaint.setColor(Color.TRANSPARENT);
        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);
        // Copies blurPaint's dither flag and fill style, so it must run after blurPaint is set up.
        spotPaint = new Paint(blurPaint);
    }
}
