/*
 * Holds the arguments of one composable call so the call can be replayed as a two-argument
 * function. Each constructor stores its arguments in the shared Object fields. invoke casts them
 * back and, by variant, calls ArchButton.DropdownMenuItem (0), DropdownMenuItems.DropdownMenuItem
 * (1) or ContentComposables.Content (any other value). The second constructor fixes variant at 2
 * and fills the fields in a different slot order, which the default branch of invoke reads back.
 */
package io.sumi.griddiary;

public final class CapturedSuspendLambda extends AbstractLambda implements TwoArgFunction {
    public final Object first;
    public final ResourceSupplier second;
    public final UiModifier third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;
    public final Object sixth;
    public final Object seventh;
    public final FlowSink eighth;
    /**
     * Flags captured at construction; invoke always sets their lowest bit before passing them on.
     */
    public final int mask;
    /**
     * Chooses the call target in invoke; the first constructor takes it from the caller and the
     * second sets 2.
     */
    public final int variant;

    public CapturedSuspendLambda(ComposableBlock block, ResourceSupplier resourceSupplier, UiModifier modifier, TwoArgFunction leading, TwoArgFunction trailing, boolean flag, TaskState2 taskState2, CoroutineScope6 coroutineScope6, FlowSink flowSink, int mask, int variant) {
        super(2);
        this.variant = variant;
        this.first = block;
        this.second = resourceSupplier;
        this.third = modifier;
        this.fourth = leading;
        this.fifth = trailing;
        this.flag = flag;
        this.sixth = taskState2;
        this.seventh = coroutineScope6;
        this.eighth = flowSink;
        this.mask = mask;
    }

    // Re-invokes the captured composable; variant selects which one.
    @Override
    public final Object invoke(Object content, Object changed) {
        switch (this.variant) {
            case 0:
                ComposeContent composeContent = (ComposeContent) content;
                ((Number) changed).intValue();
                // The changed argument is only cast to Number and its value is dropped; the flags
                // come from mask instead, so mask 6 becomes 7 before
                // ModalBottomSheetFactory.changedFlags sees it.
                int changedFlags = ModalBottomSheetFactory.changedFlags(this.mask | 1);
                ArchButton.DropdownMenuItem((ComposableBlock) this.first, this.second, this.third, (TwoArgFunction) this.fourth, (TwoArgFunction) this.fifth, this.flag, (TaskState2) this.sixth, (CoroutineScope6) this.seventh, this.eighth, composeContent, changedFlags);
                return UnitValue.INSTANCE;
            case 1:
                ComposeContent composeContent2 = (ComposeContent) content;
                ((Number) changed).intValue();
                int changedFlags2 = ModalBottomSheetFactory.changedFlags(this.mask | 1);
                DropdownMenuItems.DropdownMenuItem((ComposableBlock) this.first, this.second, this.third, (TwoArgFunction) this.fourth, (TwoArgFunction) this.fifth, this.flag, (TaskState2) this.sixth, (CoroutineScope6) this.seventh, this.eighth, composeContent2, changedFlags2);
                return UnitValue.INSTANCE;
            default:
                ComposeContent composeContent3 = (ComposeContent) content;
                ((Number) changed).intValue();
                int changedFlags3 = ModalBottomSheetFactory.changedFlags(this.mask | 1);
                // Slot layout of the second constructor: first holds the Pointer, fourth the
                // TouchInteraction, fifth the ContentColors, sixth the DecaySpec and seventh the
                // ComposableLambda2.
                Object colors = this.fifth;
                Object decay = this.sixth;
                ContentComposables.Content(this.second, this.third, this.flag, (Pointer) this.first, (TouchInteraction) this.fourth, (ContentColors) colors, (DecaySpec) decay, this.eighth, (ComposableLambda2) this.seventh, composeContent3, changedFlags3);
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Builds the form used by the default branch; each argument must land in the field that branch
     * casts back, so reordering the assignments here needs the same change in invoke.
     */
    public CapturedSuspendLambda(ResourceSupplier resourceSupplier, UiModifier modifier, boolean flag, Pointer pointer, TouchInteraction interaction, ContentColors colors, DecaySpec decaySpec, FlowSink flowSink, ComposableLambda2 lambda, int mask) {
        super(2);
        this.variant = 2;
        this.second = resourceSupplier;
        this.third = modifier;
        this.flag = flag;
        this.first = pointer;
        this.fourth = interaction;
        this.fifth = colors;
        this.sixth = decaySpec;
        this.eighth = flowSink;
        this.seventh = lambda;
        this.mask = mask;
    }
}
