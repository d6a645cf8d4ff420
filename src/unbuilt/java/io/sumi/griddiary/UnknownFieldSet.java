/*
 * Holds fields in protobuf wire format as parallel arrays. Entry i pairs tags[i] with values[i],
 * and only the first count entries are live. A tag packs the field number above three low bits of
 * wire type. Each type needs its own value class: Long for varint (0) and fixed64 (1), ByteString
 * for length-delimited (2), a nested UnknownFieldSet for groups (3), and Integer for fixed32 (5).
 * storeField appends entries, growing the arrays through ensureCapacity. getSerializedSize and
 * writeTo walk the same entries in stored order and dispatch on the wire type.
 */
package io.sumi.griddiary;

import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * An empty shared instance that is not mutable, so storeField on it throws
     * UnsupportedOperationException.
     */
    public static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int count;
    /**
     * -1 means the size has not been computed; getSerializedSize caches its first result here.
     */
    public int memoizedSerializedSize = -1;
    public boolean mutable;
    public int[] tags;
    public Object[] values;

    public UnknownFieldSet(int i, int[] iArr, Object[] objArr, boolean z) {
        this.count = i;
        this.tags = iArr;
        this.values = objArr;
        this.mutable = z;
    }

    /**
     * A fresh mutable set with room for 8 entries before any growth.
     */
    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    /**
     * Grows both arrays to the largest of count times 1.5, the requested size and 8. For example,
     * count 8 and a request for 9 gives 8 + 4 = 12 slots. Nothing changes if the request fits.
     */
    public final void ensureCapacity(int i) {
        int[] iArr = this.tags;
        if (i > iArr.length) {
            int i2 = this.count;
            int i3 = i2 / 2;
            int i4 = i2 + i3;
            if (i4 < i) {
                i4 = i;
            }
            if (i4 < 8) {
                i4 = 8;
            }
            this.tags = Arrays.copyOf(iArr, i4);
            this.values = Arrays.copyOf(this.values, i4);
        }
    }

    /**
     * Compares count, then tags, then values over the live entries in order. Spare capacity and
     * the mutable flag are ignored, and a null stored value throws NullPointerException.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        int i = this.count;
        if (i != unknownFieldSet.count) {
            return false;
        }
        int[] iArr = this.tags;
        int[] iArr2 = unknownFieldSet.tags;
        int i2 = 0;
        while (i2 < i) {
            if (iArr[i2] != iArr2[i2]) {
                return false;
            }
            i2++;
        }
        Object[] objArr = this.values;
        Object[] objArr2 = unknownFieldSet.values;
        int i3 = this.count;
        for (int i4 = 0; i4 < i3; i4++) {
            if (!objArr[i4].equals(objArr2[i4])) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // 527 is 17 * 31, so this starts a 31-based hash seeded with 17 and count. Separate
        // 17-seeded hashes of the live tags and of the values are then folded in, covering the
        // same entries equals compares.
        int i = this.count + 527;
        int[] iArr = this.tags;
        int i2 = this.count;
        int i3 = 17;
        for (int i4 = 0; i4 < i2; i4++) {
            i3 = (i3 * 31) + iArr[i4];
        }
        int i5 = ((i * 31) + i3) * 31;
        Object[] objArr = this.values;
        int i6 = this.count;
        int i7 = 17;
        for (int i8 = 0; i8 < i6; i8++) {
            i7 = (i7 * 31) + objArr[i8].hashCode();
        }
        return i5 + i7;
    }

    public final int getSerializedSize() {
        int computeUInt32SizeNoTag;
        int i = this.memoizedSerializedSize;
        if (i == -1) {
            int i2 = 0;
            for (int i3 = 0; i3 < this.count; i3++) {
                int i4 = this.tags[i3];
                // Splits the tag. For example, tag 26 gives field 26 >>> 3 = 3 and wire type 26 &
                // 7 = 2.
                int i5 = i4 >>> 3;
                int i6 = i4 & 7;
                if (i6 != 0) {
                    if (i6 == 1) {
                        long longValue = ((Long) this.values[i3]).longValue();
                        // A fixed64 field costs its tag varint plus 8 bytes.
                        i2 += CodedOutputStream.computeUInt32SizeNoTag(i5 << 3) + 8;
                    } else if (i6 == 2) {
                        ByteString byteString = (ByteString) this.values[i3];
                        // A length-delimited field costs its tag, a varint holding the length, and
                        // the bytes themselves.
                        i2 = CodedOutputStream.computeUInt32SizeNoTag(byteString.size()) + byteString.size() + CodedOutputStream.computeUInt32SizeNoTag(i5 << 3) + i2;
                    } else if (i6 != 3) {
                        if (i6 == 5) {
                            int intValue = ((Integer) this.values[i3]).intValue();
                            i2 += CodedOutputStream.computeUInt32SizeNoTag(i5 << 3) + 4;
                        } else {
                            // Wire types 4, 6 and 7 cannot be stored as an entry and throw.
                            throw new IllegalStateException(new InvalidWireTypeException());
                        }
                    } else {
                        // A group is counted with both its start and end tag, hence twice the tag
                        // size, plus its nested size worked out the same way.
                        int computeTagSize = CodedOutputStream.computeUInt32SizeNoTag(i5 << 3) * 2;
                        computeUInt32SizeNoTag = ((UnknownFieldSet) this.values[i3]).getSerializedSize();
                        i2 = computeTagSize + computeUInt32SizeNoTag + i2;
                    }
                } else {
                    // A varint field costs its tag plus the varint size of the long.
                    computeUInt32SizeNoTag = CodedOutputStream.computeUInt32SizeNoTag(i5 << 3) + CodedOutputStream.computeInt64SizeNoTag(((Long) this.values[i3]).longValue());
                    i2 = computeUInt32SizeNoTag + i2;
                }
            }
            this.memoizedSerializedSize = i2;
            return i2;
        }
        return i;
    }

    public final void storeField(int i, Object obj) {
        if (this.mutable) {
            // Entries are appended in call order, and a repeated tag is kept as a separate entry,
            // not replaced.
            ensureCapacity(this.count + 1);
            int[] iArr = this.tags;
            int i2 = this.count;
            iArr[i2] = i;
            this.values[i2] = obj;
            this.count = i2 + 1;
            return;
        }
        throw new UnsupportedOperationException();
    }

    public final void writeTo(AnimatedViewHolder animatedViewHolder) {
        // An empty set writes nothing.
        if (this.count == 0) {
            return;
        }
        for (int i = 0; i < this.count; i++) {
            int i2 = this.tags[i];
            Object obj = this.values[i];
            int i3 = i2 & 7;
            int i4 = i2 >>> 3;
            if (i3 != 0) {
                if (i3 != 1) {
                    if (i3 != 2) {
                        if (i3 != 3) {
                            if (i3 == 5) {
                                animatedViewHolder.writeFixed32(i4, (Integer) obj);
                            } else {
                                throw new RuntimeException(new InvalidWireTypeException());
                            }
                        } else {
                            ((CodedOutputStream) animatedViewHolder.delegate).writeTag(i4, 3);
                            ((UnknownFieldSet) obj).writeTo(animatedViewHolder);
                            ((CodedOutputStream) animatedViewHolder.delegate).writeTag(i4, 4);
                        }
                    } else {
                        animatedViewHolder.writeBytes(i4, (ByteString) obj);
                    }
                } else {
                    animatedViewHolder.writeFixed64(i4, (Long) obj);
                }
            } else {
                animatedViewHolder.writeUInt64(i4, (Long) obj);
            }
        }
    }
}
