/*
 * Packs several unrelated roles into one object, chosen by the constructor: type 0 is a growable
 * bit vector whose low 64 bits sit in bits and whose higher bits sit in a chained BitVector held
 * in overflow; type 4 wraps a DefaultDataReader and reports its positions and length minus the
 * peek offset kept in bits. Other methods forward to an ExtractorOutput, fill an AtomicLongHolder,
 * or hold a pending Exception in overflow. Each method casts overflow to the type its own role
 * needs, so a method must only be called on an instance built for that role.
 */
package io.sumi.griddiary;

import android.os.SystemClock;
import kotlin.jvm.internal.Intrinsics;

public final class BitVector implements DataReader, ExtractorOutput, FailureListener {
    /**
     * Role tag set by each constructor (0, 2, 4, 6 or 8, or any value through the int
     * constructors); only toString reads it.
     */
    public final int type;
    /**
     * Low 64 bits of the vector for type 0, the peek offset for type 4, 262144 for the byte-source
     * role, the deadline in elapsedRealtime milliseconds inside failAfterDelay, and the value
     * copied out by onError.
     */
    public long bits;
    /**
     * The next 64-bit chunk for type 0 (null until a higher bit needs it), the wrapped reader,
     * output, source, orientation or helper for the other roles, and the held exception inside
     * failAfterDelay.
     */
    public Object overflow;

    @Override
    public final boolean readOptional(byte[] target, int offset, int length, boolean allowEndOfInput) {
        return ((DefaultDataReader) this.overflow).readOptional(target, offset, length, allowEndOfInput);
    }

    @Override
    public final void resetPeekPosition() {
        ((DefaultDataReader) this.overflow).readPosition = 0;
    }

    @Override
    public final void skipFully(int length) {
        ((DefaultDataReader) this.overflow).skipFully(length);
    }

    @Override
    public final long getPeekPosition() {
        // Example: a reader peek position of 1000 with offset 200 reports 800, so callers see
        // positions relative to the offset.
        return ((DefaultDataReader) this.overflow).getPeekPosition() - this.bits;
    }

    @Override
    public final TrackSink track(int trackId, int trackType) {
        return ((ExtractorOutput) this.overflow).track(trackId, trackType);
    }

    @Override
    public final void advancePeekPosition(int length) {
        ((DefaultDataReader) this.overflow).ensureBuffered(length, false);
    }

    /**
     * Indexes of 64 or more go to the chained chunk with 64 subtracted; with no chunk the bit is
     * already clear, so unlike getBit nothing is allocated.
     */
    public final void clearBit(int i) {
        if (i >= 64) {
            BitVector bitVector = (BitVector) this.overflow;
            if (bitVector != null) {
                bitVector.clearBit(i - 64);
            }
        } else {
            this.bits &= ~(1L << i);
        }
    }

    @Override
    public final long getPosition() {
        return ((DefaultDataReader) this.overflow).position - this.bits;
    }

    /**
     * Reading an index past 63 allocates the next chunk when it is missing, so a read can grow the
     * chain; a fresh chunk reports false.
     */
    public final boolean getBit(int i) {
        if (i >= 64) {
            ensureOverflow();
            return ((BitVector) this.overflow).getBit(i - 64);
        }
        return (this.bits & (1L << i)) != 0;
    }

    /**
     * Shifts the bits at i and above up by one and writes z at i; the bit pushed out of position
     * 63 becomes index 0 of the next chunk, so the shift ripples through the chain.
     */
    public final void insertBit(int i, boolean z) {
        if (i >= 64) {
            ensureOverflow();
            ((BitVector) this.overflow).insertBit(i - 64, z);
            return;
        }
        long j = this.bits;
        // The top bit is saved before the shift drops it.
        boolean z2 = (Long.MIN_VALUE & j) != 0;
        // j2 masks the bits below i. Example: i=2, bits=0b1011 gives j2=0b11; the upper part
        // 0b1000 shifts to 0b10000 and the lower 0b11 stays, giving 0b10011 before bit 2 is
        // written.
        long j2 = (1L << i) - 1;
        this.bits = ((~j2) & j) << 1 | (j & j2);
        if (z) {
            setBit(i);
        } else {
            clearBit(i);
        }
        // A carry is pushed even when it is false if a chain already exists, so the higher chunks
        // shift too; with no chain and a zero carry, no chunk is created.
        if (z2 || ((BitVector) this.overflow) != null) {
            ensureOverflow();
            ((BitVector) this.overflow).insertBit(0, z2);
        }
    }

    @Override
    public final boolean peekOptional(byte[] target, int offset, int length, boolean allowEndOfInput) {
        return ((DefaultDataReader) this.overflow).peekOptional(target, offset, length, allowEndOfInput);
    }

    @Override
    public final void init(TimeSource3 timeSource) {
        ExtractorOutputWrapper extractorOutputWrapper = new ExtractorOutputWrapper(this, timeSource, timeSource);
        ((ExtractorOutput) this.overflow).init(extractorOutputWrapper);
    }

