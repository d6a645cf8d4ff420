/*
 * Wraps a UriDataSource with a growable byte buffer that reads can be served from before the
 * source is asked. position is the stream offset of buffer index 0, bufferOffset marks the end of
 * buffered data, and peekBufferPosition is a cursor inside that data. ensureBuffered and
 * readFromBuffer fill the buffer through readFromSource and move the cursor;
 * makeRoomToWriteNewData drops consumed bytes from the front and resets the cursor. The consuming
 * methods take buffered bytes first, then read the source directly and advance position.
 */
package io.sumi.griddiary;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Arrays;

public final class BufferedExtractorInput implements DataReader {
    /**
     * Extra free space added when the buffer grows and kept when it shrinks: 65536 bytes.
     */
    private static final int PEEK_MIN_FREE_SPACE_APPEND = 65536;
    /**
     * Index one past the last buffered byte; bytes before it were read from the source but are not
     * yet counted in position.
     */
    public int bufferOffset;
    public final UriDataSource dataSource;
    public byte[] peekBuffer;
    /**
     * Stream offset of peekBuffer index 0, advanced by the bytes the consuming methods hand out.
     */
    public long position;
    public int peekBufferPosition;
    /**
     * 4096-byte target for bytes that are skipped and thrown away.
     */
    public final byte[] scratchSpace;
    public final long streamLength;

    static {
        // The module name is registered once, when the class is loaded.
        MediaModuleRegistry.registerModule("media3.extractor");
    }

    public BufferedExtractorInput(UriDataSource uriDataSource, long position, long streamLength) {
        this.dataSource = uriDataSource;
        this.position = position;
        this.streamLength = streamLength;
        this.peekBuffer = new byte[65536];
        this.scratchSpace = new byte[4096];
    }

    /**
     * Performs one read of at most length minus bytesAlreadyRead bytes into target at offset plus
     * bytesAlreadyRead, and returns the new running total so callers can loop until it reaches
     * length. End of input gives -1 only when nothing was read yet and allowEndOfInput is set;
     * otherwise it throws EOFException. Example: length 10, bytesAlreadyRead 4, source returns 3,
     * result 7.
     */
    public final int readFromSource(byte[] target, int offset, int length, boolean allowEndOfInput, int bytesAlreadyRead) {
        try {
            // Interruption is checked before each read so a cancelled thread stops between reads;
            // the check clears the flag.
            if (Thread.interrupted()) {
                throw new InterruptedIOException();
            }
            int read = this.dataSource.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
            if (read != -1) {
                return bytesAlreadyRead + read;
            }
            if (bytesAlreadyRead == 0 && allowEndOfInput) {
                return -1;
            }
            throw new EOFException();
        } catch (Throwable th) {
            // Checked exceptions pass through unchanged via the generic rethrow, so the method
            // need not declare them.
            throw rethrow(th);
        }
    }

    /**
     * Makes length bytes available from the cursor onward, reading the shortfall into peekBuffer,
     * then moves the cursor past them. It returns false only when the source ends before any new
     * byte and allowEndOfInput is true.
     */
    public final boolean ensureBuffered(int length, boolean allowEndOfInput) {
        ensureCapacity(length);
        // Bytes already ahead of the cursor count toward length, and new data is written at
        // bufferOffset. Example: bufferOffset 100, cursor 90, length 30 gives 10 buffered, so up
        // to 20 more are read into index 100 onward.
        int peekBufferLength = this.bufferOffset - this.peekBufferPosition;
        while (peekBufferLength < length) {
            peekBufferLength = readFromSource(this.peekBuffer, this.peekBufferPosition, length, allowEndOfInput, peekBufferLength);
            if (peekBufferLength == -1) {
                return false;
            }
            this.bufferOffset = this.peekBufferPosition + peekBufferLength;
        }
        this.peekBufferPosition += length;
        return true;
    }

    /**
     * Grows peekBuffer, keeping its content, when length bytes would not fit after the cursor. The
     * new size comes from Config.nextCapacity given double the old size and the required size plus
     * 65536 and plus 524288.
     */
    public final void ensureCapacity(int length) {
        int requiredLength = this.peekBufferPosition + length;
        if (requiredLength > this.peekBuffer.length) {
            this.peekBuffer = Arrays.copyOf(this.peekBuffer, Config.nextCapacity(this.peekBuffer.length * 2, requiredLength + PEEK_MIN_FREE_SPACE_APPEND, requiredLength + 524288));
        }
    }

