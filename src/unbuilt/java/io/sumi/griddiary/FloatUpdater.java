/*
 * Single-argument callback that takes a Number, reads its long value and passes it, with the
 * stored scale, alignment, shape and onChange, to ModalBottomSheetFactory.apply for the Layer
 * currently held in source.value; it always returns UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class FloatUpdater extends AbstractLambda implements ResultCallback {
    public final ArgBinding source;
    public final float scale;
    public final Alignment alignment;
    public final Shape shape;
    public final ResultCallback onChange;

    public FloatUpdater(ArgBinding source, float scale, Alignment alignment, Shape shape, ResultCallback onChange) {
        super(1);
        this.source = source;
        this.scale = scale;
        this.alignment = alignment;
        this.shape = shape;
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object obj) {
        long j = ((Number) obj).longValue();
        Object sourceValue = source.value;
        // checkNotNull throws when source holds no value, so one must be bound before invoke.
        Intrinsics.checkNotNull(sourceValue);
        Layer layer = (Layer) sourceValue;
        Shape shape = this.shape;
        ResultCallback onChange = this.onChange;
        ModalBottomSheetFactory.apply(layer, j, scale, alignment, shape, onChange);
        return UnitValue.INSTANCE;
    }
}
