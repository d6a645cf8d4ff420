/*
 * Descriptor for a type of enum kind whose member descriptors are built lazily on first access.
 * Equality requires another Descriptor of EnumKind with the same name and equal values from
 * ModifierKt.valuesOf. hashCode mixes the name's hash with a 31-based hash over the element names.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class TypeDescriptor extends InlineValue {
    public final EnumKind kind = EnumKind.INSTANCE;
    public final SynchronizedLazy members;

    public TypeDescriptor(String str, int i) {
        super(str, null, i);
        // TypeNamesProvider computes the member array once, the first time getValue is called.
        members = RuntimeUtils.lazy(new TypeNamesProvider(i, str, this));
    }

    @Override
    public final Descriptor getMember(int i) {
        // The index must fall within the member array, otherwise ArrayIndexOutOfBoundsException is
        // thrown.
        return ((Descriptor[]) members.getValue())[i];
    }

    @Override
    public final CoroutineLauncher getKind() {
        return kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Descriptor)) {
            return false;
        }
        Descriptor descriptor = (Descriptor) obj;
        if (descriptor.getKind() != EnumKind.INSTANCE) {
            return false;
        }
        String str = descriptor.getName();
        if (!name.equals(str)) {
            return false;
        }
        if (!Intrinsics.areEqual(ModifierKt.valuesOf(this), ModifierKt.valuesOf(descriptor))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = name.hashCode();
        ElementNameIterator q = new ElementNameIterator(this);
        int i = 1;
        while (q.hasNext()) {
            Object next = q.next();
            int i2 = i * 31;
            String str = (String) next;
            // Null names count as 0. Example: for names a and b, i = (31 + hash(a)) * 31 +
            // hash(b).
            i = i2 + (str != null ? str.hashCode() : 0);
        }
        return (hashCode * 31) + i;
    }

    @Override
    public final String toString() {
        // Output looks like name(item, item, ...).
        return Collections2.joinToString(new MultiIterable(this, 3), ", ", name.concat("("), ")", null, 56);
    }
}
