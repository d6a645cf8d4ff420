/*
 * Hash key pairing a reflected Method with an argument index. equals and hashCode compare only the
 * method name and the index, so overloads that share a name and index are equal.
 */
package io.sumi.griddiary;

import java.lang.reflect.Method;

public final class MethodKey2 {
    public final int argIndex;
    public final Method method;

    public MethodKey2(Method method, int i) {
        this.argIndex = i;
        this.method = method;
        // Lets the method be invoked even when it is not public.
        method.setAccessible(true);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodKey2)) {
            return false;
        }
        MethodKey2 methodKey2 = (MethodKey2) obj;
        return this.argIndex == methodKey2.argIndex && this.method.getName().equals(methodKey2.method.getName());
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.method.getName().hashCode() + (this.argIndex * 31);
    }
}
