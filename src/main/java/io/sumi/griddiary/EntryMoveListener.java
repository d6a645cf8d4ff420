package io.sumi.griddiary;

/** The state a slot pager of the entry move and slot select sheets keeps while it is shown. */
public interface EntryMoveListener {
}
