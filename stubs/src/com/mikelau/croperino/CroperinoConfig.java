// Stand-in for mikelau's Croperino image cropper (com.mikelau.croperino), which no served repository holds:
// the configuration statics the app reads and writes.
package com.mikelau.croperino;

public class CroperinoConfig {
    /** Name of the picture file the camera, the gallery copy and the crop share. */
    public static String sImageName;
    /** Folder the picture file goes into. */
    public static String sRawDirectory;
}
