/*
 * Declares a byte destination that pulls a given count of bytes from an okio Buffer and exposes a
 * Timeout.
 */
package io.sumi.griddiary;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {

    void write(Buffer source, long byteCount);

    @Override
    void flush();

    Timeout timeout();

    @Override
    void close();
}
