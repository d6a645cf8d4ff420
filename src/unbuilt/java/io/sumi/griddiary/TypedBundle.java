/*
 * Wraps a bundle with a type tag and throws IllegalArgumentException for an empty type, after the
 * superclass constructor has already received both values.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public class TypedBundle extends TextSegmenter {
    public TypedBundle(Bundle bundle, String type) {
        super(bundle, type);
        Intrinsics.checkNotNullParameter(bundle, "data");
        if (type.length() <= 0) {
            throw new IllegalArgumentException("type should not be empty".toString());
        }
    }
}
