/*
 * Joins PreferenceValue and Function2 into a single type and adds no members.
 */
package io.sumi.griddiary;

public interface StyledPainterSource extends PreferenceValue, Function2 {
}
