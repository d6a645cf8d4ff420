/*
 * Registers ChildStream listeners and removes PositionTracker listeners.
 */
package io.sumi.griddiary;

public interface Registrar {
    void addListener(ChildStream listener);

    void removeListener(PositionTracker listener);
}
