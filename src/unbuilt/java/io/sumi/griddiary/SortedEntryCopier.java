/*
 * Converts a keyframe source into a KeyframeTable: every entry of the source's int-keyed map is
 * converted with the given converter, and its key is collected into a time list. The list then
 * gains 0 and the source's delayMillis when the map lacks them, and is sorted ascending. For
 * example keys 300 and 100 with delayMillis 500 give the list 0, 100, 300, 500.
 */
package io.sumi.griddiary;

import java.util.Arrays;

public final class SortedEntryCopier implements ResultFactory {
    public final EventDispatcher3 source;

    public SortedEntryCopier(EventDispatcher3 keyframes) {
        this.source = keyframes;
    }

    @Override // io.sumi.griddiary.ResultFactory
    public final KeyframeTable create(TypeConverter converter) {
        EventDispatcher3 spec = this.source;
        IntObjectMap queue = spec.queue;
        IntList intList = new IntList(queue.size + 2);
        IntObjectMap intObjectMap = new IntObjectMap(queue.size);
        int[] keys = queue.keys;
        Object[] values = queue.values;
        long[] control = queue.control;
        int lastGroup = control.length + (-2);
        // Walk the occupied slots of the hash map, eight control bytes per group.
        if (lastGroup >= 0) {
            int i = 0;
            while (true) {
                long j = control[i];
                // Groups failing this control-word test are skipped without scanning their slots.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Each group is scanned over 8 slots except the last, which gets 7: when i
                    // equals lastGroup, ~0 >>> 31 is 1, otherwise it is 0.
                    int slotCount = 8 - (~(i - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // Only slots whose low control byte is below 128 are read as entries;
                        // shifting j by 8 moves the next slot's byte down.
                        if ((j & 255) < 128) {
                            int index = (i << 3) + slot;
                            int time = keys[index];
                            CacheKey entry = (CacheKey) values[index];
                            intList.add(time);
                            // The entry's key is converted to an AnimationVector, while owner and
                            // generation are copied into the new info under the same time.
                            intObjectMap.put(time, new VectorizedKeyframeInfo((AnimationVector) converter.converter.invoke(entry.key), entry.owner, entry.generation));
                        }
                        j >>= 8;
                    }
                    // A short group is the last one, so the scan ends there.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == lastGroup) {
                    break;
                }
                i++;
            }
        }
        if (!queue.containsKey(0)) {
            // Insert 0 at the front of the list.
            int size = intList.size;
            if (size < 0) {
                throw new IndexOutOfBoundsException("Index 0 must be in 0.." + intList.size);
            }
            intList.ensureCapacity(size + 1);
            int[] content = intList.content;
            int currentSize = intList.size;
            if (currentSize != 0) {
                ArrayUtils.copyInto(1, 0, currentSize, content, content);
            }
            content[0] = 0;
            intList.size++;
        }
        if (!queue.containsKey(spec.delayMillis)) {
            intList.add(spec.delayMillis);
        }
        int count = intList.size;
        if (count != 0) {
            int[] content = intList.content;
            // Only the first count ints are sorted; spare capacity beyond them is left alone.
            Arrays.sort(content, 0, count);
        }
        return new KeyframeTable(intList, intObjectMap, spec.delayMillis, MotionTokens.cycleCount3);
    }
}
