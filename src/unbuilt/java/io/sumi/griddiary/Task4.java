/*
 * Single-method task: execute takes no arguments and returns nothing.
 */
package io.sumi.griddiary;

public interface Task4 {
    void execute();
}
