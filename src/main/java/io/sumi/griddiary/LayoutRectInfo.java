/*
 * Pairs a carousel item with a Rect; both references are final and fixed by the constructor.
 */
package io.sumi.griddiary;

import android.graphics.Rect;

public final class LayoutRectInfo {

    public final CarouselItem item;
    public final Rect rect;

    public LayoutRectInfo(CarouselItem item, Rect rect) {
        this.item = item;
        this.rect = rect;
    }
}
