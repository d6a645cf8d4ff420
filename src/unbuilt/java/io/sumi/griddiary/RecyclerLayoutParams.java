/*
 * Margin layout params that add a Rect of insets and two flags. Each constructor creates its own
 * Rect and sets viewNeedsUpdate to false, while insetsDirty starts true.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import androidx.recyclerview.widget.goto_;

public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets;
    public goto_ owner;
    public boolean viewNeedsUpdate;
    public boolean insetsDirty = true;

    public RecyclerLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Each instance gets its own Rect, so insets are never shared between children.
        this.decorInsets = new Rect();
        this.viewNeedsUpdate = false;
    }

    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
        this.decorInsets = new Rect();
        this.viewNeedsUpdate = false;
    }

    public RecyclerLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.decorInsets = new Rect();
        this.viewNeedsUpdate = false;
    }

    public RecyclerLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.decorInsets = new Rect();
        this.viewNeedsUpdate = false;
    }

    public RecyclerLayoutParams(RecyclerLayoutParams recyclerLayoutParams) {
        // The cast selects the plain LayoutParams super constructor, so only width and height are
        // copied, not the margins, insets or flags of the source.
        super((ViewGroup.LayoutParams) recyclerLayoutParams);
        this.decorInsets = new Rect();
        this.viewNeedsUpdate = false;
    }
}
