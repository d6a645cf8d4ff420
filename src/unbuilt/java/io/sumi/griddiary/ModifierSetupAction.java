/*
 * A two-argument composable callback that calls one of two label composables again with the
 * arguments it captured. Which one depends on variant, set by the constructor used. The
 * ModifierSpec constructor sets 0 and leads to ComposeUtilsKt2.Label. The Modifier constructor
 * sets 1 and leads to LabeledText.show. target and label hold different types in each variant, so
 * the casts in invoke rely on variant matching the constructor.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class ModifierSetupAction implements Function2 {
    /**
     * Any value other than 0 takes the default branch, which expects a Modifier target and a
     * String label.
     */
    public final int variant;
    public final Object target;
    public final String text;
    public final boolean enabled;
    public final long delay;
    /**
     * Holds a ColorProvider in variant 0 and a String in variant 1.
     */
    public final Object label;
    public final int gravity;
    public final int padding;

    public ModifierSetupAction(ModifierSpec modifier, String text, boolean enabled, long delay, ColorProvider colorProvider, int gravity, int padding) {
        this.variant = 0;
        this.target = modifier;
        this.text = text;
        this.enabled = enabled;
        this.delay = delay;
        this.label = colorProvider;
        this.gravity = gravity;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object content, Object changed) {
        switch (this.variant) {
            case 0:
                // changed is only cast to Integer, which throws on null or another type; its value
                // is not used further.
                ComposeContent composeContent = (ComposeContent) content;
                ((Integer) changed).getClass();
                ModifierSpec modifier = (ModifierSpec) this.target;
                Intrinsics.checkNotNullParameter(modifier, "$modifier");
                String text = this.text;
                Intrinsics.checkNotNullParameter(text, "$text");
                // gravity has its lowest bit forced on before updateChangedFlags (4 becomes 5),
                // while padding is passed unchanged.
                ComposeUtilsKt2.Label(modifier, text, this.enabled, this.delay, (ColorProvider) this.label, composeContent, ModalBottomSheetFactory.updateChangedFlags(this.gravity | 1), this.padding);
                return UnitValue.INSTANCE;
            // Reached for variant 1; unlike variant 0, the label is checked non-null here.
            default:
                ComposeContent composeContent2 = (ComposeContent) content;
                ((Integer) changed).getClass();
                Modifier modifier2 = (Modifier) this.target;
                Intrinsics.checkNotNullParameter(modifier2, "$modifier");
                String text2 = this.text;
                Intrinsics.checkNotNullParameter(text2, "$text");
                String label = (String) this.label;
                Intrinsics.checkNotNullParameter(label, "$label");
                // Argument order differs from variant 0: label comes before delay, and delay
                // before enabled.
                LabeledText.show(modifier2, text2, label, this.delay, this.enabled, composeContent2, ModalBottomSheetFactory.updateChangedFlags(this.gravity | 1), this.padding);
                return UnitValue.INSTANCE;
        }
    }

    public ModifierSetupAction(Modifier modifier, String text, String label, long delay, boolean enabled, int gravity, int padding) {
        this.variant = 1;
        this.target = modifier;
        this.text = text;
        this.label = label;
        this.delay = delay;
        this.enabled = enabled;
        this.gravity = gravity;
        this.padding = padding;
    }
}
