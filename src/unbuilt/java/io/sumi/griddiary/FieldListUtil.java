/*
 * Helpers for a list field read from a message object at a raw memory offset, through the
 * memoryAccessor in BuildFlags.
 */
package io.sumi.griddiary;

public final class FieldListUtil {
    public static RandomAccessList3 getMutableList(Object message, long offset) {
        RandomAccessList3 list = (RandomAccessList3) BuildFlags.memoryAccessor.getObject(message, offset);
        if (!((ImmutableList) list).immutable) {
            int size = list.size();
            // An empty list grows to 10 slots, otherwise the size doubles: size 6 gives 12.
            int newSize = size == 0 ? 10 : size * 2;
            RandomAccessList3 list2 = ((GrowableList) list).grow(newSize);
            // Writing the grown list back at the same offset makes later reads of the field see
            // it.
            BuildFlags.putObject(message, list2, offset);
            return list2;
        }
        return list;
    }

    public static void clearImmutable(Object message, long offset) {
        RandomAccessList3 list = (RandomAccessList3) BuildFlags.memoryAccessor.getObject(message, offset);
        // Only a list flagged immutable is changed; others are left as they are.
        if (((ImmutableList) list).immutable) {
            ((ImmutableList) list).immutable = false;
        }
    }
}
