/*
 * A layout modifier node that stores graphics-layer settings such as scale, alpha, translation,
 * rotation, shadow, shape, clip, colors and compositing, and leaves size unchanged. measure
 * measures the child with the incoming constraints, reports the child's width and height, and
 * passes both the child and this node to the placement block given to scope.create, so placing can
 * read these public fields. Each of the four intrinsic queries is passed to LayoutIntrinsics along
 * with this node.
 */
package io.sumi.griddiary;

public final class GraphicsLayerModifier extends ModifierNodeBase implements LayoutModifier {
    public float alpha;
    /**
     * Shadow colors are packed longs that toString renders through ColorText.appendColor.
     */
    public long ambientShadowColor;
    public float cameraDistance;
    public boolean clip;
    /**
     * Held as a plain int and shown by toString as CompositingStrategy(value=N).
     */
    public int compositingStrategy;
    public LayerRenderEffect renderEffect;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float scaleX;
    public float scaleY;
    public float shadowElevation;
    public LayerShape shape;
    public long spotShadowColor;
    /**
     * Packed into one long; toString formats it through TransformOriginText.
     */
    public long transformOrigin;
    public float translationX;
    public float translationY;
    public LayerBlock layerBlock;

    @Override
    public final boolean isOpaque() {
        // Reports false on every call, whatever alpha or shape hold.
        return false;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, LayoutMeasurable measurable, int dimension) {
        return LayoutIntrinsics.maxIntrinsicHeight(this, scope, measurable, dimension);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, LayoutMeasurable measurable, int dimension) {
        return LayoutIntrinsics.maxIntrinsicWidth(this, scope, measurable, dimension);
    }

    @Override
    public final LayoutResult measure(LayoutScope scope, LayoutMeasurable measurable, long constraints) {
        // The child is measured with the same constraints, so this node adds no size of its own.
        ItemScore placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        // Bundles the measured child with this node as the placement block for the layout result.
        ActionDispatcher placement = new ActionDispatcher(24, placeable, this);
        return scope.create(width, height, Alignment5.DEFAULT, placement);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, LayoutMeasurable measurable, int dimension) {
        return LayoutIntrinsics.minIntrinsicHeight(this, scope, measurable, dimension);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, LayoutMeasurable measurable, int dimension) {
        return LayoutIntrinsics.minIntrinsicWidth(this, scope, measurable, dimension);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SimpleGraphicsLayerModifier(scaleX=");
        builder.append(this.scaleX);
        builder.append(", scaleY=");
        builder.append(this.scaleY);
        builder.append(", alpha = ");
        builder.append(this.alpha);
        builder.append(", translationX=");
        builder.append(this.translationX);
        builder.append(", translationY=");
        builder.append(this.translationY);
        builder.append(", shadowElevation=");
        builder.append(this.shadowElevation);
        builder.append(", rotationX=");
        builder.append(this.rotationX);
        builder.append(", rotationY=");
        builder.append(this.rotationY);
        builder.append(", rotationZ=");
        builder.append(this.rotationZ);
        builder.append(", cameraDistance=");
        builder.append(this.cameraDistance);
        builder.append(", transformOrigin=");
        builder.append(TransformOriginText.format(this.transformOrigin));
        builder.append(", shape=");
        builder.append(this.shape);
        builder.append(", clip=");
        builder.append(this.clip);
        builder.append(", renderEffect=");
        builder.append(this.renderEffect);
        builder.append(", ambientShadowColor=");
        // Appends the color value followed by the next label
        ColorText.appendColor(this.ambientShadowColor, ", spotShadowColor=", builder);
        ColorText.appendColor(this.spotShadowColor, ", compositingStrategy=", builder);
        // The compositing strategy is wrapped before the closing parenthesis ends the description.
        return builder.append("CompositingStrategy(value=" + this.compositingStrategy + ")").append(')').toString();
    }
}
