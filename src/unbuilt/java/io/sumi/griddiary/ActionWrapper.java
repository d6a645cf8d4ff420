/*
 * Captures every argument of one CoroutineLauncher.render call so that the call can be replayed
 * later as a two-argument function that receives the composer.
 */
package io.sumi.griddiary;

public final class ActionWrapper implements vj0 {
    public final IU0 scope;
    public final rg dispatcher;
    public final String name;
    public final BrushHandle key;
    public final LongCombiner callback;
    public final float weight;
    public final Logger2 logger;
    public final boolean cancellable;
    public final int flags;

    public ActionWrapper(IU0 modifier, rg coroutineTask, String str, BrushHandle scrollState, LongCombiner content, float f, Logger2 flingBehavior, boolean z, int i2) {
        this.scope = modifier;
        this.dispatcher = coroutineTask;
        this.name = str;
        this.key = scrollState;
        this.callback = content;
        this.weight = f;
        this.logger = flingBehavior;
        this.cancellable = z;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composer = (ComposeContent) obj;
        ((Integer) obj2).intValue();
        // The low bit is always set before adjusting, e.g. stored flags 6 are passed as 7.
        CoroutineLauncher.render(this.scope, this.dispatcher, this.name, this.key, this.callback, this.weight, this.logger, this.cancellable, composer, ModalBottomSheetFactory.adjustFlags(this.flags | 1));
        return UnitValue.INSTANCE;
    }
}
