// Stand-in for the pdfium-android document handle (com.shockwave.pdfium), which no served repository
// holds: wraps an android.graphics.pdf.PdfRenderer.
package com.shockwave.pdfium;

import android.graphics.pdf.PdfRenderer;

public class PdfDocument {
    final PdfRenderer renderer;

    PdfDocument(PdfRenderer renderer) {
        this.renderer = renderer;
    }
}
