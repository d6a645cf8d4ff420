/*
 * Chooses where a dropdown popup goes relative to its anchor inside a window, in pixels. The
 * constructor converts a packed offset and a touch-target-sized margin to pixels once, and builds
 * fixed horizontal and vertical placement candidates. On each call, calculatePosition tries those
 * candidates in order and keeps the first one that fits. It packs the result into one long and
 * reports the anchor and menu bounds to the stored callback. Equality and hashing cover only the
 * four constructor-level inputs, because every other field is derived from them.
 */
package io.sumi.griddiary;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DropdownMenuPositionProvider implements OffsetFunction {

    public final long offset;
    public final SourceText density;
    public final int verticalMargin;
    public final PositionCallback onPositionCalculated;
    public final AnchorHorizontalPosition horizontalstart;
    public final AnchorHorizontalPosition horizontalend;
    public final WindowHorizontalPosition leftAnchorToAnchorOrigin;
    public final WindowHorizontalPosition rightAnchorToAnchorOrigin;
    public final AnchorVerticalPosition topstartAnchorToTop;
    public final AnchorVerticalPosition bottomstartAnchorToBottom;
    public final AnchorVerticalPosition toptopAnchorToTop;
    public final WindowVerticalPosition topCornerToMenuBottom;
    public final WindowVerticalPosition bottomCornerToMenuTop;

    /**
     * density must be non-null, since toPixels is called on it at once. The offset holds two float
     * bit patterns: x in the high 32 bits and y in the low 32 bits.
     */
    public DropdownMenuPositionProvider(long offset, SourceText density, PositionListener listener) {
        this.offset = offset;
        this.density = density;
        // One margin value serves two purposes. It is the gap kept from the window's top and
        // bottom edges when testing vertical fits, and it is the offset of the two window-edge
        // vertical candidates.
        int margin = density.toPixels(DropdownMenuItems.touchTargetSize);
        this.verticalMargin = margin;
        this.onPositionCalculated = listener;
        int horizontalOffset = density.toPixels(Float.intBitsToFloat((int) (offset >> 32)));
        HorizontalAlignment start = MenuAlignments.START;
        this.horizontalstart = new AnchorHorizontalPosition(start, start, horizontalOffset);
        HorizontalAlignment end = MenuAlignments.END;
        this.horizontalend = new AnchorHorizontalPosition(end, end, horizontalOffset);
        // The window-edge fallbacks use offset 0. Only one of the left/right pair is used per
        // call, picked by which half of the window holds the anchor's centre.
        this.leftAnchorToAnchorOrigin = new WindowHorizontalPosition(AbsoluteAlignments.LEFT, 0);
        this.rightAnchorToAnchorOrigin = new WindowHorizontalPosition(AbsoluteAlignments.RIGHT, 0);
        int verticalOffset = density.toPixels(Float.intBitsToFloat((int) (offset & 4294967295L)));
        VerticalAlignment top = MenuAlignments.TOP;
        VerticalAlignment bottom = MenuAlignments.BOTTOM;
        this.topstartAnchorToTop = new AnchorVerticalPosition(top, bottom, verticalOffset);
        this.bottomstartAnchorToBottom = new AnchorVerticalPosition(bottom, top, verticalOffset);
        this.toptopAnchorToTop = new AnchorVerticalPosition(MenuAlignments.CENTER_VERTICALLY, top, verticalOffset);
        this.topCornerToMenuBottom = new WindowVerticalPosition(top, margin);
        this.bottomCornerToMenuTop = new WindowVerticalPosition(bottom, margin);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropdownMenuPositionProvider)) {
            return false;
        }
        DropdownMenuPositionProvider other = (DropdownMenuPositionProvider) obj;
        long otherOffset = other.offset;
        return this.offset == otherOffset && Intrinsics.areEqual(this.density, other.density) && this.verticalMargin == other.verticalMargin && Intrinsics.areEqual(this.onPositionCalculated, other.onPositionCalculated);
    }

    public final int hashCode() {
        long value = this.offset;
        // Uses the usual 31-multiplier combination over the same inputs that equals compares. The
        // long offset is folded to an int by xoring its two halves.
        return this.onPositionCalculated.hashCode() + ((((this.density.hashCode() + (((int) (value ^ (value >>> 32))) * 31)) * 31) + this.verticalMargin) * 31);
    }

    @Override
    public final long calculatePosition(PixelBounds anchorBounds, long windowSize, Direction layoutDirection, long popupSize) {
        int anchorCenterX = (int) (anchorBounds.getCenter() >> 32);
        int windowWidth = (int) (windowSize >> 32);
        // Example: with window width 1080, an anchor centre x of 900 is not below 540, so the
        // right-edge candidate becomes the third choice.
        WindowHorizontalPosition edgePosition = anchorCenterX < windowWidth / 2 ? this.leftAnchorToAnchorOrigin : this.rightAnchorToAnchorOrigin;
        List horizontalCandidates = CollectionUtil.listOf(new HorizontalPosition[]{this.horizontalstart, this.horizontalend, edgePosition});
        int horizontalCount = horizontalCandidates.size();
        int horizontalIndex = 0;
        int x;
        while (true) {
            if (horizontalIndex >= horizontalCount) {
                x = 0;
                break;
            }
            HorizontalPosition candidate = (HorizontalPosition) horizontalCandidates.get(horizontalIndex);
            int popupWidth = (int) (popupSize >> 32);
            x = candidate.position(anchorBounds, windowSize, popupWidth, layoutDirection);
            // The last candidate is accepted even if it overflows, so x is always set; the earlier
            // ones must fit entirely. With popup width 400, x 800 ends at 1200 > 1080 and is
            // skipped, while x 500 ends at 900 and is kept.
            if (horizontalIndex == CollectionUtil.lastIndex(horizontalCandidates) || (x >= 0 && popupWidth + x <= windowWidth)) {
                break;
            }
            horizontalIndex++;
        }
        int anchorCenterY = (int) (anchorBounds.getCenter() & 4294967295L);
        int windowHeight = (int) (windowSize & 4294967295L);
        // The same half-window rule picks the window-edge candidate that is tried last for y.
        WindowVerticalPosition windowPosition = anchorCenterY < windowHeight / 2 ? this.topCornerToMenuBottom : this.bottomCornerToMenuTop;
        List verticalCandidates = CollectionUtil.listOf(new VerticalPosition[]{this.topstartAnchorToTop, this.bottomstartAnchorToBottom, this.toptopAnchorToTop, windowPosition});
        int verticalCount = verticalCandidates.size();
        int verticalIndex = 0;
        int y;
        while (true) {
            if (verticalIndex >= verticalCount) {
                y = 0;
                break;
            }
            VerticalPosition candidate = (VerticalPosition) verticalCandidates.get(verticalIndex);
            int popupHeight = (int) (popupSize & 4294967295L);
            y = candidate.calculateOffset(anchorBounds, windowSize, popupHeight);
            if (verticalIndex == CollectionUtil.lastIndex(verticalCandidates)) {
                break;
            }
            int margin = this.verticalMargin;
            // Vertical fits must also stay margin pixels clear of both edges. With window height
            // 2000, margin 48 and popup height 600, y 100 is accepted, but y 1500 is rejected
            // because its bottom at 2100 passes 1952.
            if (y >= margin && popupHeight + y <= windowHeight - margin) {
                break;
            }
            verticalIndex++;
        }
        long position = ComposeUtilsKt2.packIntPair(x, y);
        PixelBounds menuBounds = RectFactory.fromOffsetAndSize(position, popupSize);
        // The callback runs on every calculation, before the position is returned. It receives
        // menu bounds built from the chosen position and the popup size.
        this.onPositionCalculated.invoke(anchorBounds, menuBounds);
        return position;
    }

    public final String toString() {
        return "DropdownMenuPositionProvider(contentOffset=" + DpOffsetValue.format(this.offset) + ", density=" + this.density + ", verticalMargin=" + this.verticalMargin + ", onPositionCalculated=" + this.onPositionCalculated + ')';
    }
}
