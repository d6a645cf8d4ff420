/*
 * A single mutable flag, false until a caller sets it.
 */
package io.sumi.griddiary;

/** Whether an imported entry's id was made from its slot and journal. */
public final class BooleanFlag {
    public boolean slotUsed;
}