    /**
     * Removes the first bytesConsumed buffered bytes by moving the rest to index 0, and resets the
     * cursor to 0. Example: bufferOffset 100 and bytesConsumed 30 leave 70 bytes at indices 0 to
     * 69.
     */
    public final void makeRoomToWriteNewData(int bytesConsumed) {
        int remaining = this.bufferOffset - bytesConsumed;
        this.bufferOffset = remaining;
        this.peekBufferPosition = 0;
        byte[] oldBuffer = this.peekBuffer;
        // Shrink the buffer when it has grown far beyond the remaining data
        byte[] newBuffer = remaining < oldBuffer.length - 524288 ? new byte[remaining + PEEK_MIN_FREE_SPACE_APPEND] : oldBuffer;
        System.arraycopy(oldBuffer, bytesConsumed, newBuffer, 0, remaining);
        this.peekBuffer = newBuffer;
    }

    @Override
    public void advancePeekPosition(int length) {
        ensureBuffered(length, false);
    }

    @Override
    public long getLength() {
        return this.streamLength;
    }

    @Override
    public long getPeekPosition() {
        // The cursor is widened to long before it is added, so the sum cannot overflow int.
        return this.position + ((long) this.peekBufferPosition);
    }

    @Override
    public long getPosition() {
        return this.position;
    }

    @Override
    public boolean peekOptional(byte[] target, int offset, int length, boolean allowEndOfInput) {
        int min;
        if (this.bufferOffset == 0) {
            min = 0;
        } else {
            min = Math.min(this.bufferOffset, length);
            System.arraycopy(this.peekBuffer, 0, target, offset, min);
            makeRoomToWriteNewData(min);
        }
        // Each pass resumes from the running total; -1 stops the loop and leaves position
        // unchanged.
        while (min < length && min != -1) {
            min = readFromSource(target, offset, length, allowEndOfInput, min);
        }
        if (min != -1) {
            this.position += (long) min;
        }
        return min != -1;
    }

    @Override
    public void peekFully(int offset, byte[] target, int length) {
        readOptional(target, offset, length, false);
    }

    /**
     * Returns up to length bytes and never loops: the buffered bytes if there are any, otherwise
     * one direct source read, and -1 at end of input. Example: 20 buffered bytes and length 50
     * return 20 without touching the source.
     */
    @Override
    public int read(byte[] target, int offset, int length) {
        int bytesRead;
        if (this.bufferOffset != 0) {
            bytesRead = Math.min(this.bufferOffset, length);
            System.arraycopy(this.peekBuffer, 0, target, offset, bytesRead);
            makeRoomToWriteNewData(bytesRead);
        } else {
            bytesRead = 0;
        }
        if (bytesRead == 0) {
            bytesRead = readFromSource(target, offset, length, true, 0);
        }
        if (bytesRead != -1) {
            this.position += (long) bytesRead;
        }
        return bytesRead;
    }

    @Override
    public void readFully(byte[] target, int offset, int length) {
        peekOptional(target, offset, length, false);
    }

    /**
     * ensureBuffered also moves the cursor past the requested bytes, which is why the copy starts
     * length bytes behind the new cursor.
     */
    @Override
    public boolean readOptional(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (!ensureBuffered(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(this.peekBuffer, this.peekBufferPosition - length, target, offset, length);
        return true;
    }

    @Override
    public void resetPeekPosition() {
        // Only the cursor moves; buffered bytes stay, so the same bytes can be peeked again.
        this.peekBufferPosition = 0;
    }

    /**
     * Drops length bytes, first from the buffer and then by reading the source into scratchSpace,
     * and advances position by the count; end of input throws EOFException.
     */
    @Override
    public void skipFully(int length) {
        int min = Math.min(this.bufferOffset, length);
        makeRoomToWriteNewData(min);
        while (min < length && min != -1) {
            // Passing -min as offset cancels the running total that readFromSource adds, so every
            // read lands at scratchSpace index 0. Capping length at min plus 4096 limits each read
            // to the scratch size. Example: min 5000, length 20000 reads at most 4096 bytes.
            min = readFromSource(this.scratchSpace, -min, Math.min(length, min + this.scratchSpace.length), false, min);
        }
        if (min != -1) {
            this.position += (long) min;
        }
    }

    /**
     * Serves bytes from the cursor onward: those already buffered ahead of it, or else one source
     * read appended at bufferOffset. It moves the cursor past them and leaves position unchanged;
     * -1 means end of input.
     */
    public int readFromBuffer(int offset, byte[] target, int length) {
        int bytesRead;
        ensureCapacity(length);
        int available = this.bufferOffset - this.peekBufferPosition;
        if (available == 0) {
            bytesRead = readFromSource(this.peekBuffer, this.peekBufferPosition, length, true, 0);
            if (bytesRead == -1) {
                return -1;
            }
            this.bufferOffset += bytesRead;
        } else {
            bytesRead = Math.min(length, available);
        }
        System.arraycopy(this.peekBuffer, this.peekBufferPosition, target, offset, bytesRead);
        this.peekBufferPosition += bytesRead;
        return bytesRead;
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, leave a method that declares none;
     * the return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
