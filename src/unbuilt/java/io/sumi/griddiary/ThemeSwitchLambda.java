/*
 * Two-argument composable lambda that recomposes a theme-switch content with its captured state,
 * content and change flags. The stored variant picks the primary or the secondary switch.
 */
package io.sumi.griddiary;

public final class ThemeSwitchLambda extends AbstractLambda implements TwoArgFunction {
    public final int variant;
    public final ThemeSwitchState state;
    public final TwoArgFunction content;
    public final int changed;

    public ThemeSwitchLambda(ThemeSwitchState state, TwoArgFunction content, int changed, int forecast) {
        super(2);
        // The constructor's forecast argument is stored as the variant that selects the branch.
        this.variant = forecast;
        this.state = state;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        ComposeContent composer = (ComposeContent) p1;
        ((Number) p2).intValue();
        // Variant 0 selects PrimaryThemeSwitch; any other value selects SecondaryThemeSwitch.
        switch (variant) {
            case 0:
                PrimaryThemeSwitch.content(state, content, composer, ModalBottomSheetFactory.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            default:
                SecondaryThemeSwitch.content(state, content, composer, ModalBottomSheetFactory.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
        }
    }
}
