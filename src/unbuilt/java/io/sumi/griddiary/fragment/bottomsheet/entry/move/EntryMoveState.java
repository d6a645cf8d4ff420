package io.sumi.griddiary.fragment.bottomsheet.entry.move;

/**
 * Holds no state; one instance per fragment is passed to EntryMoveReal.
 */
public final class EntryMoveState {

}
