/*
 * Singleton that appends a layout weight element to a modifier, rejecting weights that are not
 * positive.
 */
package io.sumi.griddiary;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class WeightModifierFactory implements ScopeMarker, Callback9 {
    public static final WeightModifierFactory INSTANCE = new WeightModifierFactory();

    @Override // io.sumi.griddiary.Callback9
    public final UiModifier weight(UiModifier modifier, float f, boolean z) {
        // The negated comparison also rejects NaN, because NaN > 0.0 is false; a weight of 0 or -1
        // throws too.
        if (!(f > 0.0)) {
            throw new IllegalArgumentException(("invalid weight " + f + "; must be greater than zero").toString());
        }
        return modifier.then(new LayoutWeightElement(z, BoxLayout.clampTo(f, Float.MAX_VALUE)));
    }
}
