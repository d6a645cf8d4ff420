/*
 * Declares two parameterless callbacks, handleEnter and handleExit, for implementers to supply.
 */
package io.sumi.griddiary;

public interface TransitionCallback {
    void handleEnter();

    void handleExit();
}
