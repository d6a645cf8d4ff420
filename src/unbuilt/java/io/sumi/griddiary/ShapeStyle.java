/*
 * Immutable description of a styled shape. It holds a label, fill and stroke colors, an element
 * list, an animated element scale and corner radius, an element count and order, a weight and an
 * enabled flag. createEffect turns it into a StyledShapeContent built from the given drawable and
 * consumer, with this style passed along.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class ShapeStyle implements ContentSpec {
    public final String label;
    public final AnimatedNumber cornerRadius;
    public final int elementCount;
    public final int elementOrder;
    public final AnimatedNumber elementScale;
    public final boolean enabled;
    /**
     * Stored as given by the constructor, so later changes the caller makes to this list are
     * visible through this field.
     */
    public final ArrayList elements;
    public final ColorValue fillColor;
    public final ColorValue strokeColor;
    public final float weight;

    public ShapeStyle(String label, ColorValue fillColor, ArrayList arrayList, AnimatedNumber elementScale, AnimatedNumber cornerRadius, ColorValue strokeColor, int i, int i2, float f2, boolean enabled) {
        this.label = label;
        this.fillColor = fillColor;
        this.elements = arrayList;
        this.elementScale = elementScale;
        this.cornerRadius = cornerRadius;
        this.strokeColor = strokeColor;
        this.elementCount = i;
        this.elementOrder = i2;
        this.weight = f2;
        this.enabled = enabled;
    }

    @Override
    public final DrawableContent createEffect(AnimDrawable animDrawable, LayerHost layerHost, Consumer2 consumer2) {
        return new StyledShapeContent(animDrawable, consumer2, this);
    }
}
