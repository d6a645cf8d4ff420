/*
 * Layout parameters with margins that also carry a column and a row index. The copy constructor
 * keeps both indices, while the other constructors leave them at zero.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GridLayoutParams2 extends ViewGroup.MarginLayoutParams {

    public int column;
    public int row;

    public GridLayoutParams2(GridLayoutParams2 from) {
        // The cast selects the MarginLayoutParams copy constructor, so margins are copied along
        // with width and height.
        super((ViewGroup.MarginLayoutParams) from);
        this.column = 0;
        this.column = from.column;
        this.row = from.row;
    }

    public GridLayoutParams2(ViewGroup.LayoutParams lp) {
        super(lp);
        this.column = 0;
    }

    public GridLayoutParams2(int w, int h) {
        super(w, h);
    }

    public GridLayoutParams2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


}
