/*
 * Serializer for float arrays built on PrimitiveEncoder. Decoding appends each float to a growable
 * FloatListBuilder. Encoding writes each element after its index. toBuilder wraps an existing
 * array so that more elements can be appended. The shared INSTANCE uses the default descriptor.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class FloatArrayEncoder extends PrimitiveEncoder {
    public static final FloatArrayEncoder INSTANCE = new FloatArrayEncoder(Encoders.DEFAULT_DESCRIPTOR);

    public FloatArrayEncoder(ElementSerializer serializer) {
        super(serializer);
    }

    @Override
    public final void decodeElement(DecodeInput input, int index, Object builder, boolean checkIndex) {
        FloatListBuilder builder2 = (FloatListBuilder) builder;
        Intrinsics.checkNotNullParameter(builder2, "builder");
        float decodeElement = input.readFloat(this.descriptor, index);
        // Capacity is ensured before the write at data[size], so that slot exists. size then grows
        // by one, for example from 3 to 4 after the fourth float.
        ArrayBuilders.ensureCapacityDefault(builder2);
        float[] fArr = builder2.data;
        int i2 = builder2.size;
        fArr[i2] = decodeElement;
        builder2.size = i2 + 1;
    }

    @Override
    public final void encodeContent(ElementEncoder encoder, Object obj, int size) {
        float[] fArr = (float[]) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(fArr, "content");
        // Only the first size elements are written, each preceded by its index, so size must not
        // exceed the array length.
        for (int i = 0; i < size; i++) {
            float value = fArr[i];
            EncodeOutput output = (EncodeOutput) encoder;
            output.encodeElement(this.descriptor, i);
            output.encodeFloat(value);
        }
    }

    @Override
    public final Object newBuffer() {
        return new float[0];
    }

    @Override
    public final int getSize(Object obj) {
        float[] fArr = (float[]) obj;
        Intrinsics.checkNotNullParameter(fArr, "<this>");
        return fArr.length;
    }

    @Override
    public final Object toBuilder(Object obj) {
        float[] fArr = (float[]) obj;
        Intrinsics.checkNotNullParameter(fArr, "<this>");
        FloatListBuilder builder = new FloatListBuilder();
        // The builder takes the given array as its storage and its length as its size, so later
        // appends go after the existing elements.
        builder.data = fArr;
        builder.size = fArr.length;
        builder.ensureCapacity(10);
        return builder;
    }
}
