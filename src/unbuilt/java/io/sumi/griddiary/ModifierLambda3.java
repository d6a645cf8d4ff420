/*
 * Two-argument composable lambda in which mode picks the renderer: mode 0 draws CardSurface, and
 * any other value goes to AppDatabaseHolder.renderContent. Both branches pass the stored modifier
 * and content, the composer taken from the first argument, and a flags value derived the same way.
 */
package io.sumi.griddiary;

public final class ModifierLambda3 extends AbstractLambda implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final ComposableLambda state;
    public final int flags;

    public ModifierLambda3(Modifier modifier, ComposableLambda state, int flags, int mode) {
        super(2);
        this.mode = mode;
        this.modifier = modifier;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                // flags | 1 sets the lowest bit, and nextOdd derives from it the value passed to
                // the renderer.
                int f = ModalBottomSheetFactory.nextOdd(flags | 1);
                ComposableLambda state = this.state;
                CardSurface.render(modifier, state, (ComposeContent) obj, f);
                return UnitValue.INSTANCE;
            }
            default: {
                int f = ModalBottomSheetFactory.nextOdd(flags | 1);
                ComposableLambda state = this.state;
                AppDatabaseHolder.renderContent(modifier, state, (ComposeContent) obj, f);
                return UnitValue.INSTANCE;
            }
        }
    }
}
