/*
 * Records a reflective call — class, receiver, method and arguments — and prints it as the class
 * name, a dot, the method name with empty parentheses, then the argument list.
 */
package io.sumi.griddiary;

import j$.util.DesugarCollections;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class ReflectiveInvocation {
    public final Class targetClass;
    public final Object receiver;
    public final Method method;
    public final List arguments;

    public ReflectiveInvocation(Class cls, Object obj, Method method2, ArrayList arrayList) {
        this.targetClass = cls;
        this.receiver = obj;
        this.method = method2;
        // The arguments are kept behind an unmodifiable list, so they cannot be changed through
        // this object.
        this.arguments = DesugarCollections.unmodifiableList(arrayList);
    }

    @Override
    public final String toString() {
        return String.format("%s.%s() %s", new Object[]{this.targetClass.getName(), this.method.getName(), this.arguments});
    }
}
