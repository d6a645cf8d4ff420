/*
 * The callback the filter sheet calls on its host screen when it closes.
 */
package io.sumi.griddiary;

/** The screen hosting the timeline filter sheet: applies the filter its pages set. */
public interface FilterNavListener {
    void onFilterNavClosed();
}
