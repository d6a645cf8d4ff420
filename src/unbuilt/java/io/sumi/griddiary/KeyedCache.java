/*
 * Caches lambdas by key in a LinkedHashMap of CacheEntry objects. lookup first checks the stored
 * entries and then falls back to the KeyTable that tableProvider returns. remember reuses an entry
 * only when both its hash and its value match the new ones; otherwise it replaces the entry.
 */
package io.sumi.griddiary;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class KeyedCache {
    public final CacheFactory factory;
    public final TableProvider tableProvider;
    public final LinkedHashMap<Object, CacheEntry> entries;

    public KeyedCache(CacheFactory factory, TableProvider tableProvider) {
        this.factory = factory;
        this.tableProvider = tableProvider;
        this.entries = new LinkedHashMap<Object, CacheEntry>();
    }

    /**
     * A null key returns null without calling the provider. An index of -1 from the table also
     * yields null.
     */
    public final Object lookup(Object key) {
        if (key == null) {
            return null;
        }
        CacheEntry entry = entries.get(key);
        if (entry != null) {
            return entry.value;
        }
        KeyTable table = (KeyTable)tableProvider.invoke();
        int index = table.indexOf(key);
        return index != -1 ? table.slotAt(index) : null;
    }

    /**
     * The lambda is built lazily and stored on the entry, so repeated calls with the same hash and
     * value return the same object.
     */
    public final TwoArgFunction remember(int hash, Object key, Object value) {
        KeyedLambda lambda;
        CacheEntry entry = entries.get(key);
        if (entry != null && entry.hash == hash && Intrinsics.areEqual(entry.value, value)) {
            lambda = entry.lambda;
            if (lambda == null) {
                lambda = new KeyedLambda(1403994769, new SwitchingComposeLambda(12, entry.owner, entry), true);
                entry.lambda = lambda;
            }
        } else {
            CacheEntry entry2 = new CacheEntry(this, hash, key, value);
            // put overwrites any entry with a different hash or value for this key, which discards
            // that entry's lambda.
            entries.put(key, entry2);
            lambda = entry2.lambda;
            if (lambda == null) {
                lambda = new KeyedLambda(1403994769, new SwitchingComposeLambda(12, this, entry2), true);
                entry2.lambda = lambda;
            }
        }
        return lambda;
    }

}
