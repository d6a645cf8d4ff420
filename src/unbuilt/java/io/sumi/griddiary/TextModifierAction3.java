/*
 * Holds fifteen captured values and, each time it is invoked as a two-argument function, passes
 * them to BuildSettings.configure together with the ComposeContent given as the first argument.
 * Bit 1 is set in flagsOn and both flag sets are converted through
 * ModalBottomSheetFactory.toFlags. The call always returns the shared unit instance.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class TextModifierAction3 implements Function2 {
    public final Modifier modifier;
    public final ResultCallback callback;
    public final long fromOffset;
    public final long toOffset;
    public final TextStyling style;
    public final int startIndex;
    public final String text;
    public final boolean bold;
    public final CharSequence label;
    public final long startTime;
    public final long endTime;
    public final boolean italic;
    public final int flagsOn;
    public final int flagsOff;
    public final int color;

    /**
     * The constructor's parameter order differs from the field order: text and startIndex come
     * before the two offsets, so callers must follow this signature.
     */
    public TextModifierAction3(Modifier modifier, String str, int i, long j, long j2, ResultCallback callback2, TextStyling textStyling, boolean z, CharSequence charSequence, long j3, long j4, boolean z2, int i2, int i3, int i4) {
        this.modifier = modifier;
        this.text = str;
        this.startIndex = i;
        this.fromOffset = j;
        this.toOffset = j2;
        this.callback = callback2;
        this.style = textStyling;
        this.bold = z;
        this.label = charSequence;
        this.startTime = j3;
        this.endTime = j4;
        this.italic = z2;
        this.flagsOn = i2;
        this.flagsOff = i3;
        this.color = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ComposeContent and the second an Integer, or these casts
        // throw before configure runs.
        ComposeContent composeContent = (ComposeContent) obj;
        ((Number) (Integer) (Object) obj2).intValue();
        // Both fields are rechecked on every invocation.
        Intrinsics.checkNotNullParameter(modifier, "$modifier");
        Intrinsics.checkNotNullParameter(text, "$text");
        // Bit 1 is always forced on in flagsOn before conversion; flagsOff is passed unchanged.
        BuildSettings.configure(modifier, text, startIndex, fromOffset, toOffset, callback, style, bold, label, startTime, endTime, italic, composeContent, ModalBottomSheetFactory.toFlags(flagsOn | 1), ModalBottomSheetFactory.toFlags(flagsOff), color);
        // The caller gets only the unit instance back, not a value from configure.
        return UnitValue.INSTANCE;
    }
}
