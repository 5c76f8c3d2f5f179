/*
 * Holds one rendered piece of a page: its bounds, offsets and render flags.
 */
package pdfview.layout;

import android.graphics.RectF;

public final class PagePart {
    public int page;
    public RectF bounds;
    public float offsetX;
    public float offsetY;
    public boolean isThumbnail;
    public int renderFlags;
}
