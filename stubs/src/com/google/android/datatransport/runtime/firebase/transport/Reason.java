// Stand-in for datatransport's LogEventDropped.Reason, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.datatransport.runtime.firebase.transport;

public enum Reason {
    INVALID_PAYLOD
}
