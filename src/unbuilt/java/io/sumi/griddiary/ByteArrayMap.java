/*
 * Insertion-ordered map that can be frozen against changes. Its hashCode reads byte array keys and
 * values by content, and equals compares byte array values by content. The static EMPTY instance
 * is made immutable when the class loads, while copy() always returns a mutable map. Every
 * mutating override checks the mutable flag first and throws UnsupportedOperationException when it
 * is false. put and putAll also reject null keys and values by dereferencing them.
 */
package io.sumi.griddiary;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ByteArrayMap extends LinkedHashMap<Object, Object> {
    public static final ByteArrayMap EMPTY;
    /**
     * Gate for put, putAll, remove and clear; it is true for maps from the no-argument constructor
     * and for maps returned by copy().
     */
    public boolean mutable;

    static {
        ByteArrayMap empty = new ByteArrayMap();
        EMPTY = empty;
        empty.mutable = false;
    }

    public ByteArrayMap() {
        this.mutable = true;
    }

    public final ByteArrayMap copy() {
        // An empty source yields a plain new map, which is already mutable through the no-argument
        // constructor.
        if (this.isEmpty()) {
            return new ByteArrayMap();
        }
        ByteArrayMap other = new ByteArrayMap(this);
        other.mutable = true;
        return other;
    }

    @Override
    public final void clear() {
        this.checkMutable();
        super.clear();
    }

    @Override
    public final Set<Map.Entry<Object, Object>> entrySet() {
        if (this.isEmpty()) {
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    @Override
    public final boolean equals(Object o) {
        boolean isEqual;
        if (o instanceof Map) {
            Map map = (Map) o;
            isEqual = true;
            // The same instance is equal at once; otherwise sizes must match before entries are
            // compared one by one.
            if (this != map) {
                if (this.size() != map.size()) {
                    isEqual = false;
                } else {
                    Iterator it = this.entrySet().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }

                        Map.Entry next = (Map.Entry) it.next();
                        if (!map.containsKey(next.getKey())) {
                            isEqual = false;
                            break;
                        }

                        Object contentValue = next.getValue();
                        Object otherValue = map.get(next.getKey());

                        // Byte arrays use Arrays.equals because their own equals compares
                        // identity. Other values use equals, which relies on put and putAll having
                        // kept nulls out.
                        if (contentValue instanceof byte[] && otherValue instanceof byte[]) {
                            if (!Arrays.equals((byte[]) contentValue, (byte[]) otherValue)) {
                                isEqual = false;
                                break;
                            }
                        } else if (!contentValue.equals(otherValue)) {
                            isEqual = false;
                            break;
                        }
                    }
                }
            }

            if (isEqual) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int h = 0;

        Iterator it = this.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();

            int keyHash;
            Object key = entry.getKey();
            if (key instanceof byte[]) {
                byte[] bytes = (byte[]) key;
                Charset charset = TextCharsets.DEFAULT;
                // The hash is seeded with the array length and folded as h*31+b for each byte; for
                // {1, 2}: 2, then 2*31+1 = 63, then 63*31+2 = 1955. A result of zero is replaced
                // by 1.
                int length = keyHash = bytes.length;
                for (int i = 0; i < length; i++) {
                    keyHash = keyHash * 31 + bytes[i];
                }
                if (keyHash == 0) {
                    keyHash = 1;
                }
            } else {
                keyHash = key.hashCode();
            }

            int valueHash;
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                Charset charset = TextCharsets.DEFAULT;
                int length = valueHash = bytes.length;
                for (int i = 0; i < length; i++) {
                    valueHash = valueHash * 31 + bytes[i];
                }
                if (valueHash == 0) {
                    valueHash = 1;
                }
            } else {
                valueHash = value.hashCode();
            }

            // Summing key XOR value over the entries makes the result independent of iteration
            // order, as the Map.hashCode contract requires.
            h += keyHash ^ valueHash;
        }

        return h;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Object put(Object keyObj, Object valueObj) {
        // The mutability check runs before the null checks, so a frozen map throws
        // UnsupportedOperationException even for null arguments.
        this.checkMutable();

        Charset charset = TextCharsets.DEFAULT;
        // Rejects null keys and values.
        keyObj.getClass();
        valueObj.getClass();

        return super.put(keyObj, valueObj);
    }

    @Override
    public final void putAll(Map other) {
        checkMutable();

        // Every entry is checked before super.putAll runs, so a null anywhere leaves this map
        // unchanged.
        for (Object key : other.keySet()) {
            Charset charset = TextCharsets.DEFAULT;
            // Rejects null keys and values.
            key.getClass();
            other.get(key).getClass();
        }

        super.putAll(other);
    }

    @Override
    public final Object remove(Object key) {
        this.checkMutable();
        return super.remove(key);
    }

    /**
     * Leaves mutable at its default of false, so a map built this way rejects writes until the
     * flag is set; copy() sets it straight after.
     */
    public ByteArrayMap(Map from) {
        super(from);
    }
}
