/*
 * A one-method contract that lets a sheet set the title shown in a pager's navigation.
 */
package io.sumi.griddiary;

/** A slot pager of the entry move and slot select sheets, whose navigation shows a title. */
public interface EntryMoveView {
    void setNavTitle(String title);
}
