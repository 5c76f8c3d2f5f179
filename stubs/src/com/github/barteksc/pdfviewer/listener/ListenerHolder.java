// Stand-in for barteksc's android-pdf-viewer Callbacks (and core's CallbackWithHandler) listener holder, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.github.barteksc.pdfviewer.listener;

public class ListenerHolder {
    public Object listener;
}
