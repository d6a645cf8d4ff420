/*
 * Creates one shared CacheStore with arguments 16 and false at class load, creating backing only
 * when PlatformCheck.isSupported returns true.
 */
package io.sumi.griddiary;

public final class CacheHolder {
    public static final CacheStore cache;

    static {
        CacheStore store = new CacheStore(16, false);
        store.backing = PlatformCheck.isSupported() ? store.createBacking() : null;
        cache = store;
    }
}
