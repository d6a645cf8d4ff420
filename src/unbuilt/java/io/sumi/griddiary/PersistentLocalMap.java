/*
 * Presents a hash-trie store as a Map with LocalKey keys and LocalValue values. Lookups check the
 * type of the key or value first and treat any other type, null included, as absent instead of
 * throwing; only then do they ask the store. The Java 8 default operations, such as compute,
 * merge, forEach and replace, go to the j$ Map$_CC default implementations, which work through
 * this map's own methods.
 */
package io.sumi.griddiary;

import j$.util.Map;
import j$.util.Map$_CC;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class PersistentLocalMap extends HashTrieStore implements LocalValueMap, Map {

    @Override // j$.util.Map
    public final Object compute(Object obj, BiFunction biFunction) {
        return Map$_CC.$default$compute(this, obj, biFunction);
    }

    @Override // j$.util.Map
    public final Object computeIfAbsent(Object obj, Function function) {
        return Map$_CC.$default$computeIfAbsent(this, obj, function);
    }

    @Override // j$.util.Map
    public final Object computeIfPresent(Object obj, BiFunction biFunction) {
        return Map$_CC.$default$computeIfPresent(this, obj, biFunction);
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        // instanceof is false for null and for any other type, so such keys report absent without
        // a search of the trie.
        if (!(obj instanceof LocalKey)) {
            return false;
        }
        return super.containsKey((LocalKey) obj);
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof LocalValue)) {
            return false;
        }
        // A value that is not a LocalValue is reported absent without a search of the store.
        return super.containsValue((LocalValue) obj);
    }

    @Override // j$.util.Map
    public final void forEach(BiConsumer biConsumer) {
        Map$_CC.$default$forEach(this, biConsumer);
    }

    @Override // java.util.Map
    public final Object get(Object obj) {
        if (!(obj instanceof LocalKey)) {
            return null;
        }
        // Returns null both for a key of the wrong type and for a missing key, so the result alone
        // does not tell the two apart.
        return (LocalValue) super.get((LocalKey) obj);
    }

    @Override // j$.util.Map
    public final Object getOrDefault(Object obj, Object obj2) {
        // A key of the wrong type returns the default as given; on the other path the default is
        // cast, so it must be a LocalValue or null.
        if (!(obj instanceof LocalKey)) {
            return obj2;
        }
        return (LocalValue) Map$_CC.$default$getOrDefault(this, (LocalKey) obj, (LocalValue) obj2);
    }

    @Override // j$.util.Map
    public final Object merge(Object obj, Object obj2, BiFunction biFunction) {
        return Map$_CC.$default$merge(this, obj, obj2, biFunction);
    }

    @Override // j$.util.Map
    public final Object putIfAbsent(Object obj, Object obj2) {
        return Map$_CC.$default$putIfAbsent(this, obj, obj2);
    }

    @Override // j$.util.Map
    public final boolean remove(Object obj, Object obj2) {
        return Map$_CC.$default$remove(this, obj, obj2);
    }

    @Override // j$.util.Map
    public final Object replace(Object obj, Object obj2) {
        return Map$_CC.$default$replace(this, obj, obj2);
    }

    @Override // j$.util.Map
    public final void replaceAll(BiFunction biFunction) {
        Map$_CC.$default$replaceAll(this, biFunction);
    }

    @Override // j$.util.Map
    public final boolean replace(Object obj, Object obj2, Object obj3) {
        return Map$_CC.$default$replace(this, obj, obj2, obj3);
    }

    /**
     * Shared empty map, built on MapNode.EMPTY with 0 passed as the second argument.
     */
    public static final PersistentLocalMap EMPTY = new PersistentLocalMap(MapNode.EMPTY, 0);

    public PersistentLocalMap(MapNode owner, int i) {
        super(owner, i);
    }
}
