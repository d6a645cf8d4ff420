/*
 * Pairs a Task with an Element2 in two final fields set once.
 */
package io.sumi.griddiary;

public final class CacheConnectionPair {
    public final Element2 cacheEntry;
    public final Task connection;

    public CacheConnectionPair(Task connection, Element2 cacheEntry) {
        this.cacheEntry = cacheEntry;
        this.connection = connection;
    }
}
