// Stand-in for barteksc's android-pdf-viewer RenderingHandler, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.github.barteksc.pdfviewer;

public class PageRenderer {
    public PageRendererView pdfView;

    public static class PageRendererView {
        public com.github.barteksc.pdfviewer.listener.ListenerHolder callbacks;
    }
}
