/*
 * Declares an active flag with a getter and setter, plus enter and exit callbacks that receive a
 * StateEvent.
 */
package io.sumi.griddiary;

public interface StateSink {
    boolean isActive();

    void onEnter(StateEvent stateEvent);

    void onExit(StateEvent stateEvent);

    void setActive(boolean z);
}
