/*
 * Option set with every option unset, shared through INSTANCE, with equality and hashing built
 * from fixed values.
 */
package io.sumi.griddiary;

import java.util.Arrays;

public final class EmptyOptions implements OptionSet {

    /**
     * Shared instance with every option unset.
     */
    public static final EmptyOptions INSTANCE = new EmptyOptions();

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        // Any other OptionSet type is unequal, even one with no options set.
        if (!(o instanceof EmptyOptions)) {
            return false;
        }

        return FeatureUtil.isEqual(null, null)
                && FeatureUtil.isEqual(null, null)
                && FeatureUtil.isEqual(null, null)
                && FeatureUtil.isEqual(null, null)
                && FeatureUtil.isEqual(null, null);
    }

    @Override
    public final int hashCode() {
        // The array holds only constants, so every instance gets the same hash code.
        Object[] values = {
                false,
                false,
                null,
                false,
                false,
                null,
                null,
                null,
                null,
        };
        return Arrays.hashCode(values);
    }
}
