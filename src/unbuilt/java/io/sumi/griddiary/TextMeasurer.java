/*
 * Declares how a modifier element measures a Measurable under long-encoded constraints and reports
 * its minimum and maximum intrinsic widths for a height and heights for a width.
 */
package io.sumi.griddiary;

public interface TextMeasurer extends ModifierElement {
    int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height);

    int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height);

    int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width);

    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);

    int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width);
}
