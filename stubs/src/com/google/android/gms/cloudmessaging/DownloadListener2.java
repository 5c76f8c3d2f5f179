// Stand-in for Play services' MessengerIpcClient request failure, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.gms.cloudmessaging;

public class DownloadListener2 extends Exception {
    public DownloadListener2(String message, Throwable cause) {
        super(message, cause);
    }
}
