/*
 * Returns the single shared SerializerHolder.INSTANCE on every serializer call.
 */
package io.sumi.griddiary;

public final class SerializerProvider {

    public final Serializer serializer() {
        return SerializerHolder.INSTANCE;
    }

}
