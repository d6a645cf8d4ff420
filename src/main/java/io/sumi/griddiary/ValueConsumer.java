/*
 * Callback with one method that accepts a single value of any type.
 */
package io.sumi.griddiary;

public interface ValueConsumer {
    void accept(Object value);
}
