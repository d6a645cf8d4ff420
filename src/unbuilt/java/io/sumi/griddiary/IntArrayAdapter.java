/*
 * Converts int arrays for a serializer. Writing sends each element through the encoder by index.
 * Reading seeds a growable IntList builder from an array and then appends each decoded value to
 * it. empty and collectionSize supply the zero-length array and the element count.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class IntArrayAdapter extends ArrayAdapterBase {
    /**
     * Shared instance built around the int element serializer.
     */
    public static final IntArrayAdapter INSTANCE = new IntArrayAdapter(IntElementSerializer.INSTANCE);

    @Override
    public final Object empty() {
        return new int[0];
    }

    @Override
    public final void writeContent(CompositeEncoder compositeEncoder, Object obj, int i) {
        int[] iArr = (int[]) obj;
        Intrinsics.checkNotNullParameter(compositeEncoder, "encoder");
        Intrinsics.checkNotNullParameter(iArr, "content");
        // Only the first i elements are written, each at its own index, so i must not exceed the
        // array length or indexing throws.
        for (int i2 = 0; i2 < i; i2++) {
            int i3 = iArr[i2];
            // Each cast requires the encoder to be an EncodeOutput, otherwise a ClassCastException
            // is thrown.
            EncodeOutput encodeOutput = (EncodeOutput) compositeEncoder;
            encodeOutput.encodeIntElement(i2, i3, this.descriptor);
        }
    }

    @Override
    public final void readElement(DecodeInput decodeInput, int i, Object obj, boolean z) {
        IntList intList = (IntList) obj;
        Intrinsics.checkNotNullParameter(intList, "builder");
        // The index i only tells the decoder which element to read; the value is always appended
        // at the end of the builder, so elements land in the order they are read.
        int value = decodeInput.decodeIntElement(this.descriptor, i);
        // Capacity is ensured first so that buffer has a free slot at index size before appending.
        MutableIntCounter.ensureExtraCapacity(intList);
        int[] iArr = intList.buffer;
        int i2 = intList.size;
        // size is read before it is incremented, so with size 3 the value goes into index 3 and
        // size becomes 4.
        intList.size = i2 + 1;
        iArr[i2] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] iArr = (int[]) obj;
        Intrinsics.checkNotNullParameter(iArr, "<this>");
        IntList intList = new IntList();
        // The given array becomes the builder's buffer and its length becomes size before capacity
        // 10 is reserved.
        intList.buffer = iArr;
        intList.size = iArr.length;
        intList.ensureCapacity(10);
        return intList;
    }

    @Override
    public final int collectionSize(Object obj) {
        int[] iArr = (int[]) obj;
        Intrinsics.checkNotNullParameter(iArr, "<this>");
        return iArr.length;
    }

    public IntArrayAdapter(ElementDescriptorHolder elementDescriptorHolder) {
        super(elementDescriptorHolder);
    }
}
