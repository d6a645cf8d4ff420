/*
 * Tracks per-index state for one named property: enabled and value flags in two bit sets, a latest
 * timestamp, and a list of recorded timestamps, all in seconds. apply merges an event field by
 * field and changes only the fields the event carries. Whether history is de-duplicated comes from
 * the owner's settings store for this name. The second constructor rebuilds state from stored
 * data.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public final class PropertyState {
    public final Node3 owner;
    public final String name;
    public SettingsSnapshot settings;
    // True for a freshly created state, false for one built from stored data
    public final boolean initial;
    public final BitSet enabledBits;
    public final BitSet valueBits;
    // Latest timestamp in seconds per index
    public final IndexedMap timestamps;
    // Timestamps in seconds recorded per index
    public final IndexedMap history;

    public PropertyState(Node3 owner, String name) {
        this.owner = owner;
        this.name = name;
        this.initial = true;
        this.enabledBits = new BitSet();
        this.valueBits = new BitSet();
        this.timestamps = new IndexedMap(0);
        this.history = new IndexedMap(0);
    }

    public final void apply(PropertyEvent fn) {
        int index = fn.getIndex();

        Boolean booleanValue = (Boolean) fn.value;
        if (booleanValue != null) {
            valueBits.set(index, booleanValue);
        }

        Boolean aBoolean = (Boolean) fn.enabled;
        if (aBoolean != null) {
            enabledBits.set(index, aBoolean);
        }

        // Keep only the latest timestamp per index
        Long newMillis = (Long) fn.timestampMillis;
        if (newMillis != null) {
            Long oldSecs = (Long) timestamps.get(index);
            // Integer division truncates, so 1999 ms becomes 1 s. An event in the same second as
            // the stored one is therefore not newer and is ignored.
            long newSecs = newMillis / 1000;

            if (oldSecs == null || newSecs > oldSecs) {
                timestamps.put(index, newSecs);
            }
        }

        Long newestMillis = (Long) fn.historyMillis;
        if (newestMillis != null) {
            List stamps = (List) history.get(index);

            if (stamps == null) {
                stamps = new ArrayList();
                history.put(index, stamps);
            }

            // The clear runs before the new stamp is added, so a resetting event leaves only its
            // own timestamp.
            if (fn.resetsHistory()) {
                stamps.clear();
            }
            FeatureGate.check();
            NodeBase node = this.owner;
            SettingsStore settingsStore = ((ServiceContext) node.context).settingsStore;
            FeatureFlag flag = FeatureFlags.dedupeHistory;
            // This second clear applies only when de-duplication is enabled for this property name
            // and the event asks to reset on dedupe.
            if (settingsStore.isEnabled(name, flag) && fn.resetsOnDedupe()) {
                stamps.clear();
            }

            // With the flag on, each timestamp is recorded only once
            FeatureGate.check();
            if (((ServiceContext) node.context).settingsStore.isEnabled(name, flag)) {
                long newestSecs = (Long) fn.historyMillis / 1000;
                // Longs compare by value, so 5000 ms and 5999 ms both map to 5, and only one 5 is
                // kept.
                if (!stamps.contains(newestSecs)) {
                    stamps.add(newestSecs);
                }
                return;
            }
            // With de-duplication off, every event appends its stamp, duplicates included.
            stamps.add(((Long) fn.historyMillis) / 1000);
        }
    }

    public PropertyState(Node3 owner, String name, SettingsSnapshot settings, BitSet enabledBits, BitSet valueBits, IndexedMap timestamps, IndexedMap history) {
        this.owner = owner;
        this.name = name;
        // The given bit sets and timestamp map are stored as passed, not copied.
        this.enabledBits = enabledBits;
        this.valueBits = valueBits;
        this.timestamps = timestamps;

        // Each stored timestamp becomes a single-entry history list
        IndexedMap history2 = new IndexedMap(0);
        // Here each stored value is read as one Long, not as a list.
        for (Integer index : (Iterable<Integer>) (MapKeySet) history.keySet()) {
            ArrayList stamps = new ArrayList();
            stamps.add((Long) history.get(index));
            history2.put(index, stamps);
        }
        this.history = history2;
        this.initial = false;

        this.settings = settings;
    }
}
