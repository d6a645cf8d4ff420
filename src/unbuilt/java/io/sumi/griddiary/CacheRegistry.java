/*
 * Singleton holding a shared LruCache built with capacity 20, read by string key.
 */
package io.sumi.griddiary;

public final class CacheRegistry {

    public static final CacheRegistry INSTANCE = new CacheRegistry();

    public final LruCache cache = new LruCache(20);

    public final BaseLayer get(String str) {
        // A null key returns null without touching the cache.
        if (str == null) {
            return null;
        }
        return (BaseLayer) cache.get(str);
    }
}
