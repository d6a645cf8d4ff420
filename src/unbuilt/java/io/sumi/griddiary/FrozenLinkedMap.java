/*
 * Provides an insertion-ordered map that can be frozen: clear, put, putAll and remove each call
 * checkMutable first and throw UnsupportedOperationException once the mutable flag is false.
 * INSTANCE is a shared frozen empty map, and mutableCopy gives an editable map from it or from any
 * other instance. Keys and values may not be null. equals and hashCode compare byte-array values
 * by content rather than by identity.
 */
package io.sumi.griddiary;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class FrozenLinkedMap extends LinkedHashMap {
    public static final FrozenLinkedMap INSTANCE;
    public boolean mutable;

    static {
        FrozenLinkedMap frozenLinkedMap = new FrozenLinkedMap();
        INSTANCE = frozenLinkedMap;
        // Frozen after creation, because the no-argument constructor starts it mutable.
        frozenLinkedMap.mutable = false;
    }

    /**
     * A map built here keeps mutable at its false default, so it rejects changes until the flag is
     * set, as mutableCopy does.
     */
    public FrozenLinkedMap(Map map) {
        super(map);
    }

    public FrozenLinkedMap() {
        this.mutable = true;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Hashes a single key or value. EnumProtocol values are refused with
     * UnsupportedOperationException, and a null would fail on hashCode.
     */
    public static int hashValue(Object value) {
        if (value instanceof byte[]) {
            byte[] bVar = (byte[]) value;
            Charset charset = ProtoInternal.CHARSET;
            // Byte arrays hash by content, seeded with their length.
            int i = bVar.length;
            // Each byte folds in as h*31 + b, so {1, 2} gives 2, then 63, then 1955; a final 0 is
            // replaced with 1.
            for (byte b : bVar) {
                i = (i * 31) + b;
            }
            return i != 0 ? i : 1;
        } else if (value instanceof EnumProtocol) {
            throw new UnsupportedOperationException();
        } else {
            return value.hashCode();
        }
    }

    public final FrozenLinkedMap mutableCopy() {
        FrozenLinkedMap frozenLinkedMap;
        // An empty source gets a fresh map from the no-argument constructor, which is already
        // mutable.
        if (isEmpty()) {
            frozenLinkedMap = new FrozenLinkedMap();
        } else {
            frozenLinkedMap = new FrozenLinkedMap(this);
            frozenLinkedMap.mutable = true;
        }
        return frozenLinkedMap;
    }

    @Override // java.util.Map, java.util.HashMap, java.util.AbstractMap
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map returns the shared empty set instead of its own entry view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override // java.util.AbstractMap, java.util.Map, java.util.HashMap
    public final boolean equals(Object other) {
        boolean z;
        boolean z2;
        if (!(other instanceof Map)) {
            return false;
        }
        Map map = (Map) other;
        if (this != map) {
            // Maps of different size are unequal at once. Otherwise every entry's key must be
            // present in the other map with an equal value, and byte arrays are compared by
            // Arrays.equals.
            if (size() != map.size()) {
                z2 = false;
            } else {
                Iterator it = entrySet().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        z2 = true;
                        break;
                    }
                    Map.Entry entry = (Map.Entry) it.next();
                    if (!map.containsKey(entry.getKey())) {
                        z2 = false;
                        break;
                    }
                    Object value = entry.getValue();
                    Object obj2 = map.get(entry.getKey());
                    if (!(value instanceof byte[]) || !(obj2 instanceof byte[])) {
                        z = value.equals(obj2);
                    } else {
                        z = Arrays.equals((byte[]) value, (byte[]) obj2);
                    }
                    if (!z) {
                        z2 = false;
                        break;
                    }
                }
            }
        } else {
            z2 = true;
        }
        if (z2) {
            return true;
        }
        return false;
    }

    @Override // java.util.AbstractMap, java.util.Map, java.util.HashMap
    public final int hashCode() {
        // Sums key hash XOR value hash over all entries. It uses hashValue so byte arrays hash by
        // content, which keeps it consistent with equals; the int sum may overflow and wrap.
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            int keyHash = hashValue(entry.getKey());
            i += hashValue(entry.getValue()) ^ keyHash;
        }
        return i;
    }

    @Override // java.util.Map, java.util.HashMap
    public final Object put(Object key, Object value) {
        checkMutable();
        Charset charset = ProtoInternal.CHARSET;
        Objects.requireNonNull(key);
        Objects.requireNonNull(value);
        return super.put(key, value);
    }

    @Override // java.util.Map, java.util.HashMap
    public final void putAll(Map map) {
        checkMutable();
        // Every key and value is checked before super.putAll runs, so a null anywhere throws and
        // leaves this map unchanged.
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Charset charset = ProtoInternal.CHARSET;
            Objects.requireNonNull(next);
            Objects.requireNonNull(map.get(next));
        }
        super.putAll(map);
    }

    @Override // java.util.Map, java.util.HashMap
    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }
}
