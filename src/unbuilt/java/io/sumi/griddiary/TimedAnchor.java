/*
 * Immutable holder pairing an Anchor with two long bounds, startNanos and endNanos.
 */
package io.sumi.griddiary;

public final class TimedAnchor {
    public final Anchor anchor;
    public final long startNanos;
    public final long endNanos;

    public TimedAnchor(Anchor anchor, long startNanos, long endNanos) {
        this.anchor = anchor;
        this.startNanos = startNanos;
        this.endNanos = endNanos;
    }
}
