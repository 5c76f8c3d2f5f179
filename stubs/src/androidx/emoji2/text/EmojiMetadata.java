// Stand-in for emoji2's MetadataRepo, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.emoji2.text;

public class EmojiMetadata {
    public EmojiMetadata(android.graphics.Typeface typeface, Object metadataList) {
    }
}
