/*
 * Captures twenty-one values at construction and replays them into StateFactory.create each time
 * it is invoked with a composition content object. invoke derives two flag values from the stored
 * flags and extraFlags through ModalBottomSheetFactory.withFlag. Every other stored value passes
 * through unchanged, in constructor order, with the content object inserted after scope. The
 * fields are final, so each invocation makes the same call with the same stored values.
 */
package io.sumi.griddiary;

import java.util.Map;

public final class BoundInvokeLambda implements Function2 {

    public final Block block;
    public final Modifier modifier;
    public final long start;
    public final long end;
    public final FontSpec2 fontSpec;
    public final PaintSpec paint;
    public final Bounds bounds;
    public final long offset;
    public final Alignment alignment;
    public final Spacing spacing;
    public final long duration;
    public final int maxLines;
    public final boolean ellipsize;
    public final int minLines;
    public final int overflow;
    public final Map attributes;
    public final Element2 element;
    public final Scope3 scope;
    public final int flags;
    public final int extraFlags;
    public final int index;

    /**
     * Parameter names do not match the fields they fill, because values are stored by position:
     * snapTargetSize becomes start, slotLeftInset becomes duration, upFocusTransform becomes
     * attributes, and so on. Callers must pass arguments in field order.
     */
    public BoundInvokeLambda(Block block, Modifier modifier, long snapTargetSize, long shiftFillet, FontSpec2 fontSpec,
                             PaintSpec paint, Bounds targetAmount, long d, Alignment floatDelta, Spacing defaultInterSlotSpacing,
                             long slotLeftInset, int slotTopInset, boolean slotRightInset, int slotBottomInset,
                             int downFocusTransform, Map upFocusTransform, Element2 focusElement,
                             Scope3 lCMessage, int variantIterator, int focusTransform, int indexState) {
        this.block = block;
        this.modifier = modifier;
        this.start = snapTargetSize;
        this.end = shiftFillet;
        this.fontSpec = fontSpec;
        this.paint = paint;
        this.bounds = targetAmount;
        this.offset = d;
        this.alignment = floatDelta;
        this.spacing = defaultInterSlotSpacing;
        this.duration = slotLeftInset;
        this.maxLines = slotTopInset;
        this.ellipsize = slotRightInset;
        this.minLines = slotBottomInset;
        this.overflow = downFocusTransform;
        this.attributes = upFocusTransform;
        this.element = focusElement;
        this.scope = lCMessage;
        this.flags = variantIterator;
        this.extraFlags = focusTransform;
        this.index = indexState;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // obj must be a ComposeContent, and the next line makes a null or non-Integer changed
        // argument fail before any drawing call is made.
        ComposeContent composeContent = (ComposeContent) obj;
        ((Integer) changed).getClass();
        Block block = this.block;
        // The lowest bit of flags is forced on before withFlag, so flags 6 is passed as 7 and
        // flags 7 stays 7. extraFlags goes to withFlag as stored.
        int changedFlags = ModalBottomSheetFactory.withFlag(this.flags | 1);
        int extraChangedFlags = ModalBottomSheetFactory.withFlag(this.extraFlags);
        StateFactory.create(block, modifier, start, end,
                fontSpec, paint, bounds, offset, alignment, spacing, duration, maxLines,
                ellipsize,
                minLines, overflow, attributes, element, scope, composeContent,
                changedFlags,
                extraChangedFlags,
                index);
        // Always returns the unit singleton, so callers get no value back from the call.
        return UnitValue.INSTANCE;
    }
}
