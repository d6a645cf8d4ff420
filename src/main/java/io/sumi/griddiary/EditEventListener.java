/*
 * The single callback through which the edit bar reports each action to its host.
 */
package io.sumi.griddiary;

/** Hears the edit bar's actions; value is the chosen menu item's id for {@link FormatType#MORE}. */
public interface EditEventListener {
    void onEditAction(FormatType type, Integer value);
}
