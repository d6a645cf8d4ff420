/*
 * Function object capturing twenty-one arguments for ExtendedComposables.render and replaying them
 * on invoke with the supplied ComposeContent. Invocation ignores the second argument's value,
 * derives two flag words from the captured ints and returns UnitValue.INSTANCE. Every field is
 * final, so repeated invocations pass identical arguments apart from the content and the derived
 * flags.
 */
package io.sumi.griddiary;

public final class Function2WideLambda extends AbstractLambda implements Function2 {
    public final Key scope;
    public final Modifier dispatcher;
    public final Shape sharingState;
    public final Function2 transform;
    public final Function2 upstream;
    public final ComposableLambda2 filter;
    public final Function2 onError;
    public final int bufferSize;
    public final boolean replay;
    public final ComposableLambda2 comparator;
    public final boolean eager;
    public final Pointer strategy;
    public final float ratio;
    public final long timeoutMillis;
    public final long delayMillis;
    public final long startTime;
    public final long endTime;
    public final long interval;
    public final ComposableLambda context;
    /**
     * First flag word. It is OR-ed with 1 before updateChangedFlags, so the value passed always
     * has bit 0 set; for example, 6 becomes 7.
     */
    public final int flags;
    /**
     * Second flag word, passed to updateChangedFlags unchanged, without forcing any bit.
     */
    public final int flagMask;

    public Function2WideLambda(Key scope, Modifier dispatcher, Shape sharingState, Function2 transform, Function2 upstream, ComposableLambda2 filter, Function2 onError, int bufferSize, boolean replay, ComposableLambda2 comparator, boolean eager, Pointer strategy, float ratio, long timeoutMillis, long delayMillis, long startTime, long endTime, long interval, ComposableLambda context, int flags, int flagMask) {
        super(2);
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.sharingState = sharingState;
        this.transform = transform;
        this.upstream = upstream;
        this.filter = filter;
        this.onError = onError;
        this.bufferSize = bufferSize;
        this.replay = replay;
        this.comparator = comparator;
        this.eager = eager;
        this.strategy = strategy;
        this.ratio = ratio;
        this.timeoutMillis = timeoutMillis;
        this.delayMillis = delayMillis;
        this.startTime = startTime;
        this.endTime = endTime;
        this.interval = interval;
        this.context = context;
        this.flags = flags;
        this.flagMask = flagMask;
    }

    @Override
    public final Object invoke(Object p1, Object changed) {
        ComposeContent composeContent = (ComposeContent) p1;
        ((Number) changed).intValue();
        int flags = ModalBottomSheetFactory.updateChangedFlags(this.flags | 1);
        int forceRecompose = ModalBottomSheetFactory.updateChangedFlags(this.flagMask);
        ComposableLambda function = this.context;
        Key scope = this.scope;
        long startTime = this.startTime;
        long endTime = this.endTime;
        // The argument order must mirror the render signature exactly. Several neighbours share
        // types, such as the longs, the Function2 values, the ComposableLambda2 values and the
        // booleans, so a swap among them would still compile.
        ExtendedComposables.render(scope, this.dispatcher, this.sharingState, this.transform, this.upstream, this.filter, this.onError, this.bufferSize, this.replay, this.comparator, this.eager, this.strategy, this.ratio, this.timeoutMillis, this.delayMillis, startTime, endTime, this.interval, function, composeContent, flags, forceRecompose);
        return UnitValue.INSTANCE;
    }
}
