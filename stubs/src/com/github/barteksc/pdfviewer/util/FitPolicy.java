// Stand-in for barteksc's android-pdf-viewer FitPolicy, which no served repository holds;
// only the PDF page layout piece (pdfview/layout/PageLayout) uses it, and no job runs through it.
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH,
    HEIGHT,
    BOTH
}
