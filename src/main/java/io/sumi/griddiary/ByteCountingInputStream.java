/*
 * Keeps a running total of bytes a subclass has consumed. Subclasses add reads through count and
 * take back un-read bytes through pushedBackBytes. The single-byte read is built on the array
 * read, using a shared one-byte buffer.
 */
package io.sumi.griddiary;

import java.io.IOException;
import java.io.InputStream;

public abstract class ByteCountingInputStream extends InputStream {
    private static final int BYTE_MASK = 0xFF;
    private final byte[] single = new byte[1];
    private long bytesRead;


    /**
     * Casts the long total to int, so totals above Integer.MAX_VALUE wrap around.
     */
    @Deprecated
    public int getCount() {
        return (int) this.bytesRead;
    }

    public long getBytesRead() {
        return this.bytesRead;
    }

    public void count(int read) {
        count((long) read);
    }

    public void count(long read) {
        // -1 is the end-of-stream result of a read, so it adds nothing to the total.
        if (read != -1L) {
            this.bytesRead += read;
        }
    }

    public void pushedBackBytes(long pushedBack) {
        this.bytesRead -= pushedBack;
    }

    @Override
    public int read() throws IOException {
        int result = read(this.single, 0, 1);
        // Masks the signed byte to 0..255, so a 0xFF byte returns 255 instead of -1, which would
        // read as end of stream.
        return result == -1 ? -1 : this.single[0] & BYTE_MASK;
    }
}
