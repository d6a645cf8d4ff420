/*
 * A shared segment operation that removes a number of trailing slots from the current parent group
 * of a layout state. It reads that count from argument 0, forgets or releases the objects held in
 * those slots, trims them, and then moves the current-slot cursor back. Parameter 0 is reported as
 * "count"; other indices use the parent's names.
 */
package io.sumi.griddiary;

public final class CountSegment extends SegmentType {

    public static final CountSegment INSTANCE = new CountSegment(1, 0, 2);

    public CountSegment(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final String paramName(int value) {
        return IntChecks.intsEqual(value, 0) ? "count" : super.paramName(value);
    }

    @Override
    public final void execute(OperationArgs sink, NodeApplier applier, LayoutState layoutState, FragmentBinding diffContext) {
        final OperationArgs range = sink;
        // This is read before any trimming, and each forgotten holder gets slotCount minus its
        // slot index.
        int slotCount = layoutState.slotCount();
        boolean valid = false;
        final int fragmentIndex = range.getInt(0);

        // Release what is held in the last slots of the parent group
        int firstIndex = layoutState.parent;
        int[] fragmentEnds = layoutState.groups;
        int startIndex = layoutState.slotStart(layoutState.toAddress(firstIndex),
                fragmentEnds);
        int lastIndex = layoutState.toAddress(firstIndex + 1);
        int endIndex = layoutState.slotEnd(lastIndex, fragmentEnds);

        // Never go before the first slot of the parent group
        int clampedStart = Math.max(startIndex, endIndex - fragmentIndex);
        for (int i = clampedStart; i < endIndex; ++i) {
            Object fragment = layoutState.slots[layoutState.slotAddress(i)];
            // Holders are forgotten through the diff context and Rewindable slots are released;
            // any other value is only dropped by the trim below.
            if (fragment instanceof RememberedHolder) {
                RememberedHolder holder = (RememberedHolder) fragment;
                diffContext.forget(holder.observer, (slotCount - i), -1, -1);
            } else if (fragment instanceof Rewindable) {
                Rewindable subcompositionRef = (Rewindable) fragment;
                subcompositionRef.release();
            }
        }

        if (fragmentIndex > 0) {
            valid = true;
        }
        // A zero or negative count gives an empty loop range above, and then fails this check.
        Assertions.check(valid);
        // The group bounds are recomputed here; the first slot to remove is the group end minus
        // the count, and it must not fall before the group start.
        firstIndex = layoutState.parent;
        fragmentEnds = layoutState.groups;
        startIndex = layoutState.slotStart(layoutState.toAddress(firstIndex), fragmentEnds);
        endIndex = layoutState.toAddress(firstIndex + 1);
        int fragmentsCount = layoutState.slotEnd(endIndex, fragmentEnds) - fragmentIndex;
        Assertions.check(fragmentsCount >= startIndex);
        // trimSlots receives the first slot to remove, the count and the parent group. For
        // example, end 20 and count 4 remove from slot 16.
        layoutState.trimSlots(fragmentsCount, fragmentIndex, firstIndex);

        // Move the current slot back past the removed slots
        int breakerIndex = layoutState.currentSlot;
        // Only a cursor at or past the group's first slot is moved; for example, cursor 18 with
        // count 4 becomes 14.
        if (breakerIndex >= startIndex) {
            layoutState.currentSlot = breakerIndex - fragmentIndex;
        }
    }
}
