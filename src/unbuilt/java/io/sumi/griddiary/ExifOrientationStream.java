/*
 * Wraps an input stream and splices a fixed 29-byte header plus one orientation byte in after the
 * stream's first two bytes; the inserted bytes consume nothing from the stream. bytesRead counts
 * the bytes handed to the caller, inserted ones included. Both read methods use it to decide
 * whether to pass data through, copy from the header or return the orientation. Because that count
 * only grows, mark and reset are refused.
 */
package io.sumi.griddiary;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationStream extends FilterInputStream {
    public static final byte[] exifHeader = new byte[]{-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2, 0, 0, 0, 1, 0};
    // Position of the orientation byte: two stream bytes followed by the header.
    public static final int exifHeaderLength;
    /**
     * Output position: 0 and 1 come from the stream, 2 to 30 from exifHeader, 31 is the
     * orientation byte, and from 32 on the stream resumes.
     */
    public int bytesRead;
    public final byte orientation;

    static {
        exifHeaderLength = 31;
    }

    public ExifOrientationStream(InputStream stream, int orientation) {
        super(stream);
        // Accepts -1 through 8 and stores the value as a byte; any other value throws
        // IllegalArgumentException.
        if (orientation >= -1 && orientation <= 8) {
            this.orientation = (byte) orientation;
        } else {
            throw new IllegalArgumentException(MessageBuilder2.build(orientation, "Cannot add invalid orientation: "));
        }
    }

    @Override
    public final void mark(int readLimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final int read() throws IOException {
        int position = this.bytesRead;
        int result;
        if (position < 2 || position > exifHeaderLength) {
            result = super.read();
        } else if (position == exifHeaderLength) {
            result = this.orientation;
        } else {
            result = exifHeader[position - 2] & 0xff;
        }

        if (result != -1) {
            this.bytesRead++;
        }

        return result;
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final long skip(long count) throws IOException {
        long skipped = super.skip(count);
        if (skipped > 0L) {
            this.bytesRead = (int) ((long) this.bytesRead + skipped);
        }

        return skipped;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int position = this.bytesRead;
        int orientationPosition = exifHeaderLength;
        int read;
        if (position > orientationPosition) {
            read = super.read(buffer, offset, length);
        } else if (position == orientationPosition) {
            buffer[offset] = this.orientation;
            read = 1;
        } else if (position < 2) {
            // Reads no further than position 2, so a single read never mixes stream bytes with
            // header bytes.
            read = super.read(buffer, offset, 2 - position);
        } else {
            // Copies header bytes only up to the orientation slot. At position 2 with length 100
            // it copies 29 bytes and leaves bytesRead at 31, so the next call returns the
            // orientation byte alone.
            read = Math.min(orientationPosition - position, length);
            System.arraycopy(exifHeader, this.bytesRead - 2, buffer, offset, read);
        }

        if (read > 0) {
            this.bytesRead += read;
        }

        return read;
    }
}
