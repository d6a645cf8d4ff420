/*
 * Layout parameters that add a sort order and a grow factor to the base params, with constructors
 * matching the usual Android forms.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GridLayoutParams extends RecyclerLayoutParams {

    public int sortOrder;
    public int flexGrow;

    public GridLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    /**
     * Only this constructor sets defaults, a sort order of -1 and no growth; the other
     * constructors leave both fields at Java's default of 0.
     */
    public GridLayoutParams(int width, int height) {
        super(width, height);
        sortOrder = -1;
        flexGrow = 0;
    }

    public GridLayoutParams(ViewGroup.MarginLayoutParams mp) {
        super(mp);
    }

    public GridLayoutParams(ViewGroup.LayoutParams mp) {
        super(mp);
    }
}
