/*
 * Declares a single no-argument method that yields its value as Object.
 */
package io.sumi.griddiary;

public interface ValueProvider {
    Object provide();
}
