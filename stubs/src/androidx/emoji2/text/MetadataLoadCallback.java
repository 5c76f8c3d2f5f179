// Stand-in for emoji2's EmojiCompat.MetadataRepoLoaderCallback, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.emoji2.text;

public abstract class MetadataLoadCallback {
    public abstract void onLoaded(EmojiMetadata metadata);

    public abstract void onFailed(Throwable throwable);
}
