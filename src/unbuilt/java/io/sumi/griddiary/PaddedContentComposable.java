/*
 * Compose content lambda that renders a button: it either skips when the composer allows, or
 * builds a modifier from the stored one, remembers a click action built from titleState and
 * onClick, wraps content as the button body and passes all of it to FeatureUtil.button.
 */
package io.sumi.griddiary;

public final class PaddedContentComposable implements Function2 {
    public final Modifier modifier;
    public final AnalyticsEventType titleState;
    public final ResourceSupplier onClick;
    public final boolean enabled;
    public final CoroutineScope6 shape;
    public final ComposableLambda content;

    public PaddedContentComposable(Modifier modifier, AnalyticsEventType titleState, ResourceSupplier onClick, boolean enabled, CoroutineScope6 shape, ComposableLambda content) {
        this.modifier = modifier;
        this.titleState = titleState;
        this.onClick = onClick;
        this.enabled = enabled;
        this.shape = shape;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composeScope = (ComposeContent) obj;
        // Mask 11 keeps bits 0, 1 and 3; for example obj2 = 2 gives 2 and allows skipping, while
        // obj2 = 3 gives 3 and always recomposes.
        if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerScope) composeScope).isSkipping()) {
            ((ComposerScope) composeScope).skipToGroupEnd();
        } else {
            Modifier baseModifier = androidx.compose.foundation.layout.if_.catch__2(this.modifier, 0.0f);
            Modifier modifier = androidx.compose.foundation.layout.new_.if__2(baseModifier, 1.0f, 1.0f);
            ComposerScope composer = (ComposerScope) composeScope;
            composer.startGroup(1839570479);
            boolean changedInstance = composer.changed(this.titleState);
            boolean changedInstance2 = composer.changed(this.onClick);
            Object rememberedValue = composer.rememberedValue();
            // Both inputs are checked before the stored value is read; the action is rebuilt when
            // either changed or nothing is stored yet, otherwise the same instance is reused.
            if (changedInstance | changedInstance2 || rememberedValue == ComposerCompanion.empty) {
                rememberedValue = new SwitchedLambda(6, this.titleState, this.onClick);
                composer.updateRememberedValue(rememberedValue);
            }
            ResourceSupplier action = (ResourceSupplier) rememberedValue;
            // Closes the group opened with key 1839570479; the start and end calls must stay
            // paired.
            composer.endGroup(false);
            ComposableLambda lambda = CoroutineLauncher.composableLambda(1645072764, composer, new ComposeBlockAdapter(this.content, 3));
            FeatureUtil.button(action, modifier, this.enabled, null, this.shape, lambda, composer, 248);
        }
        return UnitValue.INSTANCE;
    }
}
