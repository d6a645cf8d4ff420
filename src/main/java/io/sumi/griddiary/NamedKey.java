/*
 * Wraps a non-null name so that two keys are equal, and hash alike, exactly when their names are
 * equal; toString gives back the bare name.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class NamedKey {
    public final String name;

    public NamedKey(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof NamedKey) && Intrinsics.areEqual(this.name, ((NamedKey) obj).name);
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
