/*
 * Provides a scroll friction read once from the platform ViewConfiguration, and a composable
 * helper that remembers one FlingBehavior per density.
 */
package io.sumi.griddiary;

import android.view.ViewConfiguration;

public abstract class ScrollDefaults {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final FlingBehavior rememberFlingBehavior(ComposeContent content) {
        ScopeKey scopeKey = FlingKeys.FLING_KEY;
        ComposerScope composerScope = (ComposerScope) content;
        // Reads the current pointer input scope from the composition, and its density decides
        // whether the cached behavior is still valid.
        PointerInputScope pointerInputScope = (PointerInputScope) composerScope.consume(scopeKey);
        boolean changed = composerScope.changed(pointerInputScope.getDensity());
        Object rememberedValue = composerScope.rememberedValue();
        // Rebuilds when the density changed or nothing is stored yet, with ComposerEmpty marking
        // an empty slot. Otherwise the remembered instance is reused.
        if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
            rememberedValue = new FlingBehavior(new AnimatedViewHolder(pointerInputScope));
            composerScope.updateRememberedValue(rememberedValue);
        }
        return (FlingBehavior) rememberedValue;
    }
}
