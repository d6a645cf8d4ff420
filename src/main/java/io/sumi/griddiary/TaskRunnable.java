/*
 * Declares a single action that takes no arguments and returns nothing.
 */
package io.sumi.griddiary;

public interface TaskRunnable {
    void run();
}
