/*
 * Contract for looking up an arbitrary object by its string key.
 */
package io.sumi.griddiary;

public interface KeyedValueSource {
    Object get(String key);
}
