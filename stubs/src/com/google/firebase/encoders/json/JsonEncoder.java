// Stand-in for Firebase encoders' JsonValueObjectEncoderContext, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.firebase.encoders.json;

public class JsonEncoder {
    public final java.io.Writer writer;

    public JsonEncoder(java.io.Writer writer, Object sortKeys, Object indentSize, Object useBase64, Object mode) {
        this.writer = writer;
    }

    public void encode(Object value) throws java.io.IOException, com.google.firebase.encoders.EncodeException {
    }

    public void finish() throws java.io.IOException {
    }
}
