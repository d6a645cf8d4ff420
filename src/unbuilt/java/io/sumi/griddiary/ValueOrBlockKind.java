/*
 * A singleton operation kind. apply pops a value from slot 0 and a Function2 block from slot 1,
 * then runs the block on the applier's current node. nameOf labels those two slots.
 */
package io.sumi.griddiary;

public final class ValueOrBlockKind extends KindBase {
    public static final ValueOrBlockKind INSTANCE = new ValueOrBlockKind(0, 2, 1);

    public ValueOrBlockKind(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(Holder3 holder3, NodeApplier applier, Environment environment, FragmentBinding fragmentBinding) {
        // The value is popped before the block.
        Object pop = holder3.pop(0);
        ((Function2) holder3.pop(1)).invoke(applier.getCurrent(), pop);
    }

    @Override
    public final String nameOf(int i) {
        if (KindUtils.isKind(i, 0)) {
            return "value";
        }
        if (KindUtils.isKind(i, 1)) {
            return "block";
        }
        return super.nameOf(i);
    }
}
