/*
 * Maps a VisibilityPhase to a long-based result for a DateOffset, with three mappings chosen by
 * variant and all starting from the same stored value. Variant 0 returns a LongValue size,
 * transformed through the start or end spec's SizeTransform. Variant 1 returns a TimeBox offset
 * between the end alignment and the current alignment. Any other variant returns a TimeBox slide
 * offset from the start or end spec's SlideAnimation. Each mapping reads the phase by ordinal: 0
 * is the start side, 1 is the neutral middle, and 2 is the end side.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class DateOffsetMapper extends AbstractLambda implements ResultCallback {
    /**
     * Selects the mapping in invoke: 0 gives a size, 1 gives an alignment offset, and every other
     * value falls to the slide-offset default branch.
     */
    public final int variant;
    public final DateOffset source;
    /**
     * The input that every branch starts from; callbacks always receive it wrapped in a LongValue.
     */
    public final long value;

    public DateOffsetMapper(DateOffset dateOffset, long value, int variant) {
        super(1);
        this.variant = variant;
        this.source = dateOffset;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        long j;
        long j2;
        long j3;
        switch (this.variant) {
            case 0:
                VisibilityPhase visibilityPhase = (VisibilityPhase) obj;
                DateOffset dateOffset = this.source;
                dateOffset.getClass();
                int ordinal = visibilityPhase.ordinal();
                j3 = this.value;
                // Ordinal 0 transforms through the start spec and ordinal 2 through the end spec.
                // Ordinal 1 keeps value as is, and so does a missing SizeTransform or transform
                // callback. Example: ordinal 1 with value 500 returns LongValue(500).
                if (ordinal == 0) {
                    SizeTransform sizeTransform = ((StartOffset) dateOffset.startOffset).spec.callback;
                    if (sizeTransform != null) {
                        ResultCallback resultCallback = sizeTransform.transform;
                        if (resultCallback != null) {
                            j3 = ((LongValue) resultCallback.invoke(new LongValue(j3))).value;
                        }
                    }
                } else if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Any ordinal other than 0, 1 or 2 ends in this exception, here and in the
                        // other two branches.
                        throw new ChainedCauseException(11);
                    }
                    SizeTransform sizeTransform2 = ((EndOffset) dateOffset.endOffset).spec.callback;
                    if (sizeTransform2 != null) {
                        ResultCallback resultCallback2 = sizeTransform2.transform;
                        if (resultCallback2 != null) {
                            j3 = ((LongValue) resultCallback2.invoke(new LongValue(j3))).value;
                        }
                    }
                }
                return new LongValue(j3);
            case 1:
                VisibilityPhase visibilityPhase2 = (VisibilityPhase) obj;
                DateOffset dateOffset2 = this.source;
                BrushHandle brushHandle = dateOffset2.currentAlignment;
                // The offset stays 0 unless four things hold: the phase is ordinal 2, both
                // alignments are set, they differ, and the end spec has a SizeTransform.
                j = 0;
                if (brushHandle != null && dateOffset2.getEndOffset() != null
                        && !Intrinsics.areEqual(dateOffset2.currentAlignment, dateOffset2.getEndOffset())) {
                    int ordinal2 = visibilityPhase2.ordinal();
                    if (ordinal2 != 0 && ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            throw new ChainedCauseException(11);
                        }
                        SizeTransform sizeTransform3 = ((EndOffset) dateOffset2.endOffset).spec.callback;
                        if (sizeTransform3 != null) {
                            long j4 = this.value;
                            // The end spec turns the stored size j4 into a second size. Both
                            // alignments then place the box using j4 and that size, always
                            // left-to-right, so the two results can be compared.
                            long invoke = ((LongValue) sizeTransform3.transform.invoke(new LongValue(j4))).value;
                            BrushHandle endOffset = dateOffset2.getEndOffset();
                            Intrinsics.checkNotNull(endOffset);
                            LayoutDirection layoutDirection = LayoutDirection.Ltr;
                            long combine = endOffset.combine(j4, invoke, layoutDirection);
                            BrushHandle brushHandle2 = dateOffset2.currentAlignment;
                            Intrinsics.checkNotNull(brushHandle2);
                            // The returned offset is TimeBox.difference of the end-aligned
                            // position and the currently aligned position.
                            j = TimeBox.difference(combine, brushHandle2.combine(j4, invoke, layoutDirection));
                        }
                    }
                }
                return new TimeBox(j);
            default:
                VisibilityPhase visibilityPhase3 = (VisibilityPhase) obj;
                DateOffset dateOffset3 = this.source;
                // Both slide offsets are computed before the phase is looked at, each 0 when its
                // spec has no animation. Ordinal 0 then keeps the start offset, ordinal 1 forces
                // 0, and ordinal 2 takes the end offset.
                SlideAnimation slideAnimation = ((StartOffset) dateOffset3.startOffset).spec.animation;
                if (slideAnimation != null) {
                    j = ((TimeBox) ((ResultCallback) slideAnimation.slideOffset).invoke(new LongValue(this.value))).value;
                } else {
                    j = 0;
                }
                SlideAnimation slideAnimation2 = ((EndOffset) dateOffset3.endOffset).spec.animation;
                if (slideAnimation2 != null) {
                    j2 = ((TimeBox) ((ResultCallback) slideAnimation2.slideOffset).invoke(new LongValue(this.value))).value;
                } else {
                    j2 = 0;
                }
                int ordinal3 = visibilityPhase3.ordinal();
                if (ordinal3 != 0) {
                    if (ordinal3 != 1) {
                        if (ordinal3 != 2) {
                            throw new ChainedCauseException(11);
                        }
                        j = j2;
                    } else {
                        j = 0;
                    }
                }
                return new TimeBox(j);
        }
    }
}
