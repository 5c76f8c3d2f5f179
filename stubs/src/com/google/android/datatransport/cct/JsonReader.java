// Stand-in for datatransport's LogResponse.fromJson, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.datatransport.cct;

public class JsonReader {
    public long value;

    public static JsonReader read(java.io.Reader reader) throws java.io.IOException {
        return new JsonReader();
    }
}
