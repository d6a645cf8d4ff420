/*
 * Adapts a two-argument call into one of two composition steps chosen by mode, and both steps
 * share the captured state and settings fragment. The first argument is the composition context
 * and the second is an integer flag word. Unless the call can be skipped, ComposeInvoker.invoke
 * gets the state, a boolean, a fresh ComposeContentLambda tagged with the variant, the context and
 * 48. Mode 0 passes false with variant 0, and any other mode passes true with variant 1.
 */
package io.sumi.griddiary;

public final class ComposableFunction2 implements Function2 {
    public final int mode;
    public final ComposeState state;
    public final WidgetSettingFragment content;

    public ComposableFunction2(ComposeState state, WidgetSettingFragment content, int mode) {
        this.mode = mode;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0:
                ComposeContent composeContent = (ComposeContent)p0;
                // Skips only when the flags masked with 11 equal 2 and the context reports
                // skipping: flags 2 or 6 give 2, while 3 gives 3 and runs the step.
                if ((((Number)p1).intValue() & 11) == 2 && ((ComposeContentImpl) composeContent).getSkipping()) {
                    ((ComposeContentImpl) composeContent).skipCurrentGroup();
                } else {
                    ComposeState state = this.state;
                    final WidgetSettingFragment content = this.content;
                    ComposeInvoker.invoke(state, false, new ComposeContentLambda(state, content, 0), composeContent, 48);
                }
                return UnitValue.INSTANCE;
            default:
                composeContent = (ComposeContent)p0;
                if ((((Number)p1).intValue() & 11) == 2 && ((ComposeContentImpl) composeContent).getSkipping()) {
                    ((ComposeContentImpl) composeContent).skipCurrentGroup();
                } else {
                    ComposeState state2 = this.state;
                    final WidgetSettingFragment content2 = this.content;
                    ComposeInvoker.invoke(state2, true, new ComposeContentLambda(state2, content2, 1), composeContent, 48);
                }
                return UnitValue.INSTANCE;
        }
    }
}
