/*
 * Wraps a single mutable reflective Method so it can act as a lookup key, with equality and
 * hashing based only on that Method. A shared INSTANCE and a static Cache built with 20 sit beside
 * it.
 */
package io.sumi.griddiary;

import java.lang.reflect.Method;

public final class MethodKey {
    public final static Cache CACHE = new Cache(20);
    public static final MethodKey INSTANCE = new MethodKey();
    public Method method;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares exact classes rather than using instanceof.
        if (other == null || MethodKey.class != other.getClass()) {
            return false;
        }
        Method method = ((MethodKey) other).method;
        Method method2 = this.method;
        // Two keys whose method fields are both null count as equal.
        if (method2 != null ? !method2.equals(method) : method != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Method method = this.method;
        // A null method hashes to 0, which is consistent with the null-equals-null rule in equals.
        return method != null ? method.hashCode() : 0;
    }
}
