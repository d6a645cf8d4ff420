/*
 * Captures text, two booleans, options, flags and a limit at construction. Each time it is invoked
 * with a composer, it forwards them to ComposeUtilsKt2.AdaptiveText and returns
 * UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

/**
 * Composable lambda that renders AdaptiveText with the captured arguments.
 */
public final class TextRenderFunction implements Function2 {
    public final String text;
    public final boolean isMultiline;
    public final boolean isStrict;
    public final TextOptions options;
    public final int flags;
    public final int limit;

    public TextRenderFunction(String text, boolean isMultiline, boolean isStrict, TextOptions options, int flags, int limit) {
        this.text = text;
        this.isMultiline = isMultiline;
        this.isStrict = isStrict;
        this.options = options;
        this.flags = flags;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is only cast to Integer; its value is never read, and the captured
        // flags are used instead.
        ComposeContent composer = (ComposeContent) composerArg;
        ((Integer) changedArg).getClass();

        String text = this.text;
        Intrinsics.checkNotNullParameter(text, "$text");

        // Sets the low bit of the captured flags before updateChangedFlags computes the value
        // passed to AdaptiveText.
        int flags = this.flags | 1;
        boolean isStrict = this.isStrict;
        boolean isMultiline = this.isMultiline;
        TextOptions options = this.options;
        int limit = this.limit;
        // For example, captured flags of 0 become 1 before updateChangedFlags, while odd flags
        // such as 5 pass through unchanged.
        int i = ModalBottomSheetFactory.updateChangedFlags(flags);
        ComposeUtilsKt2.AdaptiveText(text, isMultiline, isStrict, options, composer, i, limit);
        return UnitValue.INSTANCE;
    }
}
