/*
 * Decodes tagged values from a BitReader into Java objects. readValue reads one value for a type
 * tag and recurses for containers. readMap and the tag-3 object read string keys, each followed by
 * a tag and value. A tag with no case yields null, which containers leave out, and initialCapacity
 * caps preallocation.
 */
package io.sumi.griddiary;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class ObjectDecoder extends Node3 {
    public long count;
    public long[] offsets;
    public long[] lengths;

    public static Serializable readValue(int type, BitReader bitReader) {
        switch (type) {
            case 0: {
                return (double) Double.longBitsToDouble(bitReader.readLong());
            }
            case 1: {
                // A tag-sized read of exactly 1 is true; any other value is false.
                return bitReader.readType() == 1;
            }
            case 2: {
                return ObjectDecoder.readString(bitReader);
            }
            case 3: {
                // Key/value pairs until an end marker (type 9)
                HashMap<String, Object> obj = new HashMap<>();
                // Pairs run until a value tag of 9 with no count. The key is read before the tag,
                // so a discarded key precedes the terminator.
                while (true) {
                    String key = ObjectDecoder.readString(bitReader);
                    int valueType = bitReader.readType();
                    if (valueType == 9) {
                        break;
                    }
                    Object value = ObjectDecoder.readValue(valueType, bitReader);
                    if (value != null) {
                        // A repeated key replaces the earlier value.
                        obj.put(key, value);
                    }
                }
                return obj;
            }
            case 8: {
                return ObjectDecoder.readMap(bitReader);
            }
            case 10: {
                int size = bitReader.readInt();
                // A claimed size of 1000000 with 20 units left preallocates 20; a negative size
                // gives capacity 0 and the loop does not run.
                ArrayList<Object> arr = new ArrayList<>(ObjectDecoder.initialCapacity(size, bitReader));
                for (int i = 0; i < size; i++) {
                    int valueType = bitReader.readType();
                    Object value = ObjectDecoder.readValue(valueType, bitReader);
                    if (value != null) {
                        arr.add(value);
                    }
                }
                return arr;
            }
            case 11: {
                double milliseconds = Double.longBitsToDouble(bitReader.readLong());
                bitReader.skip(2);
                // The millisecond double is truncated toward zero, so 1500.7 becomes 1500.
                return new Date((long) milliseconds);
            }
            default:
                return null;
        }
    }

    /**
     * Unlike tag 3, the pair count comes first and there is no terminator.
     */
    public static HashMap<String, Object> readMap(BitReader bitReader) {
        int size = bitReader.readInt();
        HashMap<String, Object> obj = new HashMap<>(ObjectDecoder.initialCapacity(size, bitReader));
        for (int i = 0; i < size; i++) {
            String key = ObjectDecoder.readString(bitReader);
            int valueType = bitReader.readType();
            Object value = ObjectDecoder.readValue(valueType, bitReader);
            if (value != null) {
                obj.put(key, value);
            }
        }
        return obj;
    }

    private static int initialCapacity(int size, BitReader bitReader) {
        int remaining = bitReader.buffer.length - bitReader.position;
        return Math.max(0, Math.min(size, remaining));
    }

    public static String readString(BitReader bitReader) {
        int length = bitReader.readLength();
        // The start is captured before skip advances past the string.
        int offset = bitReader.position;
        bitReader.skip(length);
        return new String(bitReader.buffer, offset, length);
    }

    public ObjectDecoder(Object object, int objectCount) {
        super(object, objectCount);
    }
}
