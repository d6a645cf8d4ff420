/*
 * Deferred call that replays a RenderExecutor.execute invocation. The constructor captures every
 * argument except the composer. invoke supplies the composer it receives and forwards the stored
 * values unchanged, apart from the flags. invoke reads its second argument as a number and
 * discards the value.
 */
package io.sumi.griddiary;

public final class RenderTask extends AbstractLambda implements Function2 {
    public final SharedMarkerInterface canvasState;
    public final Modifier textureCache;
    public final boolean isEnabled;
    public final Pointer layerStyle;
    public final long left;
    public final long top;
    public final long right;
    public final long bottom;
    public final long duration;
    public final int flags;
    public final int mode;

    public RenderTask(SharedMarkerInterface sharedMarkerInterface, Modifier modifier, boolean z, Pointer pointer, long j, long j2, long j3, long j4, long j5, int i, int i2) {
        // AbstractLambda is given arity 2, matching the two-argument invoke below.
        super(2);
        this.canvasState = sharedMarkerInterface;
        this.textureCache = modifier;
        this.isEnabled = z;
        this.layerStyle = pointer;
        this.left = j;
        this.top = j2;
        this.right = j3;
        this.bottom = j4;
        this.duration = j5;
        this.flags = i;
        this.mode = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composer = (ComposeContent) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before normalising. For example, flags 6 becomes 7, while flags that
        // are already odd pass through the OR unchanged.
        int i = ModalBottomSheetFactory.normalize(this.flags | 1);
        RenderExecutor.execute(this.canvasState, this.textureCache, this.isEnabled, this.layerStyle, this.left, this.top, this.right, this.bottom, this.duration, composer, i, this.mode);
        return UnitValue.INSTANCE;
    }
}
