/*
 * Presents a Descriptor in its nullable form: the name gains a trailing '?', isNullable is true,
 * and flags come from ModifierKt.flagsOf. Every other query goes to the wrapped descriptor.
 * Equality and hash code depend only on the wrapped descriptor.
 */
package io.sumi.griddiary;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class NullableTypeWrapper implements Descriptor, TypeMarker {
    public final Descriptor original;
    public final String nullableName;
    public final Set extraFlags;

    public NullableTypeWrapper(Descriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "original");
        this.original = descriptor;
        // The name is built once; an original named "Foo" gives "Foo?".
        StringBuilder sb = new StringBuilder();
        sb.append(descriptor.getName());
        sb.append('?');
        this.nullableName = sb.toString();
        // Computed once here and returned by getFlags, while hasFlag still asks the original.
        this.extraFlags = ModifierKt.flagsOf(descriptor);
    }

    @Override
    public final CoroutineLauncher getConstructor() {
        return this.original.getConstructor();
    }

    @Override
    public final int getArgumentsCount() {
        return this.original.getArgumentsCount();
    }

    @Override
    public final List getAnnotationsAt(int i) {
        return this.original.getAnnotationsAt(i);
    }

    @Override
    public final Descriptor getArgument(int i) {
        return this.original.getArgument(i);
    }

    @Override
    public final String getArgumentName(int i) {
        return this.original.getArgumentName(i);
    }

    @Override
    public final List getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override
    public final boolean isNullable() {
        return true;
    }

    @Override
    public final boolean isInline() {
        return this.original.isInline();
    }

    @Override
    public final int indexOfName(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return this.original.indexOfName(str);
    }

    @Override
    public final boolean hasFlag(int i) {
        return this.original.hasFlag(i);
    }

    @Override
    public final Set getFlags() {
        return this.extraFlags;
    }

    @Override
    public final String getName() {
        return this.nullableName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two wrappers match when their originals match; through this method a wrapper never
        // equals a bare descriptor.
        if (!(obj instanceof NullableTypeWrapper)) {
            return false;
        }
        Descriptor descriptor = ((NullableTypeWrapper) obj).original;
        if (!Intrinsics.areEqual(this.original, descriptor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // An original hashing to 7 gives 217, so a wrapper and its original usually hash
        // differently.
        return this.original.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // Uses the original's toString rather than getName, so the two results can differ.
        return this.original + "?";
    }
}
