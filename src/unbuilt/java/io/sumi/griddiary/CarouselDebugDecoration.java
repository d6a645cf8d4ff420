/*
 * Item decoration that draws one line for each entry in its keyline list over a carousel
 * RecyclerView, after the items are drawn. Each line's color mixes two fixed debug colors. Its
 * stroke width comes from a dimension resource. A horizontal carousel gets a vertical line at x =
 * 0 spanning the parent's top to bottom; any other orientation gets a horizontal line at y = 0
 * spanning left to right.
 */
package io.sumi.griddiary;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import io.sumi.griddiary2.R;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

public final class CarouselDebugDecoration extends ItemDecorationBase {

    /**
     * One paint is shared by every line and has its width and color reset on each draw pass.
     */
    public final Paint paint;
    private static final int DEBUG_KEYLINE_COLOR = -65281;
    private static final int DEBUG_MASK_COLOR = -16776961;
    public final List<ResourceBase> keylines;

    public CarouselDebugDecoration() {
        super();
        this.paint = new Paint();
        // The list is wrapped as unmodifiable, so entries can't be added through this reference.
        this.keylines = DesugarCollections.unmodifiableList(new ArrayList<>());
        this.paint.setStrokeWidth(5.0f);
        this.paint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerViewState state) {
        super.onDrawOver(c, parent, state);
        // Reading the width from resources on each pass overrides the 5.0 width set in the
        // constructor.
        this.paint.setStrokeWidth(parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        for (final ResourceBase keyline : this.keylines) {
            keyline.getClass();
            ThreadLocal threadLocal = ColorHelpers.threadLocal;
            // Blend the keyline color towards the mask color by a factor of zero.
            float f = 1.0f - 0.0f;
            // The keyline color has weight 1 and the mask color weight 0, so alpha here equals the
            // keyline color's alpha; each channel below likewise keeps the keyline value.
            float alpha = Color.alpha(DEBUG_KEYLINE_COLOR) * f + (Color.alpha(DEBUG_MASK_COLOR) * 0.0f);
            float f2 = f * Color.red(DEBUG_KEYLINE_COLOR);
            int red = (int) (f2 + Color.red(DEBUG_MASK_COLOR) * 0.0f);
            f2 = f * Color.green(DEBUG_KEYLINE_COLOR);
            int green = (int) (f2 + Color.green(DEBUG_MASK_COLOR) * 0.0f);
            f = f * Color.blue(DEBUG_KEYLINE_COLOR);
            int blue = (int) (f + Color.blue(DEBUG_MASK_COLOR) * 0.0f);
            int color = Color.argb((int) alpha, red, green, blue);
            this.paint.setColor(color);
            // The layout manager is cast without a check, so the parent must use a
            // CarouselLayoutManager or this throws ClassCastException.
            if (((CarouselLayoutManager) parent.getLayoutManager()).isHorizontal()) {
                final float top = ((CarouselLayoutManager) parent.getLayoutManager()).orientationHelper.getParentTop();
                c.drawLine(0.0f, top, 0.0f, ((CarouselLayoutManager) parent.getLayoutManager()).orientationHelper.getParentBottom(), this.paint);
            }
            else {
                final float left = ((CarouselLayoutManager) parent.getLayoutManager()).orientationHelper.getParentLeft();
                c.drawLine(left, 0.0f, ((CarouselLayoutManager) parent.getLayoutManager()).orientationHelper.getParentRight(), 0.0f, this.paint);
            }
        }
    }
}
