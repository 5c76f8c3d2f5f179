/*
 * Bitmap drawable that draws whatever drawable is later placed in delegate. This lets it be handed
 * out at once and filled in when an image arrives.
 */
package app.support2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

public final class DelegatingBitmapDrawable extends BitmapDrawable {
    public BitmapDrawable delegate;

    public DelegatingBitmapDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }

    @Override // android.graphics.drawable.BitmapDrawable, android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
        BitmapDrawable bitmapDrawable = this.delegate;
        if (bitmapDrawable != null) {
            bitmapDrawable.draw(canvas);
        }
    }
}
