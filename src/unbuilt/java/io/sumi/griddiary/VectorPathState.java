/*
 * Holds the drawing state of one vector path. Stroke and fill colors live in two TintState
 * objects, while width, alphas, trim values, cap, join and miter limit are plain fields. isEnabled
 * reports whether either color depends on view state. accepts re-resolves both colors for a state
 * set and reports whether either changed.
 */
package io.sumi.griddiary;

import android.content.res.ColorStateList;
import android.graphics.Paint;

public final class VectorPathState extends PathDataNode {
    public Paint.Join lineJoin;
    public Paint.Cap lineCap;
    public float strokeWidth;
    public TintState strokeState;
    public TintState fillState;
    public float trimPathStart;
    public float trimPathEnd;
    public float trimPathOffset;
    public float strokeMiterLimit;
    public float strokeAlpha;
    public float fillAlpha;

    @Override
    public final boolean isEnabled() {
        // fillState is always read, and strokeState only when the fill is not stateful. A null
        // state throws.
        return this.fillState.isStateful() || this.strokeState.isStateful();
    }

    @Override
    public final boolean accepts(int[] each) {
        TintState tintState = this.fillState;
        boolean didStrokeChange = false;
        boolean didFillChange;
        // A stateful tint must hold a ColorStateList in colors, or the cast throws. When no entry
        // matches the given states, the list's default color is used.
        if (tintState.isStateful()) {
            ColorStateList colors = (ColorStateList) tintState.colors;
            int color = colors.getColorForState(each, colors.getDefaultColor());
            // Only a different color counts as a change. Resolving the same value leaves the
            // stored color and the flag untouched.
            if (color != tintState.color) {
                tintState.color = color;
                didFillChange = true;
            } else {
                didFillChange = false;
            }
        } else {
            didFillChange = false;
        }
        TintState tintState2 = this.strokeState;
        if (tintState2.isStateful()) {
            ColorStateList colors = (ColorStateList) tintState2.colors;
            int color = colors.getColorForState(each, colors.getDefaultColor());
            if (color != tintState2.color) {
                tintState2.color = color;
                didStrokeChange = true;
            }
        }
        // Both colors are resolved before this line. For example, an unchanged fill with a changed
        // stroke returns true.
        return didFillChange | didStrokeChange;
    }

    public VectorPathState(PathDataNode copy) {
        super(copy);
    }

    public VectorPathState() {
    }

    public int getStrokeColor() {
        return this.strokeState.color;
    }

    public void setStrokeColor(int strokeColor) {
        // Writes straight into the tint state. If that state is stateful, a later accepts call may
        // replace this value with the color resolved for the current states.
        this.strokeState.color = strokeColor;
    }

    public float getStrokeAlpha() {
        return this.strokeAlpha;
    }

    public void setStrokeAlpha(float strokeAlpha) {
        this.strokeAlpha = strokeAlpha;
    }

    public int getFillColor() {
        return this.fillState.color;
    }

    public void setFillColor(int fillColor) {
        // Like the stroke setter, a stateful fill may have this value overwritten by the next
        // accepts call.
        this.fillState.color = fillColor;
    }

    public float getFillAlpha() {
        return this.fillAlpha;
    }

    public void setFillAlpha(float fillAlpha) {
        this.fillAlpha = fillAlpha;
    }

    public float getTrimPathStart() {
        return this.trimPathStart;
    }

    public void setTrimPathStart(float trimPathStart) {
        this.trimPathStart = trimPathStart;
    }

    public float getTrimPathEnd() {
        return this.trimPathEnd;
    }

    public void setTrimPathEnd(float trimPathEnd) {
        this.trimPathEnd = trimPathEnd;
    }

    public float getTrimPathOffset() {
        return this.trimPathOffset;
    }

    public void setTrimPathOffset(float trimPathOffset) {
        this.trimPathOffset = trimPathOffset;
    }

    public float getStrokeWidth() {
        return this.strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
