/*
 * Immutable record of six int values (top, right, bottom, left, start and end), each fixed by the
 * constructor and read through public fields.
 */
package io.sumi.griddiary;

public final class Padding2 {

    public Padding2
            (int top, int right, int bottom, int left, int start, int end) {

        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
        this.start = start;
        this.end = end;

    }

    public final int top;
    public final int right;
    public final int bottom;
    public final int left;
    public final int start;
    public final int end;

}
