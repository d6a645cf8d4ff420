/*
 * Pairs a required non-null tag with a value that may be null, both fixed at construction.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class TaggedString {
    public final String tag;
    public final String value;

    public TaggedString(String tag, String value) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.value = value;
    }
}
