/*
 * Declares a one-method callback that receives one untyped object and returns nothing.
 */
package io.sumi.griddiary;

public interface Task2 {
    void accept(Object obj);
}
