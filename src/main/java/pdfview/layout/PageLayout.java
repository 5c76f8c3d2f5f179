/*
 * Lays out the pages of a PDF along one scroll axis, vertical or horizontal. The constructor reads
 * every page's native size from pdfium, keeps the widest and tallest page, then calls
 * recalculatePageSizes with the view size. That pass scales each page to the fit policy, builds
 * the per-page spacing, the total content length and each page's start offset, all at zoom 1. The
 * getters multiply those stored values by the caller's zoom. getPageAtOffset maps a scroll
 * position back to a page index. recalculatePageSizes must run again whenever the view size
 * changes, because every getter reads the lists it rebuilds.
 */
package pdfview.layout;

import android.util.SparseBooleanArray;

import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.github.barteksc.pdfviewer.util.PageSizeCalculator;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

import java.util.ArrayList;
import java.util.Iterator;

public final class PageLayout {
    public final PdfiumCore pdfiumCore;
    public PdfDocument pdfDocument;
    public final FitPolicy fitPolicy;
    public final boolean vertical;
    public final int spacing;
    public final boolean autoSpacing;
    public final boolean fitWidth;
    public int pageCount = 0;
    public final ArrayList pageSizes = new ArrayList();
    public final ArrayList scaledPageSizes = new ArrayList();
    public final SparseBooleanArray visiblePages = new SparseBooleanArray();
    public static final java.lang.Object lock = new java.lang.Object();
    /**
     * Width and height are compared separately, so widestPage and tallestPage can be different
     * pages; the 0x0 start lets the first page with a positive side replace them.
     */
    public Size widestPage = new Size(0, 0);
    public Size tallestPage = new Size(0, 0);
    public SizeF fitSize = new SizeF(0.0F, 0.0F);
    public SizeF optimalSize = new SizeF(0.0F, 0.0F);
    public final ArrayList pageOffsets = new ArrayList();
    /**
     * Filled only when autoSpacing is set; getPageAtOffset and recalculatePageSizes read it only
     * in that mode.
     */
    public final ArrayList pageSpacings = new ArrayList();
    /**
     * Unzoomed length of all pages plus their spacing along the scroll axis, rebuilt by
     * recalculatePageSizes.
     */
    public float contentLength = 0.0F;

    public PageLayout(PdfiumCore pdfiumCore, PdfDocument documentHandle, FitPolicy fitPolicy, Size size, boolean vertical, int spacing, boolean autoSpacing, boolean fitWidth) {
        this.pdfiumCore = pdfiumCore;
        this.pdfDocument = documentHandle;
        this.fitPolicy = fitPolicy;
        this.vertical = vertical;
        this.spacing = spacing;
        this.autoSpacing = autoSpacing;
        this.fitWidth = fitWidth;
        pageCount = pdfiumCore.getPageCount(documentHandle);

        // pageSizes is filled in page order, so list position equals page index in every list of
        // this class.
        for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
            Size pageSize = pdfiumCore.getPageSize(this.pdfDocument, toValidPageIndex(pageIndex));
            if (pageSize.width > widestPage.width) {
                widestPage = pageSize;
            }
            if (pageSize.height > tallestPage.height) {
                tallestPage = pageSize;
            }
            pageSizes.add(pageSize);
        }

