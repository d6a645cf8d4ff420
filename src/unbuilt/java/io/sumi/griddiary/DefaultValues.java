/*
 * Shared constants: an unset size of two NaN values, a default transform pair, and a threshold
 * packed from two equal floats and wrapped as a duration value.
 */
package io.sumi.griddiary;

public abstract class DefaultValues {
    public static final SizeValue UNSET_SIZE = new SizeValue(Float.NaN, Float.NaN);

    public static final TransformPair DEFAULT_TRANSFORM = new TransformPair(EdgeValue.FIRST,
            EdgeValue.SECOND);

    static {
        // Reading the shared default initialises its holder class together with this one
        TransformPair sharedDefault = TransformDefaults.DEFAULT;
    }

    private static final float DEFAULT_MILLIS = 0.010f;
    public static final long DEFAULT_THRESHOLD = AppDatabaseHolder.packFloats(
            DEFAULT_MILLIS, DEFAULT_MILLIS);

    /**
     * Must stay after the threshold declaration: static fields initialise in textual order, and
     * the packed value is computed at run time, so moving this line earlier would wrap zero.
     */
    public static final ValueWrapper DEFAULT_WRAPPER = new ValueWrapper(new DurationValue(
            DEFAULT_THRESHOLD));
}
