/*
 * A two-argument composable callback that captures every argument of BuildSettings.Text. When
 * invoked with the composition content, it calls that function again after checking modifier and
 * text are non-null. changed is only cast to Integer. flags gains its lowest bit before
 * updateChangedFlags, while alignment is passed as is.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class TextModifierAction implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final CharSequence label;
    public final long startTime;
    public final int maxLines;
    public final long endTime;
    public final long timeout;
    public final int flags;
    public final int alignment;

    public TextModifierAction(Modifier modifier, String text, CharSequence label, long startTime, int maxLines, long endTime, long timeout, int flags, int alignment) {
        this.modifier = modifier;
        this.text = text;
        this.label = label;
        this.startTime = startTime;
        this.maxLines = maxLines;
        this.endTime = endTime;
        this.timeout = timeout;
        this.flags = flags;
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object content, Object changed) {
        ComposeContent composeContent = (ComposeContent) content;
        ((Integer) changed).getClass();
        Modifier modifier = this.modifier;
        // Throws on a null modifier or text; label is not checked and may be null.
        Intrinsics.checkNotNullParameter(modifier, "$modifier");
        String text = this.text;
        Intrinsics.checkNotNullParameter(text, "$text");
        BuildSettings.Text(modifier, text, this.label, this.startTime, this.maxLines, this.endTime, this.timeout, composeContent, ModalBottomSheetFactory.updateChangedFlags(this.flags | 1), this.alignment);
        return UnitValue.INSTANCE;
    }
}
