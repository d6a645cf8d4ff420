/*
 * Declares one method that reports an integer size.
 */
package io.sumi.griddiary;

public interface Sized {
    int getSize();
}
