/*
 * Holds four strings, but equality, hashing and printing all use name alone. So two instances that
 * share a name collapse into one key in sets and maps, even when type, value or path differ.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class StringQuad {
    public final String name;
    public final String type;
    public final String value;
    public final String path;

    public StringQuad(String name, String type, String value, String path) {
        this.name = name;
        this.type = type;
        this.value = value;
        this.path = path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Intrinsics.areEqual compares the names with null handling, so two instances with null
        // names count as equal here.
        return (obj instanceof StringQuad) && Intrinsics.areEqual(((StringQuad) obj).name, this.name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
