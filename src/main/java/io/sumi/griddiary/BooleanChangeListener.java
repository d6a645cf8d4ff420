/*
 * Callback interface that receives a new boolean value whenever an enabled state changes.
 */
package io.sumi.griddiary;

public interface BooleanChangeListener {
    void onEnabledChanged(boolean enabled);
}
