// Stand-in for datatransport's CctTransportBackend.HttpResponse, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.datatransport.cct;

public final class HttpResponse {
    public final int code;
    public final java.net.URL redirectUrl;
    public final long nextRequestMillis;

    public HttpResponse(int code, java.net.URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
