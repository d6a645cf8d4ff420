/*
 * Describes a move change operation: it names its three integer arguments and, when applied, moves
 * nodes through the applier.
 */
package io.sumi.griddiary;

public final class ArgumentNames extends ChangeOperation {
    public static final ArgumentNames DEFAULT = new ArgumentNames(3, 0, 2);

    @Override
    public final String getParamName(int i) {
        // Index 0 is the source position, 1 the target and 2 the count; any other index falls back
        // to the superclass naming.
        if (ComposeUtilsKt2.intsEqual(i, 0)) {
            return "from";
        }
        if (ComposeUtilsKt2.intsEqual(i, 1)) {
            return "to";
        }
        if (ComposeUtilsKt2.intsEqual(i, 2)) {
            return "count";
        }
        return super.getParamName(i);
    }

    @Override
    public final void invokeOperation(Holder3 holder3, NodeApplier applier, SlotEditor slotEditor, FragmentBinding fragmentBinding) {
        // The three stored integers are read in the same order that getParamName labels them,
        // giving move(from, to, count).
        applier.move(holder3.getInt(0), holder3.getInt(1), holder3.getInt(2));
    }

    public ArgumentNames(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
