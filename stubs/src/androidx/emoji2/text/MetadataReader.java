// Stand-in for emoji2's MetadataListReader, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.emoji2.text;

public final class MetadataReader {
    public static Object read(java.nio.ByteBuffer buffer) throws java.io.IOException {
        return null;
    }
}
