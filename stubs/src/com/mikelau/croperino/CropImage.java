// Stand-in for croperino's CropImage activity (the fields its save task reads), a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.mikelau.croperino;

public class CropImage extends android.app.Activity {
    public static android.net.Uri L;
    public android.content.ContentResolver E;
    public android.graphics.Bitmap.CompressFormat v = android.graphics.Bitmap.CompressFormat.JPEG;
    public String G;
}
