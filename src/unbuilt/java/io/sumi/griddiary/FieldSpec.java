/*
 * Holds a label and two integers, max and min, that are set once in the constructor, with no check
 * between them.
 */
package io.sumi.griddiary;

public final class FieldSpec extends ModalBottomSheetFactory {
    public final String label;
    public final int max;
    public final int min;

    public FieldSpec(String label, int max, int min) {
        this.label = label;
        this.max = max;
        this.min = min;
    }
}
