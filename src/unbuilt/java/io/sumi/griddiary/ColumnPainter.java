/*
 * Holds one set of BoxLayout.layout arguments in final fields and, when invoked with a composer,
 * calls BoxLayout.layout again with those same values and that composer, returning
 * UnitValue.value.
 */
package io.sumi.griddiary;

/**
 * Captures every argument so a composition can call BoxLayout.layout again with the same values.
 */
public final class ColumnPainter extends AbstractLambda implements Function2 {
    public final Modifier modifier;
    public final Pointer pointer;
    public final long size;
    public final long extent;
    public final DecaySpec decaySpec;
    public final float offset;
    public final ComposableLambda content;
    public final int changed;
    public final int defaults;

    public ColumnPainter(Modifier modifier, Pointer pointer, long size, long extent, DecaySpec decaySpec, float offset, ComposableLambda content, int changed, int defaults) {
        super(2);
        this.modifier = modifier;
        this.pointer = pointer;
        this.size = size;
        this.extent = extent;
        this.decaySpec = decaySpec;
        this.offset = offset;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument must be a ComposeContent, or this cast throws ClassCastException.
        ComposeContent composer = (ComposeContent) obj;
        ((Number) obj2).intValue();
        // The stored changed flags get their lowest bit set before updateChangedFlags, so 6
        // becomes 7, while defaults is passed through as stored.
        BoxLayout.layout(this.modifier, this.pointer, this.size, this.extent, this.decaySpec, this.offset, this.content, composer, ModalBottomSheetFactory.updateChangedFlags(this.changed | 1), this.defaults);
        return UnitValue.value;
    }
}
