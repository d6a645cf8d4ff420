/*
 * Source wrapper that pulls upstream bytes into its own buffer and copies them to the caller.
 * After each match of PATTERN it may rewrite the bytes that follow. require tops the buffer up
 * through the superclass read, so matches and look-ahead bytes can be checked before copying.
 */
package io.sumi.griddiary;

public final class ScanningSource extends StreamWrapper {
    public static final ByteString PATTERN;
    public final Buffer buffer = new Buffer();

    static {
        ByteString empty = ByteString.EMPTY;
        PATTERN = HexCodec.decodeHex("0021F904");
    }

    public ScanningSource(BufferReader bufferReader) {
        super(bufferReader);
    }

    // Copies data through, raising frame delays below 2 in matched GIF graphic control blocks to 10.
    @Override
    public final long read(Buffer buffer2, long j) {
        // Fill the buffer toward j bytes first. If it is still empty, input has ended: report -1,
        // or 0 when zero bytes were requested.
        require(j);
        Buffer buffer3 = this.buffer;
        if (buffer3.size == 0) {
            return j != 0 ? -1 : 0;
        }
        long j3 = 0;
        while (true) {
            ByteString pattern = PATTERN;
            long index = -1;
            do {
                byte first = pattern.data[0];
                // Find the pattern's first byte, then confirm the whole pattern at that position;
                // on a mismatch the scan resumes one byte further on.
                index = this.buffer.indexOf(first, index + 1, Long.MAX_VALUE);
            } while (index != -1 && (!require(pattern.data.length) || !buffer3.rangeEquals(index, pattern)));
            if (index == -1) {
                if (j3 < j) {
                    j3 += RangeUtils.coerceAtLeast(buffer3.read(buffer2, j - j3), 0L);
                }
                // No further match: copy what is left of the request, then return the total, or -1
                // if nothing was copied.
                return j3 == 0 ? -1 : j3;
            }
            // Copy everything up to and including the four pattern bytes, so the buffer now starts
            // just after the match.
            j3 += RangeUtils.coerceAtLeast(buffer3.read(buffer2, index + 4), 0L);
            if (require(5) && buffer3.getByte(4) == 0) {
                // When byte 4 is 0, bytes 1 and 2 form a little-endian 16-bit value. Example: 0x01
                // then 0x00 give 1, which is below 2, so the output gets byte 0, then 10 and 0,
                // and those three bytes are skipped from the buffer.
                int high = (buffer3.getByte(2) & 255) << 8;
                if (((buffer3.getByte(1) & 255) | high) < 2) {
                    buffer2.writeByte(buffer3.getByte(0));
                    buffer2.writeByte(10);
                    buffer2.writeByte(0);
                    buffer3.skip(3);
                }
            }
        }
    }

    /**
     * Returns true once the buffer holds at least j bytes, reading only the shortfall through the
     * superclass read; a short read returns false.
     */
    public final boolean require(long j) {
        Buffer buffer2 = this.buffer;
        if (buffer2.size >= j) {
            return true;
        }
        long j2 = j - buffer2.size;
        if (super.read(buffer2, j2) != j2) {
            return false;
        }
        return true;
    }
}
