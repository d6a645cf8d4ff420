/*
 * A suspend-style three-argument function that picks one of two PageRequest values. invoke builds
 * a fresh instance bound to the given continuation, stores the two requests in its fields and runs
 * invokeSuspend at once. The request with the higher generationId wins; on a tie,
 * ColorFactory.isPreferred decides between the two hints using the comparator.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class MaxSegmentSelector extends SuspendFunctionRef implements ThreeArgFunction {
    public final PagerScope comparator;

    public MaxSegmentSelector(PagerScope segmentComparator, ContinuationHandle completion) {
        super(3, completion);

        comparator = segmentComparator;
    }

    @Override
    public final Object invoke(Object o, Object t, Object vt) {
        PageRequest segment1 = (PageRequest) o;
        PageRequest segment2 = (PageRequest) t;
        ContinuationHandle completion = (ContinuationHandle) vt;

        // A new instance per call keeps the previous and current fields from being shared between
        // calls.
        MaxSegmentSelector maxSegmentSelector = new MaxSegmentSelector(comparator, completion);
        maxSegmentSelector.previous = (PageRequest) segment1;
        maxSegmentSelector.current = (PageRequest) segment2;

        return maxSegmentSelector.invokeSuspend(UnitValue.INSTANCE);
    }

    public PageRequest previous;
    public PageRequest current;

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineState label = CoroutineState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);

        PageRequest previous = this.previous;
        PageRequest current = this.current;
        // Both requests must be non-null; the failure message names current as "<this>".
        Intrinsics.checkNotNull(current, "<this>");
        Intrinsics.checkNotNull(previous, "previous");
        final PagerScope comparator = this.comparator;

        int generationId1 = current.generationId;
        int generationId2 = previous.generationId;

        // For example, generations 5 and 3 pick current, 3 and 5 pick previous, and 4 and 4 are
        // settled by isPreferred, with current's hint passed first.
        boolean useCurrent = generationId1 > generationId2 ? true
                : generationId1 < generationId2 ? false
                : ColorFactory.isPreferred(current.hint, previous.hint, comparator);

        PageRequest result = useCurrent ? current : previous;
        // Returns the chosen request itself rather than a suspension marker.
        return result;
    }
}
