/*
 * One callback with no arguments or result; implementers decide what refresh reloads.
 */
package io.sumi.griddiary;

/** What a ProfileChangeListener refreshes when the profile changes. */
public interface Refreshable {
    void refresh();
}
