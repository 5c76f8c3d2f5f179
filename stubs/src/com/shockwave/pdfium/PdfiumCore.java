// Stand-in for pdfium-android's PdfiumCore (com.shockwave.pdfium), which no served repository holds:
// reads page counts and sizes through android.graphics.pdf.PdfRenderer.
package com.shockwave.pdfium;

import android.graphics.pdf.PdfRenderer;

import com.shockwave.pdfium.util.Size;

public class PdfiumCore {
    public int getPageCount(PdfDocument doc) {
        return doc.renderer.getPageCount();
    }

    public Size getPageSize(PdfDocument doc, int index) {
        try (PdfRenderer.Page page = doc.renderer.openPage(index)) {
            return new Size(page.getWidth(), page.getHeight());
        }
    }
}
