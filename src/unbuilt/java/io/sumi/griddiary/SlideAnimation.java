package io.sumi.griddiary;

/**
 * Value class pairing a slide offset function with its animation spec; equality and hash use both
 * fields.
 */
public final class SlideAnimation {
    public final AbstractLambda slideOffset;
    public final Action animationSpec;

    public SlideAnimation(Action animationSpec, Element2 slideOffset) {
        // The offset must be an AbstractLambda or construction throws ClassCastException.
        this.slideOffset = (AbstractLambda) slideOffset;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SlideAnimation)) return false;

        SlideAnimation that = ((SlideAnimation) other);

        if (!this.slideOffset.equals(that.slideOffset)) return false;
        if (!Checks.areEqual(this.animationSpec, that.animationSpec)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result
                = slideOffset.hashCode();
        // Standard 31-multiplier hash; animationSpec must be non-null here, although equals
        // tolerates null through Checks.areEqual.
        result = 31 * result + animationSpec.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + slideOffset + ", animationSpec=" + animationSpec + ')';
    }
}
