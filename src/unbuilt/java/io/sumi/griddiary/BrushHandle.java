/*
 * Single-method interface that combines two long values with a layout direction into one long.
 */
package io.sumi.griddiary;

public interface BrushHandle {

    long combine(long incomingFlingVelocity, long remainingScrollConsumed,
                 LayoutDirection direction);
}
