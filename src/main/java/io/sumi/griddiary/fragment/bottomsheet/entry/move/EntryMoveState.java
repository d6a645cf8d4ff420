/*
 * Listener object shared with EntryMoveReal; it adds no members.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry.move;

import io.sumi.griddiary.EntryMoveListener;

public final class EntryMoveState implements EntryMoveListener {

}
