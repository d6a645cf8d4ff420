/*
 * Resolves a named configuration value through layered fallbacks: an explicit override, the
 * default while XmlAttributeReader.colorMap is unset, the cached value on the main thread, and
 * otherwise a fresh supplier read. A resolve on a worker thread also refreshes cachedValue for
 * every flag in ConfigFlags.flags, which later main-thread reads return. globalLock guards those
 * cache writes and the main-thread read.
 */
package io.sumi.griddiary;

import java.util.Iterator;
import java.util.List;

public final class FlagValue {
    public static final Object globalLock = new Object();
    public final Object instanceLock = new Object();
    public final Object defaultValue;
    public volatile Object cachedValue;
    public final String name;
    public final ValueProvider supplier;

    public FlagValue(String name, Object defaultValue, ValueProvider supplier) {
        this.cachedValue = null;
        this.name = name;
        this.defaultValue = defaultValue;
        this.supplier = supplier;
    }

    public final Object resolve(Object override) {
        // Waits for any current holder of the instance lock.
        synchronized (this.instanceLock) {
        }
        // A non-null override always wins, even before any configuration is loaded.
        if (override != null) {
            return override;
        }
        if (XmlAttributeReader.colorMap == null) {
            return this.defaultValue;
        }
        synchronized (globalLock) {
            if (ThreadUtils.isMainThread()) {
                // The main thread never calls a supplier, so until a worker refresh has run it
                // gets defaultValue.
                Object obj = this.cachedValue;
                return obj == null ? this.defaultValue : obj;
            }
        }
        try {
            // A SecurityException ends the refresh silently, so flags not yet reached keep their
            // previous cache.
            Iterator it = ((List) ConfigFlags.flags).iterator();
            while (it.hasNext()) {
                FlagValue flag = (FlagValue) it.next();
                if (ThreadUtils.isMainThread()) {
                    // This throw is outside the SecurityException handler, so it would propagate
                    // to the caller.
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object obj;
                try {
                    ValueProvider valueProvider = flag.supplier;
                    obj = valueProvider != null ? valueProvider.provide() : null;
                } catch (IllegalStateException e) {
                    // A supplier that fails with IllegalStateException caches null, which
                    // main-thread reads turn into defaultValue.
                    obj = null;
                }
                synchronized (globalLock) {
                    flag.cachedValue = obj;
                }
            }
        } catch (SecurityException e) {
        }
        ValueProvider provider = this.supplier;
        if (provider == null) {
            return this.defaultValue;
        }
        Object provide;
        try {
            // The result comes straight from the supplier and may be null; only an exception falls
            // back to defaultValue.
            provide = provider.provide();
        } catch (SecurityException e) {
            return this.defaultValue;
        } catch (IllegalStateException e) {
            return this.defaultValue;
        }
        return provide;
    }
}
