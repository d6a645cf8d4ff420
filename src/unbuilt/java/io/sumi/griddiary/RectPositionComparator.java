/*
 * Orders n1 nodes by their bounds, read into two reusable Rects. It compares the top edge first,
 * then left, then bottom, then right. reverseHorizontal flips only the left and right comparisons.
 */
package io.sumi.griddiary;

import android.graphics.Rect;

import java.util.Comparator;

public final class RectPositionComparator implements Comparator {
    public final DialogFactory helper;
    /**
     * Both scratch Rects are overwritten on every compare call rather than allocated per
     * comparison.
     */
    public final Rect firstRect;
    public final Rect secondRect;
    
    public final boolean reverseHorizontal;

    public RectPositionComparator(boolean reverseHorizontal, DialogFactory helper) {
        this.firstRect = new Rect();
        this.secondRect = new Rect();
        this.reverseHorizontal = reverseHorizontal;
        this.helper = helper;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        this.helper.getClass();
        n1 node = (n1) obj;
        Rect rect = this.firstRect;
        node.else__2(rect);
        n1 otherNode = (n1) obj2;
        Rect rect2 = this.secondRect;
        otherNode.else__2(rect2);
        if (rect.top < rect2.top) {
            return -1;
        }
        if (rect.top > rect2.top) {
            return 1;
        }
        if (rect.left < rect2.left) {
            // With reverseHorizontal set, the node further left sorts later, e.g. equal tops with
            // lefts 10 and 20 return 1, putting the right-hand node first.
            return this.reverseHorizontal ? 1 : -1;
        }
        if (rect.left > rect2.left) {
            return this.reverseHorizontal ? -1 : 1;
        }
        if (rect.bottom < rect2.bottom) {
            return -1;
        }
        if (rect.bottom > rect2.bottom) {
            return 1;
        }
        if (rect.right < rect2.right) {
            return this.reverseHorizontal ? 1 : -1;
        }
        if (rect.right > rect2.right) {
            return this.reverseHorizontal ? -1 : 1;
        }
        // Zero results only when all four edges are equal.
        return 0;
    }
}