        recalculatePageSizes(size);
    }

    /**
     * Maps any out-of-range index, including a negative one, to -1. Callers then return 0 or a 0x0
     * size instead of reading past the lists.
     */
    public final int toValidPageIndex(int pageIndex) {
        return (pageIndex >= 0 && pageIndex < pageCount) ? pageIndex : -1;
    }

    // Returns the last page whose start, less half of its spacing, lies before the offset.
    public final int getPageAtOffset(float offset, float zoom) {
        // Example with fixed spacing 10, offsets [0, 110, 220], zoom 1 and offset 150. Page 0
        // tests -5, page 1 tests 105, and page 2 tests 215 >= 150 and stops with pageIndex 2, so
        // page 1 is returned.
        int pageIndex = 0;
        for (int pageOffsetIndex = 0; pageOffsetIndex < pageCount; pageOffsetIndex++) {
            boolean condition;
            float pageOffset = ((Float) pageOffsets.get(pageOffsetIndex)).floatValue();
            float offsetAdjustment = autoSpacing ? ((Float) pageSpacings.get(pageOffsetIndex)).floatValue() : spacing;
            condition = pageOffset * zoom - (offsetAdjustment * zoom) / 2.0F >= offset;
            if (condition)
                break;

            pageIndex++;
        }

        // pageIndex is 0 only when there are no pages or page 0 already passes the test (an offset
        // at or below minus half its spacing). The -1 is clamped to page 0. An offset past every
        // page leaves pageIndex at pageCount and returns the last page.
        int result = pageIndex - 1;
        if (result < 0)
            result = 0;

        return result;
    }

    public final SizeF getMaxPageSize() {
        return vertical ? optimalSize : fitSize;
    }

    public final SizeF getScaledPageSize(int pageIndex, float zoom) {
        SizeF size = getPageSize(pageIndex);
        return new SizeF(size.width * zoom, size.height * zoom);
    }

    /**
     * Centres a page across the scroll axis. Example: vertical, widest scaled width 500, page
     * width 400, zoom 2 gives (500 - 400) * 2 / 2 = 100.
     */
    public final float getSecondaryPageOffset(int pageIndex, float zoom) {
        SizeF size = getPageSize(pageIndex);
        SizeF maxSize = getMaxPageSize();
        return ((vertical ? maxSize.width : maxSize.height) - (vertical ? size.width : size.height)) * zoom / 2.0F;
    }

    public final float getPageOffset(int pageIndex, float zoom) {
        int validIndex = toValidPageIndex(pageIndex);
        if (validIndex < 0)
            return 0.0F;

        return (Float) pageOffsets.get(validIndex) * zoom;
    }

    public final float getPageLength(int pageIndex, float zoom) {
        SizeF size = getPageSize(pageIndex);

        float length;
        if (vertical) {
            length = size.height;
        } else {
            length = size.width;
        }

        return length * zoom;
    }

    /**
     * An invalid index yields a fresh 0x0 size, so getScaledPageSize and getPageLength return 0
     * for it.
     */
    public final SizeF getPageSize(int pageIndex) {
        int validIndex = toValidPageIndex(pageIndex);
        return (validIndex < 0) ? new SizeF(0.0F, 0.0F) : (SizeF) scaledPageSizes.get(validIndex);
    }

    public final void recalculatePageSizes(Size size) {
        // Cleared first so the list stays one entry per page across repeated calls.
        scaledPageSizes.clear();
        Size widestPage = this.widestPage;
        Size tallestPage = this.tallestPage;
        boolean fitWidth = this.fitWidth;

        PageSizeCalculator calculator;
        calculator = new PageSizeCalculator(fitPolicy, widestPage, tallestPage, size, fitWidth);
        optimalSize = calculator.optimalSize;
        fitSize = calculator.fitSize;

        var it = (Iterator) pageSizes.iterator();

        Size pageSize;
        SizeF scaledSize;
        while (it.hasNext()) {
            pageSize = (Size) it.next();

            boolean notEmpty;
            // A page with a zero or negative side is stored as 0x0 and never passed to the
            // calculator.
            notEmpty = pageSize.width > 0 && pageSize.height > 0;
            if (notEmpty) {
                float width;
                if (calculator.useFixedSize) {
                    width = (float) calculator.fixedSize.width;
                } else {
                    width = (float) pageSize.width * calculator.widthRatio;
                }

                float height;
                if (calculator.useFixedSize) {
                    height = (float) calculator.fixedSize.height;
                } else {
                    height = (float) pageSize.height * calculator.heightRatio;
                }

                // Chosen by the enum ordinal of the calculator's policy: ordinal 1 fits to height,
                // ordinal 2 fits both sides, and any other fits to width.
                switch (calculator.fitPolicy.ordinal()) {
                    case 1:
                        scaledSize = PageSizeCalculator.fitToHeight(pageSize, height);
                        break;
                    case 2:
                        scaledSize = PageSizeCalculator.fitToBoth(pageSize, width, height);
                        break;
                    default:
                        scaledSize = PageSizeCalculator.fitToWidth(pageSize, width);
                }
            } else {
                scaledSize = new SizeF(0.0F, 0.0F);
            }

            scaledPageSizes.add(scaledSize);
        }

        int spacing = this.spacing;
        boolean vertical = this.vertical;
        if (autoSpacing) {
            pageSpacings.clear();

            for (int i = 0; i < pageCount; i++) {
                scaledSize = (SizeF) scaledPageSizes.get(i);
                float viewSize = vertical ? size.height : size.width;
                float pageSize2 = vertical ? scaledSize.height : scaledSize.width;
                // Auto spacing fills the rest of the view around a page, plus the fixed spacing
                // for every page but the last. Example: view height 1000, page height 800, spacing
                // 10 gives 210, or 200 for the last page.
                float spacingValue = Math.max(0.0F, viewSize - pageSize2);
                if (i < pageCount - 1) {
                    spacingValue += (float) spacing;
                }

                pageSpacings.add(spacingValue);
            }
        }

        float totalLength = 0.0F;

        // With fixed spacing, gaps are added only between pages: three 100-long pages with spacing
        // 10 give 320. Auto spacing adds every page's own spacing, the last one included.
        for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
            scaledSize = (SizeF) scaledPageSizes.get(pageIndex);
            totalLength += vertical ? scaledSize.height : scaledSize.width;
            if (autoSpacing) {
                totalLength += (Float) pageSpacings.get(pageIndex);
            } else if (pageIndex < pageCount - 1) {
                totalLength += (float) spacing;
            }
        }

        contentLength = totalLength;

        float offset = 0.0F;
        pageOffsets.clear();

        for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
            scaledSize = (SizeF) scaledPageSizes.get(pageIndex);
            float pageSize2;
            if (vertical) {
                pageSize2 = scaledSize.height;
            } else {
                pageSize2 = scaledSize.width;
            }

            // Half of a page's spacing goes before it and half after; the first page moves back
            // and the last forward by half the fixed spacing. Example: spacings [210, 200],
            // heights 800, spacing 10 give offsets 100 and 1110.
            if (autoSpacing) {
                offset = offset + (Float) pageSpacings.get(pageIndex) / 2.0F;
                if (pageIndex == 0) {
                    offset -= (float) spacing / 2.0F;
                } else if (pageIndex == pageCount - 1) {
                    offset += (float) spacing / 2.0F;
                }

                pageOffsets.add(offset);
                offset += pageSize2 + (Float) pageSpacings.get(pageIndex) / 2.0F;
            } else {
                pageOffsets.add(offset);
                offset += pageSize2 + (float) spacing;
            }
        }
    }

}
