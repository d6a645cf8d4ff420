/*
 * Maps an alignment plus a float to an offset value.
 */
package io.sumi.griddiary;

public interface FloatMapper {
    Object getOffsetForAlignment(AlignmentValue alignment, float f);
}
