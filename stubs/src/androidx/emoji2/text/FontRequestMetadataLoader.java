// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.emoji2.text;

public class FontRequestMetadataLoader {
    public android.content.Context s;
    public FontProviderHelper u;
    public final Object v = new Object();
    public MetadataLoadCallback z;

    public androidx.core.provider.FontsContractCompat.FontInfo c() {
        return null;
    }

    public void b() {
    }
}
