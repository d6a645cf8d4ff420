/*
 * Wraps a ScrollSource so that delta transformation, animation state and scrolling go straight to
 * the delegate, while the pressed and enabled flags come from two derived states built over one
 * ScrollPosition. Both states are created once in the constructor and read on each call, so the
 * flags follow the position rather than the delegate.
 */
package io.sumi.griddiary;

// Forwards scrolling to another source; the two flags are derived from the given position.
public final class CombinedStateWrapper implements ScrollSource {
    public final ScrollSource delegate;
    public final CW isEnabledState;
    public final CW isPressedState;

    public CombinedStateWrapper(ScrollSource scrollSource, ScrollPosition scrollPosition) {
        this.delegate = scrollSource;
        // The two StateLambda instances differ only in their second argument: 1 feeds isEnabled
        // and 0 feeds isPressed.
        this.isEnabledState = Lazies.derivedStateOf(new StateLambda(scrollPosition, 1));
        this.isPressedState = Lazies.derivedStateOf(new StateLambda(scrollPosition, 0));
    }

    @Override // io.sumi.griddiary.ScrollSource
    public final float transformDelta(float f) {
        return this.delegate.transformDelta(f);
    }

    @Override // io.sumi.griddiary.ScrollSource
    public final boolean isAnimating() {
        return this.delegate.isAnimating();
    }

    @Override // io.sumi.griddiary.ScrollSource
    public final Object scrollDelta(ScrollPriority priority, vj0 block, SuspendContinuation continuation) {
        return this.delegate.scrollDelta(priority, block, continuation);
    }

    @Override // io.sumi.griddiary.ScrollSource
    public final boolean isPressed() {
        // The derived value is cast to Boolean and unboxed, so a null value would throw
        // NullPointerException here.
        return ((Boolean) this.isPressedState.getValue()).booleanValue();
    }

    @Override // io.sumi.griddiary.ScrollSource
    public final boolean isEnabled() {
        return ((Boolean) this.isEnabledState.getValue()).booleanValue();
    }
}
