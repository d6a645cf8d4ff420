/*
 * Consumes sample data without keeping it: reads go into one reusable 4096-byte scratch buffer,
 * appended bytes are skipped in the given BitReader, and format and sampleEnd do nothing.
 */
package io.sumi.griddiary;

import java.io.EOFException;

public final class SampleReader implements Reader {
    public final byte[] buffer = new byte[4096];

    @Override
    public final void format(Swatch swatch) {
    }

    @Override
    public final int read(
            Input input, int length, boolean allowEndOfInput)
            throws ReadException, SourceException, StreamException, InputException, DataException, LoadException, EOFException {
        return readInput(input, length, allowEndOfInput);
    }

    @Override
    public final void sampleEnd(long timeUs, int flags, int sampleSize, int remainingSampleSize, SampleInfo2 sampleInfo) {
    }

    @Override
    public final int readInput(Input input, int length, boolean allowEndOfInput)
            throws ReadException, SourceException, StreamException, InputException, DataException, LoadException, EOFException {
        // At most 4096 bytes are read per call, whatever length asks for; e.g. a length of 10000
        // reads up to 4096, and the return value is the number actually consumed.
        int result = input.read(buffer, 0, Math.min(buffer.length, length));
        // A result of -1 from input means end of data: it is passed through when allowEndOfInput
        // is true and thrown as EOFException otherwise.
        if (result == -1) {
            if (allowEndOfInput) {
                return -1;
            } else {
                throw new EOFException();
            }
        }
        return result;
    }

    @Override
    public final void appendSample(int size, BitReader buffer) {
        buffer.skipBytes(size);
    }

    @Override
    public final void appendBytes(BitReader buffer, int length, int sampleIndex) {
        buffer.skipBytes(length);
    }
}
