/*
 * Holds the description of one fill in final fields: name, mode, path fill type, animated color,
 * opacity, start and end points, and a hidden flag. createContent turns it into a FillRenderer
 * bound to the given holder, layer and consumer, passing itself so the renderer can read these
 * fields.
 */
package io.sumi.griddiary;

import android.graphics.Path;

public final class FillModel implements DrawModel {
    public final Path.FillType fillType;
    public final int mode;
    public final AnimatedProperty color;
    public final AnimatedProperty opacity;
    public final AnimatedProperty startPoint;
    public final AnimatedProperty endPoint;
    public final String name;
    public final boolean hidden;


    public FillModel(String name, int mode, Path.FillType fillType, AnimatedProperty color, AnimatedProperty opacity, AnimatedProperty startPoint, AnimatedProperty endPoint, boolean hidden) {
        this.mode = mode;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.name = name;
        this.hidden = hidden;
    }

    @Override
    public Content createContent(DrawableHolder drawableHolder, RenderLayer layer, Consumer2 consumer) {
        return new FillRenderer(drawableHolder, layer, consumer, this);
    }
}
