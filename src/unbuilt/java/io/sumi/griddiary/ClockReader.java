/*
 * Reads timestamps from a byte buffer. A static helper pulls a timestamp out of a 9-byte header,
 * and readInt decodes a big-endian 32-bit value. Both timestamps and the duration start at a
 * sentinel that also marks failure. finishRead empties the buffer, marks reading as finished and
 * rewinds the input. Both constructor branches do identical work, as do both finishRead branches,
 * so variant only records which was asked for.
 */
package io.sumi.griddiary;

public final class ClockReader {

    public final BitReader buffer;

    public boolean finished;

    public boolean lastFound;

    public final SampleClock clock;

    public boolean firstFound;

    public long firstTimestamp;

    public long lastTimestamp;

    public long duration;

    public final int variant;

    public static int readInt(int i, byte[] bytes) {
        // The byte at i is the most significant. For example, bytes 0, 0, 1, 2 give 1<<8 | 2 =
        // 258.
        return (bytes[i + 3] & 255) | ((bytes[i] & 255) << 24) | ((bytes[i + 1] & 255) << 16) | ((bytes[i + 2] & 255) << 8);
    }

    public ClockReader(int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                this.clock = new SampleClock(0L);
                // Uses the same sentinel that readTimestamp returns on failure, so an untouched
                // field reads as no timestamp.
                this.firstTimestamp = -9223372036854775807L;
                this.lastTimestamp = -9223372036854775807L;
                this.duration = -9223372036854775807L;
                this.buffer = new BitReader();
                return;
            default:
                this.clock = new SampleClock(0L);
                this.firstTimestamp = -9223372036854775807L;
                this.lastTimestamp = -9223372036854775807L;
                this.duration = -9223372036854775807L;
                this.buffer = new BitReader();
                return;
        }
    }

    public final void finishRead(BufferedExtractorInput input) {
        switch (this.variant) {
            case 0:
                byte[] bytes = Config.EMPTY_BYTES;
                BitReader bitReader = this.buffer;
                // Points the reader at the shared empty array so later reads see no bytes.
                bitReader.reset(bytes.length, bytes);
                this.finished = true;
                // Rewinds the input so the next consumer starts again at byte 0.
                input.position = 0;
                return;
            default:
                byte[] bytes2 = Config.EMPTY_BYTES;
                BitReader bitReader2 = this.buffer;
                bitReader2.reset(bytes2.length, bytes2);
                this.finished = true;
                input.position = 0;
                return;
        }
    }

    // Assembles a 33-bit timestamp from a marker-checked 9-byte header without moving the read position.
    public static long readTimestamp(BitReader bitReader) {
        int position = bitReader.position;
        // All nine bytes must be available. With fewer, the sentinel is returned and nothing is
        // read.
        if (bitReader.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] bytes = new byte[9];
        bitReader.readBytes(0, bytes, 9);
        // Restores the saved offset, so peeking does not consume the header.
        bitReader.setPosition(position);
        // All five marker masks must match. If any one fails, the bytes are not decoded and the
        // sentinel is returned.
        if ((bytes[0] & 196) == 68 && (bytes[2] & 4) == 4 && (bytes[4] & 4) == 4 && (bytes[5] & 1) == 1 && (bytes[8] & 3) == 3) {
            // Bytes 0 to 4 supply the value: byte 0 gives bits 28 to 32, byte 1 bits 20 to 27,
            // byte 2 bits 13 to 19, byte 3 bits 5 to 12 and byte 4 bits 0 to 4. Bytes 5 to 8 take
            // part only in the marker checks.
            return ((((long) bytes[0]) & 3) << 28) | ((((long) bytes[0]) & 56) >> 3 << 30) | ((((long) bytes[1]) & 255) << 20) | ((((long) bytes[2]) & 3) << 13) | ((((long) bytes[2]) & 248) >> 3 << 15) | ((((long) bytes[3]) & 255) << 5) | ((((long) bytes[4]) & 248) >> 3);
        }
        return -9223372036854775807L;
    }
}
