// Stand-in for datatransport's Priority, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
