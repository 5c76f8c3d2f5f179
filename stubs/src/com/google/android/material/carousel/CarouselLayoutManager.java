// Stand-in for Material's CarouselLayoutManager (not in the served Material 1.4.0), a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public void q0() {
    }
}
