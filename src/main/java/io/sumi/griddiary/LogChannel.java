/*
 * Interface for any object that can report its name as a string through one getter.
 */
package io.sumi.griddiary;

public interface LogChannel {
    String getName();
}
