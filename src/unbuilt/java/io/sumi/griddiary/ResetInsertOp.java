/*
 * Rewinds a SlotEditor to its start, and refuses to do so while an insert is in progress.
 */
package io.sumi.griddiary;

public final class ResetInsertOp extends EditOperation {
    public static final ResetInsertOp DEFAULT = new ResetInsertOp(0, 0, 3);

    public ResetInsertOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void reset(Holder3 holder, NodeApplier applier, SlotEditor editor, FragmentBinding binding) {
        if (editor.insertCount != 0) {
            CoroutineSupport.fail("Cannot reset when inserting");
            // The throw ends this branch even if fail returns normally, so no fields are reset
            // mid-insert.
            throw null;
        }
        editor.prepareReset();
        editor.currentGroup = 0;
        // The group end is capacity minus the gap length; for example, a capacity of 16 with a gap
        // of 6 gives 10.
        editor.currentGroupEnd = editor.capacity() - editor.gapLength;
        editor.currentSlot = 0;
        editor.currentSlotEnd = 0;
        editor.nodeCount = 0;
    }
}
