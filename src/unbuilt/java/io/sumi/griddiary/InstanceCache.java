/*
 * Keeps one CachedInstance per key in a static map and creates each instance lazily the first time
 * its key is requested.
 */
package io.sumi.griddiary;

import java.util.HashMap;

public abstract class InstanceCache {
    public static final HashMap instances = new HashMap<>();

    public static CachedInstance getInstance() {
        CachedInstance instance;
        // The class lock covers both the lookup and the insert, because HashMap is not
        // thread-safe; without it, two threads could both miss the key and create separate
        // instances.
        synchronized (InstanceCache.class) {
            String key = InstanceKeys.keyFor(null);
            HashMap map = instances;
            instance = (CachedInstance) map.get(key);
            if (instance == null) {
                instance = new CachedInstance(key);
                map.put(key, instance);
            }
        }
        return instance;
    }
}
