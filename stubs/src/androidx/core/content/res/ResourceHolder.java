// Stand-in for core's ResourcesCompat typed-value cache, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.core.content.res;

public final class ResourceHolder {
    public static final ThreadLocal typedValues = new ThreadLocal();
}
