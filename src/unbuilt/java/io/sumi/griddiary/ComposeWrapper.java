/*
 * Two-argument composable callback whose mode, fixed at construction, picks between composing a
 * StateHolder entry and showing a label for the stored index; both modes return the shared unit
 * value.
 */
package io.sumi.griddiary;

public final class ComposeWrapper implements TwoArgFunction {
    public final int mode;
    public final int index;

    /**
     * Arguments arrive as (index, mode), the reverse of the order in which the fields are
     * assigned.
     */
    public ComposeWrapper(int index, int mode) {
        this.mode = mode;
        this.index = index;
    }

    @Override // io.sumi.griddiary.TwoArgFunction
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                {
                    ComposeContent content = (ComposeContent) composer;
                    ComposerScope scope;
                    // Skips only when the change flags masked with 11 equal exactly 2 and the
                    // scope permits skipping; e.g. flags 2 or 6 give 2 and skip, while 3 gives 3
                    // and recomposes.
                    if ((((Number) changed).intValue() & 11) == 2 && (scope = (ComposerScope) content).canSkip()) {
                        scope.skipRemaining();
                    } else {
                        StateHolder.compose(this.index, content, 0);
                    }
                    return UnitValue.VALUE;
                }
            default:
                {
                    ComposeContent content = (ComposeContent) composer;
                    ComposerScope scope;
                    if ((((Number) changed).intValue() & 11) == 2 && (scope = (ComposerScope) content).canSkip()) {
                        scope.skipRemaining();
                    } else {
                        // The label is sized at 14 sp and tinted with the current content color.
                        long textSize = SpanUtils.sp(14);
                        long color = ColorTokens.current(content).contentColor();
                        LabelText.show(this.index, 48, textSize, color, content);
                    }
                    return UnitValue.VALUE;
                }
        }
    }
}
