/*
 * Keeps the weakly referenced entries of a ResourceCache in step with the stored Configuration and
 * with memory pressure. On a configuration change it takes the bitmask of changed fields, evicts
 * entries whose referent is gone or whose flags need new resources for that mask, and then stores
 * the new configuration. Both memory callbacks empty the whole cache.
 */
package io.sumi.griddiary;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

public final class CacheTrimCallbacks implements ComponentCallbacks2 {
    public final Configuration configuration;

    public final ResourceCache cache;

    public CacheTrimCallbacks(Configuration configuration, ResourceCache cache) {
        this.configuration = configuration;
        this.cache = cache;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        int configChanges = configuration.updateFrom(newConfig);
        Iterator iterator = cache.entries.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry next = (Map.Entry) iterator.next();
            CachedResource cached = (CachedResource) ((WeakReference) next.getValue()).get();
            // Drop entries that were collected or depend on the changed configuration
            if (cached == null || Configuration.needNewResources(configChanges, cached.flags)) {
                iterator.remove();
            }
        }
        // This must run after the loop, because the stored copy is the baseline for comparing
        // against the next change.
        configuration.setTo(newConfig);
    }

    @Override
    public final void onLowMemory() {
        cache.entries.clear();
    }

    @Override
    public final void onTrimMemory(int level) {
        // The level is ignored, so even mild trim requests clear every entry.
        cache.entries.clear();
    }
}
