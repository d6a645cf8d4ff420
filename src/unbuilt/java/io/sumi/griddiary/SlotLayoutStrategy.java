/*
 * Strategy over three SlotVector inputs: it reports whether it is enabled, combines them, computes
 * a long from them, and takes a long in measure and place.
 */
package io.sumi.griddiary;

public interface SlotLayoutStrategy {
    boolean isEnabled();

    SlotVector combine(SlotVector SlotConstraints, SlotVector LayoutState, SlotVector MeasurePolicy);

    long measureDuration(SlotVector SlotConstraints, SlotVector LayoutState, SlotVector MeasurePolicy);

    SlotVector measure(long v, SlotVector SlotConstraints, SlotVector LayoutState, SlotVector MeasurePolicy);

    SlotVector place(long v, SlotVector SlotConstraints, SlotVector LayoutState, SlotVector MeasurePolicy);
}
