// Stand-in for barteksc's android-pdf-viewer PageSizeCalculator, with the fields PDF layout reads, which no served repository holds;
// only the PDF page layout piece (pdfview/layout/PageLayout) uses it, and no job runs through it.
package com.github.barteksc.pdfviewer.util;

import com.shockwave.pdfium.util.SizeF;

public class PageSizeCalculator {
    public final FitPolicy fitPolicy;
    public SizeF optimalSize;
    public SizeF fitSize;
    public boolean useFixedSize;
    public com.shockwave.pdfium.util.Size fixedSize;
    public float widthRatio;
    public float heightRatio;

    /**
     * The fitEachPage argument is ignored in this stub, while the library keeps it to fit each
     * page to the view on its own; there is also no per-page calculate method here, so only the
     * sizes and ratios set below are available.
     */
    public PageSizeCalculator(FitPolicy fitPolicy, com.shockwave.pdfium.util.Size widestPage, com.shockwave.pdfium.util.Size tallestPage, com.shockwave.pdfium.util.Size viewSize, boolean fitEachPage) {
        this.fitPolicy = fitPolicy;
        if (widestPage.width <= 0 || tallestPage.height <= 0) {
            optimalSize = new SizeF(0, 0);
            fitSize = new SizeF(0, 0);
            return;
        }
        switch (fitPolicy) {
            case HEIGHT:
                fitSize = fitToHeight(tallestPage, viewSize.height);
                heightRatio = fitSize.height / tallestPage.height;
                optimalSize = fitToHeight(widestPage, widestPage.height * heightRatio);
                widthRatio = optimalSize.width / widestPage.width;
                break;
            case BOTH:
                SizeF localOptimalMaxWidth = fitToBoth(widestPage, viewSize.width, viewSize.height);
                float localWidthRatio = localOptimalMaxWidth.width / widestPage.width;
                fitSize = fitToBoth(tallestPage, tallestPage.width * localWidthRatio, viewSize.height);
                heightRatio = fitSize.height / tallestPage.height;
                optimalSize = fitToBoth(widestPage, viewSize.width, widestPage.height * heightRatio);
                widthRatio = optimalSize.width / widestPage.width;
                break;
            default:
                optimalSize = fitToWidth(widestPage, viewSize.width);
                widthRatio = optimalSize.width / widestPage.width;
                fitSize = fitToWidth(tallestPage, tallestPage.width * widthRatio);
                heightRatio = fitSize.height / tallestPage.height;
                break;
        }
    }

    public static SizeF fitToWidth(com.shockwave.pdfium.util.Size pageSize, float maxWidth) {
        float ratio = (float) pageSize.height / pageSize.width;
        return new SizeF(maxWidth, (float) Math.floor(maxWidth * ratio));
    }

    public static SizeF fitToHeight(com.shockwave.pdfium.util.Size pageSize, float maxHeight) {
        float ratio = (float) pageSize.width / pageSize.height;
        return new SizeF((float) Math.floor(maxHeight * ratio), maxHeight);
    }

    public static SizeF fitToBoth(com.shockwave.pdfium.util.Size pageSize, float maxWidth, float maxHeight) {
        float ratio = (float) pageSize.width / pageSize.height;
        float width = maxWidth;
        float height = (float) Math.floor(maxWidth / ratio);
        if (height > maxHeight) {
            height = maxHeight;
            width = (float) Math.floor(maxHeight * ratio);
        }
        return new SizeF(width, height);
    }
}
