/*
 * Two-argument callback that holds every parameter of a CoroutineSupport.create call. When
 * invoked, it passes them on together with the ComposeContent it receives. The second argument
 * must be a Number, otherwise the cast before the call throws.
 */
package io.sumi.griddiary;

public final class ParamsInvoker extends AbstractLambda implements TwoArgFunction {
    public final ParamsContext context;
    public final String name;
    public final UiModifier modifier;
    public final BrushHandle owner;
    public final LongCombiner combiner;
    public final float scale;
    public final Logger2 logger;
    public final int flags;
    public final int mode;

    /**
     * Parameters are stored in the same order they are later passed to create, except that the
     * received content goes just before the flags.
     */
    public ParamsInvoker(ParamsContext paramsContext, String str, UiModifier modifier, BrushHandle brushHandle, LongCombiner longCombiner, float f, Logger2 logger2, int i, int i2) {
        super(2);
        this.context = paramsContext;
        this.name = str;
        this.modifier = modifier;
        this.owner = brushHandle;
        this.combiner = longCombiner;
        this.scale = f;
        this.logger = logger2;
        this.flags = i;
        this.mode = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composeContent = (ComposeContent) obj;
        ((Number) obj2).intValue();
        // flags | 1 sets the lowest bit before toFlags. mode is passed unchanged as the last
        // argument.
        CoroutineSupport.create(this.context, this.name, this.modifier, this.owner, this.combiner, this.scale, this.logger, composeContent, ModalBottomSheetFactory.toFlags(this.flags | 1), this.mode);
        return UnitValue.INSTANCE;
    }
}
