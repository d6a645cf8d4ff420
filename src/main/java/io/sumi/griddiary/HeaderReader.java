/*
 * Declares a reader that skips a count and reads ints and shorts.
 */
package io.sumi.griddiary;

import java.io.IOException;

public interface HeaderReader {
    long skip(long j) throws IOException;

    int readInt() throws IOException;

    short readShort() throws IOException;
}
