// Stand-in for Firebase encoders' JsonDataEncoderBuilder, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.firebase.encoders.json;

public class EncoderConfig {
    public Object sortKeys;
    public Object indentSize;
    public Object useBase64;
    public Object mode;
}
