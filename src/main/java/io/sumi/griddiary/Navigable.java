/*
 * Declares read access to first visible index, item count, position and enabled state, plus reset.
 */
package io.sumi.griddiary;

public interface Navigable {
    int getFirstVisibleIndex();

    int getItemCount();

    int getPosition();

    boolean isEnabled();

    void reset();
}
