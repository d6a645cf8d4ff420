/*
 * Appends a Compose layout weight element to a Modifier through one shared instance.
 */
package io.sumi.griddiary;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class LayoutWeightModifier implements WeightScope {
    public static final LayoutWeightModifier INSTANCE = new LayoutWeightModifier();

    @Override
    public final Modifier applyWeight(Modifier modifier, float weight, boolean fill) {
        // The negated comparison rejects NaN as well as zero and negatives, so 0, -1 and NaN all
        // throw, while a weight of 2 goes on to build the element with the fill flag.
        if (!(weight > 0.0)) {
            StringBuilder sb = new StringBuilder("invalid weight ");
            sb.append(weight);
            sb.append("; must be greater than zero");
            throw new IllegalArgumentException(sb.toString().toString());
        }
        return modifier.then(new LayoutWeightElement(fill, FloatUtils.coerceAtMost(weight, Float.MAX_VALUE)));
    }
}
