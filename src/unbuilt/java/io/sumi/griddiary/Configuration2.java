/*
 * Holds nine animation parts (a pipeline, a converter, animated values and keyframes) as a content
 * descriptor. The no-argument constructor sets every part to null, and the mutable enabled flag
 * starts false. toContent returns null for any input, so this descriptor produces no content item.
 */
package io.sumi.griddiary;

public final class Configuration2 implements ContentDescriptor {
    public boolean enabled = false;
    public final Pipeline first;
    public final Converter second;
    public final AnimatedValue third;
    public final Keyframes fourth;
    public final AnimatedValue fifth;
    public final Keyframes sixth;
    public final Keyframes seventh;
    public final Keyframes eighth;
    public final Keyframes ninth;

    public Configuration2() {
        this(null, null, null, null, null, null, null, null, null);
    }

    @Override
    public final ContentItem toContent(AnimDrawable drawable, RenderLayer layer, Consumer2 composition) {
        return null;
    }

    /**
     * Assigns the arguments by position to first through ninth; none of them is checked for null.
     */
    public Configuration2(Pipeline pipeline, Converter converter, AnimatedValue gradientColor, Keyframes gradientHeight, AnimatedValue gradientOpacity, Keyframes highlightLength, Keyframes highlightAngle, Keyframes dashArray, Keyframes dashOffset) {
        this.first = pipeline;
        this.second = converter;
        this.third = gradientColor;
        this.fourth = gradientHeight;
        this.fifth = gradientOpacity;
        this.sixth = highlightLength;
        this.seventh = highlightAngle;
        this.eighth = dashArray;
        this.ninth = dashOffset;
    }
}
