/*
 * Holds an enabled flag, a float value and a long duration as final fields, and compares and
 * hashes instances by those fields. As a VectorDecoderFactory, it builds an AnimatedNode from a
 * given IndicationSource, passing the flag, the value and a ValueProvider3 bound to this instance.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class TimedModifier
        implements VectorDecoderFactory {
    public final boolean enabled;
    public final float value;
    public final long duration;

    public TimedModifier(boolean enabled, float value, long duration) {
        this.enabled = enabled;
        this.value = value;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimedModifier)) {
            return false;
        }
        TimedModifier other2 = (TimedModifier) other;
        if (enabled != other2.enabled) {
            return false;
        }
        // The float fields are compared through FloatComparer.floatEquals rather than with ==.
        if (!FloatComparer.floatEquals(value, other2.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(null, null)) {
            return false;
        }
        // Once the earlier checks pass, the result of LongValue.isSameColor on the two durations
        // alone decides equality.
        return LongValue.isSameColor(duration, other2.duration);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int result = HashUtil.combineFloat((enabled ? 1231 : 1237) * 31, value, 961);
        int iValue = LongValue.zeroValue;
        // Adds the duration's hash to the combined hash of the flag and the value.
        return LongHashes.hashLong(duration) + result;
    }

    @Override
    public final ViewRef createDecoder(IndicationSource vector) {
        // The provider is given this factory and the argument 2.
        ValueProvider3 animator = new ValueProvider3(this, 2);
        return new AnimatedNode(vector, enabled, value, animator, 0);
    }

    @Override
    public final ModifierResult resolve(IndicationSource path, ComposerScope nodePxBounds) {
        // The group opened here is closed on the next line, so each call leaves start and end
        // balanced.
        nodePxBounds.startGroup(1257603829);
        nodePxBounds.endGroup(false);
        // Returns the same constant on every call, whatever path is passed.
        return ProductTypeBuilder.VARIANT_12;
    }
}
