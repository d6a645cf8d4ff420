/*
 * Holds a label, a loop-out spec with its int type, a trailing spec, specs for enter, exit, hover,
 * press and release, and enabled and visible flags, all set once in the constructor. createContent
 * ignores its BaseLayer argument and builds a SpecInstance from the drawable, the consumer and
 * this whole object.
 */
package io.sumi.griddiary;

public final class DefaultSpecFactory implements ContentModel {
    public final String label;
    public final Spec loopOut;
    public final int loopOutType;
    public final Spec releaseSpec;
    public final Spec enterSpec;
    public final Spec exitSpec;
    public final Spec hoverSpec;
    public final Spec pressSpec;
    public final TrailingSpec trailingSpec;
    public final boolean enabled;
    public final boolean visible;

    public DefaultSpecFactory(String label, int loopOutType, Spec loopOut, TrailingSpec trailingSpec, Spec enterSpec, Spec exitSpec, Spec hoverSpec, Spec pressSpec, Spec releaseSpec, boolean enabled, boolean visible) {
        this.label = label;
        this.loopOutType = loopOutType;
        this.loopOut = loopOut;
        this.trailingSpec = trailingSpec;
        this.enterSpec = enterSpec;
        this.exitSpec = exitSpec;
        this.hoverSpec = hoverSpec;
        this.pressSpec = pressSpec;
        this.releaseSpec = releaseSpec;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override // io.sumi.griddiary.ContentModel
    public final AnimationContent createContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, Consumer2 consumer2) {
        return new SpecInstance(lottieDrawable, consumer2, this);
    }
}
