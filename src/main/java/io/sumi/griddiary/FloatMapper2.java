/*
 * Declares a pair of float-to-float conversions, map and unmap, for implementations to supply.
 */
package io.sumi.griddiary;

public interface FloatMapper2 {
    float map(float f);

    float unmap(float f);
}
