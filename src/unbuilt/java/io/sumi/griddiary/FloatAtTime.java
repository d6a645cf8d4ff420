/*
 * Interface that maps a long time and a rounding mode to a float.
 */
package io.sumi.griddiary;

public interface FloatAtTime {
    float valueAt(long t, TimestampRoundMode rounding);
}
