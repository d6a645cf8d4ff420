/*
 * Lists the four value kinds Float, Int, Color and Path, in that order.
 */
package io.sumi.griddiary;

public enum ValueType {
    Float,
    Int,
    Color,
    Path;

    ValueType() {
    }
}
