/*
 * Captures the arguments of an applyModifier call so a composer callback can replay it. invoke
 * ignores its integer argument and rechecks the modifier for null. It then calls
 * ComposeUtils.applyModifier with the stored values and updated change flags.
 */
package io.sumi.griddiary;

public final class ModifierLambda2 implements Function2 {
    public final Modifier modifier;
    public final Block block;
    public final long offset;
    public final Bounds bounds;
    public final long size;
    public final int changed;

    public ModifierLambda2(Modifier modifier, Block block, long offset, Bounds bounds, long size, int changed) {
        this.modifier = modifier;
        this.block = block;
        this.offset = offset;
        this.bounds = bounds;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ComposeContent composer = (ComposeContent) obj;
        ((Integer) obj2).intValue();
        NullChecks.requireParameter(this.modifier, "$modifier");
        // The lowest bit of the stored changed mask is set before it goes through
        // updateChangedFlags.
        ComposeUtils.applyModifier(this.modifier, this.block, this.offset, this.bounds, this.size, composer, ModalBottomSheetFactory.updateChangedFlags(this.changed | 1));
        return UnitValue.value;
    }
}
