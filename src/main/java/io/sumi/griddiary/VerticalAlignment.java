/*
 * Vertical alignment options, each carrying a fixed int code from 0 to 3, with UNRECOGNIZED
 * holding -1.
 */
package io.sumi.griddiary;

public enum VerticalAlignment implements EnumProtocol {
    UNSPECIFIED_VERTICAL_ALIGNMENT(0),
    TOP(1),
    CENTER_VERTICALLY(2),
    BOTTOM(3),
    UNRECOGNIZED(-1);

    public final int value;

    VerticalAlignment(int value) {
        this.value = value;
    }

}
