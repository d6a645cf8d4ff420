/*
 * Declares a float weight and a layout call taking size and position arrays.
 */
package io.sumi.griddiary;

public interface HorizontalArranger {
    float getWeight();

    void layoutChildren(SourceText sourceText, int i, int[] sizes, LayoutDirectionValue layoutDirection, int[] positions);
}
