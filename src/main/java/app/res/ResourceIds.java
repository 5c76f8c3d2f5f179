/*
 * Holds themeIds, a static one-element int array with a resource id.
 */
package app.res;

public abstract class ResourceIds {
    public static final int[] themeIds = {2130969001};
}
