// Stand-in for croperino's crop-result callback, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.mikelau.croperino;

public interface CropCallback {
    void onCropResult(CropResult result);
}
