/*
 * Two-argument callback that forwards its stored owner, content lambda, flags and index, with the
 * given ComposeContent, to ModalBottomSheetFactory.renderContent2 and returns UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

public final class SlotCallback2 implements BinaryCallback {
    public final SlotModifier owner;
    public final ContentLambda callback;
    public final int flags;
    public final int index;

    public SlotCallback2(SlotModifier owner, ContentLambda callback, int flags, int i2) {
        this.owner = owner;
        this.callback = callback;
        this.flags = flags;
        this.index = i2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposeContent composer = (ComposeContent)object;

        ((Integer)object2).intValue();
        ContentLambda composable = this.callback;
        // The lowest bit of flags is set before updateChangedFlags transforms it.
        ModalBottomSheetFactory.renderContent2(this.owner, composable, composer, ModalBottomSheetFactory.updateChangedFlags(this.flags | 1), this.index);
        return UnitValue.INSTANCE;
    }
}
