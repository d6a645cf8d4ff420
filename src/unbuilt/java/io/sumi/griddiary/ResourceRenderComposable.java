/*
 * Wraps a call to ComposeUtilsKt.renderIndicator as a two-argument function, capturing every
 * argument except the composer at construction so the same call can be repeated with whatever
 * composer is passed in.
 */
package io.sumi.griddiary;

public final class ResourceRenderComposable extends Lambda implements Function2 {

    public final IU0 content;
    public final boolean enabled;
    public final fy1 modifier;
    public final long timeout;
    public final long duration;
    public final long startTime;
    public final float alpha;
    public final int flags;

    public ResourceRenderComposable(IU0 content, boolean enabled, fy1 modifier, long timeout, long duration,
            long startTime, float alpha, int flags) {
        // The arity 2 given to Lambda matches the two parameters of invoke.
        super(2);
        this.content = content;
        this.enabled = enabled;
        this.modifier = modifier;
        this.timeout = timeout;
        this.duration = duration;
        this.startTime = startTime;
        this.alpha = alpha;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing 1 sets the lowest bit of the stored flags before updateChangedFlags, so stored
        // flags of 4 enter that call as 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        long timeout = this.timeout;
        long duration = this.duration;
        ComposeUtilsKt.renderIndicator(this.content, this.enabled, this.modifier, timeout, duration, this.startTime,
                this.alpha, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
