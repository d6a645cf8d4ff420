/*
 * An immutable triple holding a key class, a value class and a Bo1 instance, all set once in the
 * constructor.
 */
package io.sumi.griddiary;

public final class TypeAdapterEntry {
    public final Class keyType;
    public final Class valueType;
    public final Bo1 adapter;

    public TypeAdapterEntry(Class keyType, Class valueType, Bo1 adapter) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.adapter = adapter;
    }
}
