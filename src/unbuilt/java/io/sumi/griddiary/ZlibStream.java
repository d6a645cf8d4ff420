/*
 * Pairs an in-memory buffer with a raw deflate codec: mode 1 wraps the buffer in an inflating
 * source, and any other mode wraps it in a deflating sink. The stream and its Inflater or Deflater
 * are created together and held until close shuts the stream.
 */
package io.sumi.griddiary;

import java.io.Closeable;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public final class ZlibStream implements Closeable {
    public final Buffer buffer;
    public final boolean nowrap;
    public final Closeable stream;
    public final Object zstream;
    public final int mode;

    public ZlibStream(boolean zlibOnly, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1: {
                this.nowrap = zlibOnly;
                Buffer buffer = new Buffer();
                this.buffer = buffer;
                // Passing true makes the Inflater expect raw deflate data with no zlib header or
                // trailer.
                Inflater inflater = new Inflater(true);
                this.zstream = inflater;
                this.stream = new InflaterSource(AttrIds.wrapBytes(buffer), inflater);
                break;
            }
            default: {
                this.nowrap = zlibOnly;
                Buffer buffer = new Buffer();
                this.buffer = buffer;
                // Level -1 is Deflater's default compression level, and true again omits the zlib
                // header and checksum.
                Deflater deflater = new Deflater(-1, true);
                this.zstream = deflater;
                this.stream = new DeflaterSink(buffer, deflater);
            }
        }
    }

    @Override
    public void close() {
        switch (this.mode) {
            default: {
                ((InflaterSource) this.stream).close();
                break;
            }
            case 0: {
                ((DeflaterSink) this.stream).close();
            }
        }
    }
}
