/*
 * Holds the arguments of one ScreenLayouts.screenContent call and runs it as a two-argument
 * function of a composer and an int flag word, always returning UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

public final class ScreenContentLambda2 extends LambdaList implements TwoArgFunction {

    public final ContentLambda content;

    public final long endMillis;

    public final TwoArgFunction first;

    public final ModifierChain state;

    public final long startMillis;

    public final Pointer theme;

    public final TwoArgFunction second;

    public ScreenContentLambda2(ContentLambda content, ModifierChain state, TwoArgFunction first, TwoArgFunction second, Pointer theme, long startMillis, long endMillis) {
        super(2);
        this.content = content;
        this.state = state;
        this.first = first;
        this.second = second;
        this.theme = theme;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final Object invoke(Object composeRecompose, Object v1) {
        ComposeContent composeContent = (ComposeContent) composeRecompose;
        // Renders unless the low two bits of v1 equal 2 and the composer reports skipping.
        // Example: v1 = 2 with skipping true jumps to the group end; v1 = 3, or v1 = 2 with
        // skipping false, calls screenContent with a final flag of 0.
        if ((((Number) v1).intValue() & 3) != 2 || !((ComposerScope) composeContent).getSkipping()) {
            ScreenLayouts.screenContent(this.content, this.state, this.first, this.second, this.theme, this.startMillis, this.endMillis, composeContent, 0);
        } else {
            ((ComposerScope) composeContent).skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
