/*
 * Sequential decoder of typed values, with descriptor-driven access to nested structures, peeked
 * ints and repositioning.
 */
package io.sumi.griddiary;

public interface ValueReader {
    boolean hasNext();

    boolean nextBoolean();

    byte nextByte();

    char nextChar();

    double nextDouble();

    float nextFloat();

    Object readObject(ElementDescriptorHolder elementDescriptorHolder);

    int nextInt();

    long nextLong();

    short nextShort();

    String nextString();

    StructureReader getReader(Descriptor descriptor);

    int peekInt(Descriptor descriptor);

    ValueReader skipTo(Descriptor descriptor);
}
