/*
 * A Serializable GenericArrayType that holds a canonicalized component type. It is equal to any
 * GenericArrayType that TypeUtil.typesEqual accepts, hashes by its component type, and prints as
 * the component's name followed by "[]".
 */
package io.sumi.griddiary;

import j$.util.Objects;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        // Rejects a null type with a NullPointerException before canonicalizing it.
        Objects.requireNonNull(type);
        this.componentType = TypeUtil.canonicalize(type);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof GenericArrayType) && TypeUtil.typesEqual(this, (GenericArrayType) obj);
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        return TypeUtil.typeName(this.componentType) + "[]";
    }
}
