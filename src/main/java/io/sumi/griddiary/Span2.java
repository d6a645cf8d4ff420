/*
 * Immutable record of a named range, with start and end positions and an int flags value; the
 * three-argument constructor sets flags to -1.
 */
package io.sumi.griddiary;

public final class Span2 {

    public final String name;
    public final int start;
    public final int end;
    public final int flags;

    public Span2(String name, int start, int end) {
        this.name = name;
        this.start = start;
        this.end = end;
        this.flags = -1;
    }

    public Span2(String name, int start, int end, int flags) {
        this.name = name;
        this.start = start;
        this.end = end;
        this.flags = flags;
    }
}
