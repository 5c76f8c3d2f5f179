// Stand-in for pdfium-android's Size (com.shockwave.pdfium.util), which no served repository holds.
package com.shockwave.pdfium.util;

public class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
