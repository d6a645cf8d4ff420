/*
 * Declares a reader that skips bytes, reads unsigned shorts, ints and longs, and reports its
 * position.
 */
package io.sumi.griddiary;

import java.io.IOException;

public interface ByteStreamReader {

    void skipBytes(int length) throws IOException;

    int readUnsignedShort() throws IOException;

    int readInt() throws IOException;

    long readLong() throws IOException;

    long getPosition();
}
