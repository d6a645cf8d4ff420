/*
 * Restartable composable lambda that captures every argument of one
 * ComposableContent.invokeContent call. It replays them when invoked with a composer and an
 * integer, so the same content can be recomposed later.
 */
package io.sumi.griddiary;

public final class ContentLambda9 
extends AbstractLambda implements Function2 {
    public final ComposableLambda composition;
    public final Key padding;
    public final Modifier shape;
    public final Function2 content;
    public final SlotFunction policy;
    public final long minSize;
    public final long maxSize;
    public final float elevation;
    /**
     * Changed-flags bitmask from the original call. invoke ORs in 1 and passes the result through
     * RecomposeFlags.updateChangedFlags before forwarding it.
     */
    public final int changedFlags;

    public ContentLambda9(ComposableLambda composableLambda, Key key, Modifier modifier, Function2 function2, SlotFunction slotFunction, long j, long j2, float f, int i) {
        // Arity 2 matches invoke, which takes the composer and a boxed integer.
        super(2);
        this.composition = composableLambda;
        this.padding = key;
        this.shape = modifier;
        this.content = function2;
        this.policy = slotFunction;
        this.minSize = j;
        this.maxSize = j2;
        this.elevation = f;
        this.changedFlags = i;
    }

    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composeContent = (ComposeContent) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = RecomposeFlags.updateChangedFlags(this.changedFlags | 1);
        ComposableLambda composableLambda = this.composition;
        Key key = this.padding;
        Modifier modifier = this.shape;
        Function2 function2 = this.content;
        SlotFunction slotFunction = this.policy;
        long j = this.minSize;
        ComposableContent.invokeContent(composableLambda, key, modifier, function2, slotFunction, j, this.maxSize, this.elevation, composeContent, updateChangedFlags);
        // The replay produces no value, so the unit singleton is returned.
        return UnitValue.INSTANCE;
    }
}
