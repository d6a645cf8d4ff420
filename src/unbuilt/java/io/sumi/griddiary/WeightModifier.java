/*
 * Modifier node that copies its weight and enabled flag into the parent data it is given. It
 * reuses an existing WeightData, or creates a new one when the incoming object is null or of
 * another type.
 */
package io.sumi.griddiary;

public final class WeightModifier extends LoadRequest implements ContinuationTransform {
    public boolean enabled;
    public float weight;

    @Override
    public final Object transformWith(final SourceText scope, final Object o) {
        Object g = o;
        // Any object that is not WeightData is discarded rather than merged, so a parent data
        // value of another type is replaced entirely.
        if (!(g instanceof WeightData)) {
            g = null;
        }
        WeightData value;
        if ((value = (WeightData)g) == null) {
            value = new WeightData();
        }
        value.weight = this.weight;
        value.enabled = this.enabled;
        return value;
    }
}
