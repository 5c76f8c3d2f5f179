// Stand-in for datatransport's CctTransportBackend, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.datatransport.cct;

public class TransportConfig {
    public int readTimeoutMs;
    public com.google.firebase.encoders.EncoderHolder encoderHolder;
}
