/*
 * Serializable ParameterizedType value built from an owner, a raw class and type arguments, each
 * canonicalized through CoroutineLauncher at construction. The argument array is copied both in
 * and out, so neither the caller's array nor a returned one can change the stored arguments.
 * Equality goes through equalsParameterized, so it can match other ParameterizedType
 * implementations.
 */
package io.sumi.griddiary;

import j$.util.Objects;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Class<?> rawType, Type... typeArguments) {
        Objects.requireNonNull(rawType);
        // Require an owner type if the raw type needs it
        if (ownerType == null && !Modifier.isStatic(rawType.getModifiers()) && rawType.getDeclaringClass()
                != null) {
            // Thrown when e.g. an inner class Outer.Inner comes with a null owner; top-level and
            // static nested classes accept a null owner.
            throw new IllegalArgumentException(
                    "Must specify owner type for " + rawType);
        }

        this.ownerType = ownerType == null ?
                null : CoroutineLauncher.canonicalize(ownerType);
        this.rawType = CoroutineLauncher.canonicalize(rawType);
        // Cloned before the loop writes canonical forms back, so the caller's array stays as
        // passed.
        this.typeArguments = typeArguments.clone();
        for (int t = 0, length = this.typeArguments.length; t < length; t++) {
            // Each argument must be non-null and non-primitive, and is checked before it is
            // canonicalized.
            Objects.requireNonNull(this.typeArguments[t]);
            CoroutineLauncher.checkNotPrimitive(this.typeArguments[t]);
            this.typeArguments[t] = CoroutineLauncher.canonicalize(this.typeArguments[t]);
        }
    }

    @Override
    public Type[] getActualTypeArguments() {
        // Returns a copy so callers cannot alter the stored arguments.
        return typeArguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParameterizedType
                && CoroutineLauncher.equalsParameterized(this, (ParameterizedType) other);
    }

    @Override
    public int hashCode() {
        // A null owner contributes 0 to the XOR.
        return Arrays.hashCode(typeArguments) ^ rawType.hashCode() ^
                (ownerType != null ? ownerType.hashCode() : 0);
    }

    @Override
    public String toString() {
        int length = typeArguments.length;
        if (length == 0) {
            return CoroutineLauncher.typeToString(rawType);
        }
        // Capacity is an estimate of 30 characters per part, e.g. 90 for two arguments.
        StringBuilder stringBuilder = new StringBuilder(30 * (length + 1));
        stringBuilder.append(CoroutineLauncher.typeToString(rawType));
        stringBuilder.append("<").append(CoroutineLauncher.typeToString(typeArguments[0]));
        for (int i = 1; i < length; i++) {
            stringBuilder.append(", ").append(CoroutineLauncher.typeToString(typeArguments[i]));
        }
        return stringBuilder.append(">").toString();
    }
}
