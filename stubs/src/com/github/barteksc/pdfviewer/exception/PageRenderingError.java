// Stand-in for barteksc's android-pdf-viewer PageRenderingException, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.github.barteksc.pdfviewer.exception;

public class PageRenderingError extends Exception {
    public final int page;

    public PageRenderingError(int page, Throwable cause) {
        super(cause);
        this.page = page;
    }
}
