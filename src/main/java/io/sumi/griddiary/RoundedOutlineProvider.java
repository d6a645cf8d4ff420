/*
 * Supplies the same fixed-radius outline to every view it is set on.
 */
package io.sumi.griddiary;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounds the top corners of a sheet by radius; the outline reaches radius below the view, so the
 * bottom corners stay square.
 */
public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final float radius;

    public RoundedOutlineProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // With a view 300 pixels tall and radius 16, the rectangle spans 0 to 316, so the rounded
        // bottom corners fall outside the view. The cast drops any fraction of the radius.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + (int) radius, radius);
    }
}
