/*
 * A plain holder of public layout and number-format fields: position, offset, length, width,
 * precision, sign and decimal flags, depth, per-column widths and height.
 */
package io.sumi.griddiary;

public final class FormatSpec {
    public int lineNumber;
    public int columnStart;
    public int offset;
    public int length;
    public int width;
    public int precision;
    public boolean isNegative;
    public boolean hasDecimal;
    public int depth;
    public int[] widths;
    public int height;
}
