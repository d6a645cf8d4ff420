/*
 * Base for classes that measure and move child views along one axis, with abstract getters for
 * positions, padding and sizes. createOrientationHelper returns an OrientationHelperAdapter for
 * orientation 0 or 1 and rejects anything else. The layout-manager constructor marks cachedOffset
 * as unset with Integer.MIN_VALUE. getSpaceChange reads it to report how far total space has moved
 * since a value was cached.
 */
package io.sumi.griddiary;

import android.graphics.Rect;
import android.view.View;

public abstract class OrientationHelper {
    /**
     * Integer.MIN_VALUE means no value is cached.
     */
    public int cachedOffset;
    public final Object layoutManager;
    public final Object tmpRect;

    /**
     * This constructor fills the Object fields with the two strings and sets cachedOffset
     * directly, without creating a Rect.
     */
    public OrientationHelper(int i, String str, String str2) {
        this.cachedOffset = i;
        this.layoutManager = str;
        this.tmpRect = str2;
    }

    public static OrientationHelper createOrientationHelper(androidx.recyclerview.widget.case_ layoutManager, int i) {
        if (i == 0) {
            return new OrientationHelperAdapter(layoutManager, 0);
        }
        if (i == 1) {
            return new OrientationHelperAdapter(layoutManager, 1);
        }
        throw new IllegalArgumentException("invalid orientation");
    }

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedEndMargin(View view);

    public int getSpaceChange() {
        // Returns 0 while nothing is cached. Otherwise, for example, a total space of 1000 and a
        // cached value of 800 give 200.
        if (Integer.MIN_VALUE == this.cachedOffset) {
            return 0;
        }
        return getTotalSpace() - this.cachedOffset;
    }

    public abstract int getTotalSpace();

    public OrientationHelper(androidx.recyclerview.widget.case_ layoutManager) {
        this.cachedOffset = Integer.MIN_VALUE;
        this.tmpRect = new Rect();
        this.layoutManager = layoutManager;
    }

    public abstract int getContainerSize();

    public abstract int getDecoratedLeft(View view);

    public abstract io.sentry.android.core.interface_ findChild(DbConnection dbConnection);

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public abstract int getStartAfterPadding();

    public abstract int getStartPadding();

    public abstract void offsetChildren(int i);

    public abstract void prepareLayout(DbConnection dbConnection);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getOppositeStartAfterPadding();

    public abstract void measureChildren(DbConnection dbConnection);

    public abstract void layoutChildren(DbConnection dbConnection);

    public abstract void recycleChildren(DbConnection dbConnection);

    public abstract void scrollBy(DbConnection dbConnection);

    public abstract void fillView(DbConnection dbConnection);
}
