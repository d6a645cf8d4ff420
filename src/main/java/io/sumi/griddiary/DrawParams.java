/*
 * Plain mutable holder for stroke width, miter limit, join and cap codes.
 */
package io.sumi.griddiary;

public final class DrawParams {
    public long strokeWidth;
    public int miterLimit;
    public int joinStyle;
    public int capStyle;
}
