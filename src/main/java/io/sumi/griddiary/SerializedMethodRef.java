/*
 * Holds a method's return type, name and parameter types in public mutable fields, in a class
 * marked Serializable.
 */
package io.sumi.griddiary;

import java.io.Serializable;

public final class SerializedMethodRef implements Serializable {
    public Class returnType;
    public String methodName;
    public Class[] parameterTypes;
}
