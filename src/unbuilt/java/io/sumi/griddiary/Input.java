/*
 * Extends ByteReader with length and position queries and peek, read and skip operations that take
 * a length and fill a byte array from an offset; the optional forms take allowEndOfInput and
 * return a boolean.
 */
package io.sumi.griddiary;

public interface Input extends ByteReader {
    long getLength();

    long getPeekPosition();

    long getPosition();

    void resetPeekPosition();

    boolean peekOptional(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    void peekFully(int length, byte[] target, int offset);

    void advancePeekPosition(int length);

    boolean readOptional(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    void readFully(byte[] buffer, int offset, int length);

    void skipFully(int length);
}
