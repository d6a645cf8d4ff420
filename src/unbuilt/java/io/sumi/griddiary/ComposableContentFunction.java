/*
 * Composable content lambda whose kind selects one of two bodies for a Variant. Kind 0 renders the
 * variant's mode through VariantContent.show. Any other kind wraps that same kind-0 content in a
 * box sized by the mode. Both bodies first check whether composition can be skipped.
 */
package io.sumi.griddiary;

public final class ComposableContentFunction implements Function2 {
    public final int kind;
    public final Variant variant;

    public ComposableContentFunction(Variant variant, int i) {
        this.kind = i;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    ComposeContent content = (ComposeContent) obj;
                    ComposerScope composer;
                    // When the changed flags masked with 11 equal 2 and the composer reports
                    // skipping, the group is skipped instead of drawn again; content also acts as
                    // the ComposerScope.
                    if ((((Number) obj2).intValue() & 11) == 2 && (composer = (ComposerScope) content).getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        VariantContent.show(this.variant.mode, content, 0);
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    ComposeContent content = (ComposeContent) obj;
                    ComposerScope composer;
                    if ((((Number) obj2).intValue() & 11) == 2 && (composer = (ComposerScope) content).getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Variant current = this.variant;
                        int ordinal2 = current.mode.ordinal();
                        EmptyModifier2 modifier = EmptyModifier2.INSTANCE;
                        Modifier then;
                        // Mode ordinal 0 uses ofSize(132), ordinal 1 wraps 132 in a
                        // RowMeasurementHelper and a SizeSpec, and any higher ordinal fills the
                        // maximum space.
                        if (ordinal2 != 0) {
                            if (ordinal2 != 1) {
                                then = ColorFactory.fillMax(modifier);
                            } else {
                                RowMeasurementHelper rowMeasurementHelper = new RowMeasurementHelper(132);
                                then = ColorFactory.fromSpec(new SizeSpec(rowMeasurementHelper));
                            }
                        } else {
                            then = ColorFactory.ofSize(132);
                        }
                        // The inner lambda is a new kind-0 instance for the same variant, so the
                        // box's child is the kind-0 body above rather than this one, which
                        // prevents endless nesting.
                        SharedUtils.box(then, null, CoroutineLauncher.composableLambda(-1677507519, content, new ComposableContentFunction(current, 0)), content, 384, 2);
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
