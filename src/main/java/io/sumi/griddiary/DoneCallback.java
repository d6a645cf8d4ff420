/*
 * A single no-argument callback, onDone, that returns nothing.
 */
package io.sumi.griddiary;

public interface DoneCallback {
    void onDone();
}
