package io.sumi.griddiary;

/**
 * UNSET holds Long.MIN_VALUE + 1 in both fields, so a real point with that value reads as unset.
 */
public final class Span {

    /** A {@link Span} whose {@code start} and {@code end} are both unset. */
    public static final Span UNSET = new Span(-9223372036854775807L, -9223372036854775807L);

    /** The start point. */
    public final long start;

    /** The end point. */
    public final long end;

    /**
     * @param start The start point.
     * @param end The end point.
     */
    public Span(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
