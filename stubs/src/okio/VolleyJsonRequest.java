// Stand-in for Okio's Buffer, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package okio;

public class VolleyJsonRequest {
    private final java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
    public long size;

    public VolleyJsonRequest writeByte(int b) {
        bytes.write(b);
        size++;
        return this;
    }

    public VolleyJsonRequest writeUtf8(String text) {
        byte[] data = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        bytes.write(data, 0, data.length);
        size += data.length;
        return this;
    }

    public byte[] readByteArray(long byteCount) {
        byte[] all = bytes.toByteArray();
        byte[] out = java.util.Arrays.copyOf(all, (int) byteCount);
        bytes.reset();
        bytes.write(all, (int) byteCount, all.length - (int) byteCount);
        size -= byteCount;
        return out;
    }
}
