/*
 * Declares one callback that takes no arguments and returns nothing.
 */
package io.sumi.griddiary;

public interface Callback2 {
    void onCallback();
}
