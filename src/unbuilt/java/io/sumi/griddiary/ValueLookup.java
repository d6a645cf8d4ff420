/*
 * Bounded cache whose behaviour is fixed by which constructor ran: kind 0, built with a capacity
 * and an edit node, weighs entries by their own size and pushes written entries into the node's
 * holder; kind 1, built over a settings store with capacity 20, answers lookups by refreshing the
 * store and reading the name from a snapshot of the store's cache. Each overridden method falls
 * back to the BoundedCache behaviour for the other kind.
 */
package io.sumi.griddiary;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ValueLookup extends BoundedCache {
    public final int kind;
    public final Object target;

    public ValueLookup(int i, EditNode editNode) {
        super(i);
        this.kind = 0;
        this.target = editNode;
    }

    @Override
    public int weigh(Object key, Object value) {
        switch (this.kind) {
            case 0:
                // Weight is the entry's own size field instead of the base weighing.
                return ((MemoryEntry) value).size;
            default:
                return super.weigh(key, value);
        }
    }

    @Override
    public void write(Object key, Object value, Object value2) {
        switch (this.kind) {
            case 0:
                MemoryEntry entry = (MemoryEntry) value;
                ((MultiTypeHolder2) ((EditNode) this.target).extra).putBitmap((ErrorInfo) key, entry.value, entry.metadata, entry.size);
                return;
            default:
                super.write(key, value, value2);
                return;
        }
    }

    public ValueLookup(SettingsStore store) {
        super(20);
        this.kind = 1;
        this.target = store;
    }

    @Override
    public Object lookup(Object key) {
        switch (this.kind) {
            case 1:
                {
                    String name = (String) key;
                    ArgChecks.checkKey(name);
                    SettingsStore settingsStore = (SettingsStore) this.target;
                    settingsStore.prepare();
                    ArgChecks.checkKey(name);
                    // An empty name, an unknown name or a record with a zero count all yield null
                    // without updating or loading any settings.
                    if (!TextUtils.isEmpty(name)) {
                        SettingsRecord record = (SettingsRecord) settingsStore.settings.get(name);
                        if (record != null && record.getCount() != 0) {
                            // The store is updated with its existing record when one is mapped to
                            // the name, and otherwise loaded for that name.
                            if (settingsStore.settings.containsKey(name) && settingsStore.settings.get(name) != null) {
                                settingsStore.updateSettings(name, (SettingsRecord) settingsStore.settings.get(name));
                            } else {
                                settingsStore.loadSettings(name);
                            }
                            BoundedCache cache = settingsStore.store;
                            LinkedHashMap map;
                            // Copy the cache entries while holding its lock.
                            synchronized ((SyncLock) cache.lock) {
                                Set entries = ((LinkedHashMap) ((DelegateHolder) cache.delegate).wrapped).entrySet();
                                int size = entries.size();
                                // The copy is presized to the entry count, and the entry is read
                                // from the copy after the lock is released.
                                map = new LinkedHashMap<>(size);
                                Set entries2 = ((LinkedHashMap) ((DelegateHolder) cache.delegate).wrapped).entrySet();
                                for (Map.Entry entry : (Set<Map.Entry>) entries2) {
                                    map.put(entry.getKey(), entry.getValue());
                                }
                            }
                            return (CacheEntry) map.get(name);
                        }
                    }
                    return null;
                }
            default:
                return super.lookup(key);
        }
    }
}
