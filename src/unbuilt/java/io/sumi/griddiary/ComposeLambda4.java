/*
 * Provides two composable bodies that share one ComposeState and are selected by variant. The
 * default variant picks a modifier from the state's kind ordinal. It then renders through
 * SharedUtils with a new variant-0 instance as its content, so variant 0 runs nested inside it.
 * Variant 0 composes StateFactory with the same kind.
 */
package io.sumi.griddiary;

public final class ComposeLambda4 implements Function2 {
    public final int variant;
    public final ComposeState owner;

    public ComposeLambda4(ComposeState iconButtonsContainer, int i) {
        this.variant = i;
        this.owner = iconButtonsContainer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                ComposeContent composeContent = (ComposeContent) obj;
                ComposeContentImpl composeContentImpl;
                // Skips only when the second argument masked with 11 equals 2 and the composer
                // reports skipping. For example, 2 & 11 is 2, while 3 & 11 is 3, which always
                // composes.
                if ((((Number) obj2).intValue() & 11) == 2 && (composeContentImpl = (ComposeContentImpl) composeContent).isSkipping()) {
                    composeContentImpl.skipCurrentGroup();
                } else {
                    StateFactory.compose(this.owner.kind, true, composeContent, 48, 0);
                }
                return UnitValue.INSTANCE;
            default:
                ComposeContent composeContent2 = (ComposeContent) obj;
                ComposeContentImpl composeContentImpl2;
                if ((((Number) obj2).intValue() & 11) == 2 && (composeContentImpl2 = (ComposeContentImpl) composeContent2).isSkipping()) {
                    composeContentImpl2.skipCurrentGroup();
                } else {
                    ComposeState composeState = this.owner;
                    int ordinal = composeState.kind.ordinal();
                    EmptyModifier2 emptyModifier = EmptyModifier2.INSTANCE;
                    Modifier2 modifier;
                    // Ordinal 0 uses withInset(132) and ordinal 1 uses zero padding around a
                    // BoxedSpacing of 132. Every later ordinal wraps the empty modifier with a
                    // fill.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            modifier = ColorFactory.wrapWithFill(emptyModifier);
                        } else {
                            FloatValue2 floatValue2 = new FloatValue2(132);
                            modifier = ColorFactory.zeroPadding(new BoxedSpacing(floatValue2));
                        }
                    } else {
                        modifier = ColorFactory.withInset(132);
                    }
                    SharedUtils.renderWithModifier(modifier, null, CoroutineLauncher.composableLambda(1716226340, composeContent2, new ComposeLambda4(composeState, 0)), composeContent2, 384, 2);
                }
                return UnitValue.INSTANCE;
        }
    }
}
