/*
 * Handles Kotlin strings through one shared INSTANCE and a primitive descriptor named
 * kotlin.String. deserialize reads the next string from the reader. serialize casts the value to
 * String, rejects null and pushes it to the emitter.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class StringSerializer implements ElementDescriptorHolder {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.String", BooleanKind.STRING);
    @Override
    public final Object deserialize(ValueReader s) {
        return s.nextString();
    }
    @Override
    public final Descriptor getDescriptor() {
        return DESCRIPTOR;
    }
    @Override
    public final void serialize(ValueEmitter f, Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "value");
        f.pushString(str);
    }
}