    /**
     * Returns the old value of bit i, then closes the gap and pulls index 0 of the next chunk into
     * position 63.
     */
    public final boolean removeBit(int i) {
        if (i >= 64) {
            ensureOverflow();
            return ((BitVector) this.overflow).removeBit(i - 64);
        }
        long j = 1L << i;
        long j2 = this.bits;
        boolean z = (j2 & j) != 0;
        // Clearing bit i first means the rotated value has a zero lowest bit, so rotateRight acts
        // as an unsigned shift and leaves bit 63 clear for the borrow. Example: i=1, bits=0b1110
        // gives 0b110 and returns true.
        long j4 = j2 & (~j);
        this.bits = j4;
        long j3 = j - 1;
        // bits below i stay, bits above i shift down by one
        this.bits = (j4 & j3) | Long.rotateRight((~j3) & j4, 1);
        BitVector bitVector = (BitVector) this.overflow;
        // The borrowed bit is removed from the next chunk, which shifts that chunk and every later
        // one down by one.
        if (bitVector != null) {
            if (bitVector.getBit(0)) {
                setBit(63);
            }
            ((BitVector) this.overflow).removeBit(0);
        }
        return z;
    }

    @Override
    public final int read(byte[] target, int offset, int max) {
        return ((DefaultDataReader) this.overflow).read(target, offset, max);
    }

    @Override
    public final void readFully(byte[] target, int offset, int length) {
        ((DefaultDataReader) this.overflow).peekOptional(target, offset, length, false);
    }

    @Override
    public final void endTracks() {
        ((ExtractorOutput) this.overflow).endTracks();
    }

    /**
     * Copies the value held in bits into the holder's counter; the exception itself is not used.
     */
    @Override
    public final void onError(Exception e) {
        ((AtomicLongHolder) this.overflow).counter.set(this.bits);
    }

    @Override
    public final void peekFully(int offset, byte[] target, int length) {
        ((DefaultDataReader) this.overflow).readOptional(target, offset, length, false);
    }

    @Override
    public final long getLength() {
        return ((DefaultDataReader) this.overflow).streamLength - this.bits;
    }

    /**
     * Zeroes every chunk but keeps the chain allocated.
     */
    public final void clearAll() {
        this.bits = 0;
        BitVector bitVector = (BitVector) this.overflow;
        if (bitVector != null) {
            bitVector.clearAll();
        }
    }

    /**
     * A non-null overflow that is not a BitVector makes this cast throw ClassCastException.
     */
    public final void ensureOverflow() {
        if (((BitVector) this.overflow) == null) {
            this.overflow = new BitVector();
        }
    }

    public final void setBit(int i) {
        if (i >= 64) {
            ensureOverflow();
            ((BitVector) this.overflow).setBit(i - 64);
            return;
        }
        this.bits = (1L << i) | this.bits;
    }

    @Override
    public final String toString() {
        // Chunks print most significant first, joined by xx; Long.toBinaryString drops leading
        // zeros, so the printed chunks vary in width.
        switch (this.type) {
            case 0:
                if (((BitVector) this.overflow) == null) {
                    return Long.toBinaryString(this.bits);
                }
                return ((BitVector) this.overflow).toString() + "xx" + Long.toBinaryString(this.bits);
            default:
                return super.toString();
        }
    }

    /**
     * The unchecked cast to T is erased, so a checked exception escapes without being declared or
     * wrapped; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Counts set bits at indexes below i across the chain. Example: bits=0b1011, i=2 gives
     * bitCount(0b11)=2. With no chain, any i of 64 or more counts the whole chunk and allocates
     * nothing.
     */
    public final int countBitsBefore(int i) {
        BitVector bitVector = (BitVector) this.overflow;
        if (bitVector == null) {
            if (i >= 64) {
                return Long.bitCount(this.bits);
            }
            return Long.bitCount(this.bits & ((1L << i) - 1));
        } else if (i < 64) {
            return Long.bitCount(this.bits & ((1L << i) - 1));
        } else {
            int before = bitVector.countBitsBefore(i - 64);
            return Long.bitCount(this.bits) + before;
        }
    }

    /**
     * Collects failures over a 100 ms window: the first call stores e and sets the deadline, calls
     * before the deadline return normally, and the first call at or after it throws the stored
     * exception, with e suppressed unless it is the same object, and clears overflow so a new
     * window starts. Exceptions passed in between are not kept.
     */
    public final void failAfterDelay(Exception e) {
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (((Exception) this.overflow) == null) {
                this.overflow = e;
                this.bits = elapsedRealtime + 100;
            }
            if (elapsedRealtime >= this.bits) {
                if (((Exception) this.overflow) != e) {
                    ((Exception) this.overflow).addSuppressed(e);
                }
                Exception exc = (Exception) this.overflow;
                this.overflow = null;
                throw exc;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public BitVector(int i) {
        this.type = i;
    }

    public BitVector(int i, long j, Object obj) {
        this.type = i;
        this.bits = j;
        this.overflow = obj;
    }

    public BitVector(MultiRoleHelper multiRoleHelper) {
        this.type = 8;
        AppDatabaseHolder.checkNotNull(multiRoleHelper);
        this.overflow = multiRoleHelper;
    }

    public BitVector(ByteSource byteSource) {
        this.type = 2;
        Intrinsics.checkNotNull(byteSource, "source");
        this.overflow = byteSource;
        this.bits = 262144;
    }

    public BitVector(DefaultDataReader reader, long peekOffset) {
        this.type = 4;
        this.overflow = reader;
        boolean z = false;
        if (reader.position >= peekOffset) {
            z = true;
        }
        // peekOffset may not exceed the reader's current position; StreamUtils.checkArgument
        // receives that test.
        StreamUtils.checkArgument(z);
        this.bits = peekOffset;
    }

    public BitVector() {
        this.type = 0;
        this.bits = 0;
    }

    public BitVector(Orientation orientation) {
        this.type = 6;
        this.overflow = orientation;
        this.bits = 0;
    }
}
