/*
 * Immutable value pairing a slide-offset function with an animation-spec supplier. equals,
 * hashCode and toString are all built from these two fields, so two instances match only when both
 * their offsets and their specs match.
 */
package io.sumi.griddiary;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SlideAnimation {
    public final Lambda slideOffset;
    public final Function0 animationSpec;

    public SlideAnimation(Function0 animationSpec, Function1 slideOffset) {
        // The offset must be a Lambda or construction throws ClassCastException.
        this.slideOffset = (Lambda) slideOffset;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SlideAnimation)) return false;

        SlideAnimation that = ((SlideAnimation) other);

        // The offset is compared through its own equals method, while the spec goes through
        // Intrinsics.areEqual, which also treats two nulls as equal.
        if (!this.slideOffset.equals(that.slideOffset)) return false;
        if (!Intrinsics.areEqual(this.animationSpec, that.animationSpec)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result
                = slideOffset.hashCode();
        // Standard 31-multiplier hash; animationSpec must be non-null here, although equals
        // tolerates null through Intrinsics.areEqual.
        result = 31 * result + animationSpec.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Produces text such as Slide(slideOffset=X, animationSpec=Y), using each field's
        // toString.
        return "Slide(slideOffset=" + slideOffset + ", animationSpec=" + animationSpec + ')';
    }
}
