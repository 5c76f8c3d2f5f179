// Stand-in for pdfium-android's SizeF, which no served repository holds;
// only the PDF page layout piece (pdfview/layout/PageLayout) uses it, and no job runs through it.
package com.shockwave.pdfium.util;

public class SizeF {
    public final float width;
    public final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
