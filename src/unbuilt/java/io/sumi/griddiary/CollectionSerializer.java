/*
 * Serializer for collections that is built on an element serializer. Decoding reads one element at
 * a time and passes it to insertElement with its index. Encoding writes getSize(obj) elements from
 * iterate(obj) between beginStructure and endStructure.
 */
package io.sumi.griddiary;

import java.util.Iterator;

public abstract class CollectionSerializer extends BaseSerializer {
     public final ElementDescriptorHolder elementSerializer;

     public CollectionSerializer(ElementDescriptorHolder elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override
     public void readElement(DecodeInput decoder, int index, Object builder, boolean checkIndex) {
        insertElement(index, builder, decoder.decodeElement(
                getDescriptor(), index, elementSerializer, null
        ));
    }

    public abstract void insertElement(int index, Object builder, Object element);

    @Override
    public void serialize(ValueEmitter encoder, Object obj) {
        int size = getSize(obj);
        Descriptor descriptor = getDescriptor();
        CompositeEncoder output = ((EncodeOutput) encoder).beginStructure(descriptor);
        Iterator iterator = iterate(obj);
        // The loop is bounded by getSize rather than hasNext, so iterate must yield at least that
        // many elements; each one is encoded at its position, starting from index 0.
        for (int index = 0; index < size; index++) {
            Descriptor descriptor1 = getDescriptor();
            Object element = iterator.next();
            ((EncodeOutput) output).encodeElement(descriptor1, index, elementSerializer,
                    element);
        }
        output.endStructure(descriptor);
    }
}
