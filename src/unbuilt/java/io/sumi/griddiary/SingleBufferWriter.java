/*
 * BufferWriterBase subclass whose constructor passes its source to the superclass. It also holds a
 * shared DialogFactory created with argument 9.
 */
package io.sumi.griddiary;

public final class SingleBufferWriter extends BufferWriterBase {
    public static final DialogFactory INSTANCE_FACTORY;

    public SingleBufferWriter(BufferSource imageSource) {
        super(imageSource);
    }

    static {
        final int i = 9;
        INSTANCE_FACTORY = new DialogFactory(i);
    }
}
