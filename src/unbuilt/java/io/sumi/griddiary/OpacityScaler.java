/*
 * Derives a value from another FeatureFlags source by scaling its Float value.
 */
package io.sumi.griddiary;

public final class OpacityScaler extends FeatureFlags {
    public final FeatureFlags source;

    // Scales a 0-100 value to the 0-255 range.
    @Override // io.sumi.griddiary.FeatureFlags
    public final Object toByteScale(PathRotationBuilder input) {
        // Only source.value is read, never the input; e.g. 40 gives 102.0, and a null value gives
        // null.
        Float value = (Float) this.source.value;
        if (value != null) {
            return Float.valueOf(value.floatValue() * 2.55f);
        }
        return null;
    }

    public OpacityScaler(FeatureFlags feature) {
        super(18);
        this.source = feature;
    }
}
