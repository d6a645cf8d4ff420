/*
 * Stores and looks up StoreEntry values by string key.
 */
package io.sumi.griddiary;

public interface KeyedStore {
    boolean containsKey(String key);
    StoreEntry get(String tag);
    void put(String tag, StoreEntry data);
}
