/*
 * A two-argument composable body that captures every input of FileNames.render and replays them
 * when invoked, returning the unit value.
 */
package io.sumi.griddiary;

public final class SurfaceContent extends AbstractLambda implements TwoArgFunction {

    public final int flags;

    public final long endTime;

    public final long startTime;

    public final Options options;

    public final Pointer scope;

    public final Action painter;

    public final ContentLambda state;

    public final UiModifier modifier;

    public final TwoArgFunction onStart;

    public final TwoArgFunction onEnd;

    public SurfaceContent(Action painter, ContentLambda state, UiModifier modifier, TwoArgFunction onStart, TwoArgFunction onEnd, Pointer scope, long startTime, long endTime, Options options, int flags) {
        super(2);
        this.painter = painter;
        this.state = state;
        this.modifier = modifier;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.scope = scope;
        this.startTime = startTime;
        this.endTime = endTime;
        this.options = options;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object object) {
        ComposeContent pf = (ComposeContent) o;
        ((Number) object).intValue();
        int tempFlag = this.flags;
        // Bit 0 is forced on before updateFlags; for example, flags 4 become 5.
        final int updatedFlag = ModalBottomSheetFactory.updateFlags(tempFlag | 1);

        FileNames.render(this.painter, this.state, this.modifier, this.onStart, this.onEnd, this.scope, startTime, endTime, this.options, pf, updatedFlag);
        return UnitValue.INSTANCE;
    }
}
