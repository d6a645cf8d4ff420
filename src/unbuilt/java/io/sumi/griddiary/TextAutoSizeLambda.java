/*
 * Implements a one-argument callback whose behaviour is chosen by variant. Variant 0 receives a
 * text layout result: while the text overflows, it shrinks the style's font size by 5% per pass
 * until the size reaches the limit held in value, then sets the ready-to-draw flag. Any other
 * variant runs as a DisposableEffect body. It launches SlotPresenceCoroutine (variant 1) or
 * DaySlotPresenceCoroutine (otherwise) with the value, slot and state, then returns a
 * DisposableResult.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;

public final class TextAutoSizeLambda implements Element2 {
    public final int variant;
    public final long value;
    public final Object target;
    public final ValueState state;

    /**
     * For variants other than 0 and 1, the slot is later cast to Entry.DaySlot, so it must be one.
     */
    public TextAutoSizeLambda(long value, Entry.Slot slot, ValueState state, int variant) {
        this.variant = variant;
        this.value = value;
        this.target = slot;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                TextLayoutInfo textLayoutResult = (TextLayoutInfo) obj;
                ValueState mutableState = this.state;
                ValueState readyToDrawState = (ValueState) this.target;
                if (textLayoutResult.hasOverflow()) {
                    String str = StringUtil.withPrefix(mutableState.getValue(), "auto height text ");
                    System.out.println(str);
                    long fontSize = ((StyleSpec) mutableState.getValue()).span.fontSize;
                    long limit = this.value;
                    TextUnitChecks.requireSameType(fontSize, limit);
                    // Shrinking stops once the size is at or below the limit. With a limit of 12,
                    // size 13 overflows and becomes 12.35, then 11.73, and the next overflow sets
                    // the ready flag.
                    if (Float.compare(TextUnitMath.valueOf(fontSize), TextUnitMath.valueOf(limit)) <= 0) {
                        readyToDrawState.setValue(Boolean.TRUE);
                    } else {
                        // Shrink the font size by 5% and lay the text out again.
                        StyleSpec current = (StyleSpec) mutableState.getValue();
                        long currentSize = ((StyleSpec) mutableState.getValue()).span.fontSize;
                        TextUnitChecks.requireSpecified(currentSize);
                        // Keeping bits 32 to 39 of the old size lets pack build the new size with
                        // those bits unchanged and a value 0.95 times the old one.
                        mutableState.setValue(StyleSpec.copy(current, 0L,
                                TextUnitChecks.pack(0xff00000000L & currentSize, (float) (TextUnitMath.valueOf(currentSize) * 0.95)),
                                null, null, 0L, null, 0, 0L, null, null, 16777213));
                    }
                } else {
                    readyToDrawState.setValue(Boolean.TRUE);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                DialogCallbackArg scope = (DialogCallbackArg) obj;
                Checks.requireNonNull(scope, "$this$DisposableEffect");
                CoroutineLauncher.launch(Scopes.create(DefaultSettings.defaultSpacing), null, null,
                        new SlotPresenceCoroutine(value, (Entry.Slot) target, state, null), 3);
                return new DisposableResult(6);
            }
            default: {
                DialogCallbackArg scope = (DialogCallbackArg) obj;
                Checks.requireNonNull(scope, "$this$DisposableEffect");
                CoroutineLauncher.launch(Scopes.create(DefaultSettings.defaultSpacing), null, null,
                        new DaySlotPresenceCoroutine(value, (Entry.DaySlot) target, state, null), 3);
                return new DisposableResult(10);
            }
        }
    }

    /**
     * Builds the auto-size variant 0. state holds the current StyleSpec, value is the smallest
     * allowed font size, and target is the ready-to-draw flag.
     */
    public TextAutoSizeLambda(ValueState state, long value, ValueState target) {
        this.variant = 0;
        this.state = state;
        this.value = value;
        this.target = target;
    }
}
