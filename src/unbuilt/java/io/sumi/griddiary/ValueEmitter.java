/*
 * Declares a sink for typed values: one push method per Java primitive plus String and null,
 * putValue for a value under an element descriptor, and factories for nested CompositeEmitter or
 * supertype-scoped ValueEmitter instances. getResult hands back a ModuleRegistry.
 */
package io.sumi.griddiary;

public interface ValueEmitter {

    public CompositeEmitter newInstance(Descriptor descriptor);

    public ModuleRegistry getResult();

    public ValueEmitter withSuperType(
            Descriptor descriptor
    );

    public void loadVariable(Descriptor descriptor, int index);

    public void putValue(ElementDescriptorHolder elementDescriptorHolder, Object value);

    public void pushBoolean(boolean value);

    public void pushByte(byte b);

    public void pushShort(short s);

    public void pushInt(int i);

    public void pushLong(long value);

    public void pushFloat(float f);

    public void pushDouble(double d);

    public void pushChar(char c);

    public void pushString(String string);

    public void pushNull();
}
