/*
 * Holds every argument of a Lazies.render call except the composition content, and replays that
 * call whenever it is invoked as a two-argument function.
 */
package io.sumi.griddiary;

public final class ItemProcessor implements Function2 {
    public final CacheKey2 owner;
    public final String label;
    public final Modifier primaryView;
    public final ResultCallback callback;
    public final EventDispatcher4 resolver;
    public final BrushHandle adapter;
    public final LongCombiner listener;
    public final float scale;
    public final Logger2 config;
    public final int minCount;
    public final boolean enabled;
    public final ComposableLambda layout;
    public final int baseFlags;
    public final int extraFlags;

    public ItemProcessor(CacheKey2 owner, String label, Modifier primaryView, ResultCallback callback, EventDispatcher4 resolver, BrushHandle adapter, LongCombiner listener, float scale, Logger2 config, int minCount, boolean enabled, ComposableLambda layout, int baseFlags, int extraFlags) {
        this.owner = owner;
        this.label = label;
        this.primaryView = primaryView;
        this.callback = callback;
        this.resolver = resolver;
        this.adapter = adapter;
        this.listener = listener;
        this.scale = scale;
        this.config = config;
        this.minCount = minCount;
        this.enabled = enabled;
        this.layout = layout;
        this.baseFlags = baseFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * The first argument must be a ComposeContent. The second is only cast to Integer, so a
     * non-Integer throws ClassCastException and null throws NullPointerException; its value is
     * never used. baseFlags gets bit 0 set before it is sanitized, so 4 becomes 5 and 5 stays 5.
     * extraFlags is sanitized as stored. Returns UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composeContent = (ComposeContent) obj;
        ((Integer) obj2).getClass();
        Lazies.render(
                this.owner, this.label, this.primaryView, this.callback, this.resolver, this.adapter, this.listener,
                this.scale, this.config, this.minCount, this.enabled, this.layout,
                composeContent, ModalBottomSheetFactory.sanitize(this.baseFlags | 1),
                ModalBottomSheetFactory.sanitize(this.extraFlags)
        );
        return UnitValue.INSTANCE;
    }
}
