/*
 * A two-argument function, called with a composer and a changed-flags number, whose fixed id picks
 * how the stored content is rendered. Every branch first checks whether the composer can skip the
 * group. Otherwise id 0 provides a content alpha, id 1 and id 3 call the content with a scope
 * object and a flag value, and id 2 hands the content to ContentWrappers. Every branch returns
 * UnitValue.INSTANCE, so callers get no rendering result back.
 */
package io.sumi.griddiary;

public final class ComposableLambdaImpl extends LambdaBase implements TwoArgFunction {
    public final int id;
    public final ComposableContent content;

    public ComposableLambdaImpl(int id, ComposableContent content) {
        super(2);
        this.id = id;
        this.content = content;
    }

    // The id selects which wrapper renders the content.
    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        switch (this.id) {
            case 0:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    UiComposerImpl composerImpl;
                    // The group is skipped only when the low two bits of changedFlags equal 2 (for
                    // example 6 & 3 = 2) and the composer also reports isSkipping. If either check
                    // fails, the content is rendered. The same test repeats in every branch.
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (composerImpl = (UiComposerImpl) composer).isSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        ProvidableLocal alphaLocal = ContentAlphaKey.LOCAL;
                        ProvidableLocal colorLocal = ContentColorKey.LOCAL;
                        UiComposerImpl currentComposer = (UiComposerImpl) composer;
                        long color = ((ColorValue) currentComposer.readLocal(colorLocal)).value;
                        // The alpha is 1.0 when the color's luminance is on the same side of 0.5
                        // as the theme: above 0.5 for a light theme, below 0.5 for a dark one.
                        // Otherwise it is 0.87. For example, with a light theme a luminance of 0.9
                        // gives 1.0 and 0.2 gives 0.87.
                        LocalProviders.provide(alphaLocal.provide((((ThemeColors) currentComposer.readLocal(ThemeColorsKey.LOCAL)).isLight()
                                ? ColorMath.luminance(color) > 0.5 : ColorMath.luminance(color) < 0.5) ? 1.0F : 0.87F),
                                content, composer, 8);
                    }
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    UiComposerImpl composerImpl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (composerImpl = (UiComposerImpl) composer).isSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        LayoutScopeInstance scope = LayoutScopeInstance.INSTANCE;
                        // The content is invoked with the layout scope singleton and a fixed flag
                        // value of 6.
                        Integer flags = 6;
                        content.invoke(scope, composer, flags);
                    }
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    UiComposerImpl composerImpl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (composerImpl = (UiComposerImpl) composer).isSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // The content is passed to ContentWrappers.wrap with 0 rather than being
                        // invoked here.
                        ContentWrappers.wrap(content, composer, 0);
                    }
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    UiComposerImpl composerImpl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (composerImpl = (UiComposerImpl) composer).isSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        Integer flags = 0;
                        content.invoke(ContentScopeInstance.INSTANCE, composer, flags);
                    }
                    return UnitValue.INSTANCE;
                }
            // Any id other than 0 to 3, including negative ids, falls here and invokes the content
            // with ScopeValues.DEFAULT and the flag value 54.
            default:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    UiComposerImpl composerImpl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (composerImpl = (UiComposerImpl) composer).isSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        ScopeValues scope = ScopeValues.DEFAULT;
                        Integer flags = 54;
                        content.invoke(scope, composer, flags);
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
