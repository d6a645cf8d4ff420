/*
 * A composable lambda that blends the theme's start and end styles by elevation. When enabled, it
 * copies the result with delay applied. It then renders content through TextFieldStyles.Icon with
 * duration and the chosen style.
 */
package io.sumi.griddiary;

public final class CompositionLambda extends AbstractLambda implements Function2 {
    final public float elevation;
    final public long duration;
    final public Function2 content;
    final public boolean enabled;
    final public long delay;

    public CompositionLambda(float elevation, long duration, Function2 content, boolean enabled, long delay) {
        super(2);
        this.elevation = elevation;
        this.duration = duration;
        this.content = content;
        this.enabled = enabled;
        this.delay = delay;
    }

    @Override
    public final Object invoke(Object p1, Object p2){
        int i = ((Number) p2).intValue();
        // When the low two bits of the second argument equal 2 and the composer reports it may
        // skip, the group is skipped to its end and nothing below runs.
        if ((i & 3) == 2){
            ComposeContent composeContent = (ComposeContent) p1;
            if (((ComposerScope) composeContent).isSkipping()) {
                ((ComposerScope) composeContent).skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
        }

        // The theme local is read once for each end style, and elevation is the blend fraction
        // passed to lerp.
        Scope3 elevationScope = StyleLerp.lerp(
                ((ThemeValues)((ComposerScope) p1).readLocal(DefaultStyles.themeKey)).startStyle,
                ((ThemeValues)((ComposerScope) p1).readLocal(DefaultStyles.themeKey)).endStyle,
                elevation
        );
        // When enabled, the blended style is copied with delay as the first override and the
        // remaining arguments as given. Otherwise the blended style is used unchanged.
        Scope3 finalElevationScope = this.enabled ? Scope3.copyWith(elevationScope,this.delay,0L,
                null,null,0L,null,0,0L,null,null,16777214) : elevationScope;
        TextFieldStyles.Icon(this.duration, finalElevationScope, null,
                this.content, (ComposeContent) p1, 384, 0);
        return UnitValue.INSTANCE;
    }
}
