// Stand-in for datatransport's Logging, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.datatransport.runtime.logging;

public final class Logger {
    public static void error(String tag, String message, Throwable e) {
    }

    public static void debug(String tag, String message, Object arg) {
    }
}
