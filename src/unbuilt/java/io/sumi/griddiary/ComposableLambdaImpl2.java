/*
 * Two-argument function object that holds eight captured values. When invoked, it passes them,
 * together with the composer state, to the block's render call and then returns the unit value.
 */
package io.sumi.griddiary;

public final class ComposableLambdaImpl2 extends AbstractLambda implements TwoArgFunction {
    public final ArrangementKind block;
    public final FocusState2 composer;
    public final long changed;
    public final long changedFlags;
    public final ScopeData scope;
    public final boolean forceRecompose;
    public final ContentLambda composition;
    public final int flags;

    @Override
    public final Object invoke(Object state, Object changedArg) {
        ComposerState composerState = (ComposerState) state;
        ((Number) changedArg).intValue();
        // The low bit is forced on before the update, so ChangedFlags.update always receives an
        // odd value. For example, flags 4 becomes 5.
        int updatedFlags = ChangedFlags.update(this.flags | 1);
        this.block.render(this.composer, this.changed, this.changedFlags, this.scope, this.forceRecompose, this.composition, composerState, updatedFlags);
        return UnitValue.INSTANCE;
    }

    public ComposableLambdaImpl2(ArrangementKind block, FocusState2 composer, long changed, long changedFlags, ScopeData scope, boolean forceRecompose, ContentLambda composition, int flags) {
        // Arity 2 matches the two parameters of invoke.
        super(2);
        this.block = block;
        this.composer = composer;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.scope = scope;
        this.forceRecompose = forceRecompose;
        this.composition = composition;
        this.flags = flags;
    }
}
