/*
 * Returns the shared DescriptorSerializer instance as the serializer on every call.
 */
package io.sumi.griddiary;

public final class SerializerHolder{
    public final ElementDescriptorHolder serializer() {
        return DescriptorSerializer.INSTANCE;
    }
}
