package io.sumi.griddiary;

/** A page of a navigation sheet (timeline filter, entry move). */
public interface EntryMoveView {
}
