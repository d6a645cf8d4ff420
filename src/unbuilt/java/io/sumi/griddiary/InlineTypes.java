/*
 * Checks whether a descriptor is one of four unsigned-integer serializer descriptors; isInlineType
 * needs isInline() to be true and the descriptor to be in that fixed set.
 */
package io.sumi.griddiary;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class InlineTypes {
    public static final Set inlineTypes = SetFactory.setOf(new Descriptor[]{UIntSerializer.descriptor, ULongSerializer.descriptor, UByteSerializer.descriptor, UShortSerializer.descriptor});

    public static final boolean isInlineType(Descriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        return descriptor.isInline() && inlineTypes.contains(descriptor);
    }
}
