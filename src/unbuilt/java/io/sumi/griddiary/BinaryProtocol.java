/*
 * Encodes and decodes fixed-width integers, doubles, strings and field, list and message headers
 * in big-endian byte order, over the inherited transport cast to ByteTransport. Each writer fills
 * a scratch buffer of its width and hands it to the transport, and each reader fills the matching
 * read buffer. Strings and message names are prefixed by a 4-byte count of UTF-8 bytes, and their
 * bodies are read in chunks through readBody. Reads must follow the same order the values were
 * written in, since nothing in the stream marks where a value starts.
 */
package io.sumi.griddiary;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class BinaryProtocol extends Node3 {
    public static final Charset UTF8 = Charset.forName("UTF-8");

    public boolean strictRead;

    /**
     * Scratch buffers sized to each value width are reused on every call instead of allocating per
     * value. Reads use a separate set, so reading does not disturb the write buffers.
     */
    public byte[] writeByteBuffer = new byte[1];
    public byte[] writeShortBuffer = new byte[2];
    public byte[] writeIntBuffer = new byte[4];
    public byte[] writeLongBuffer = new byte[8];


    public byte[] readByteBuffer = new byte[1];
    public byte[] readShortBuffer = new byte[2];
    public byte[] readIntBuffer = new byte[4];
    public byte[] readLongBuffer = new byte[8];

    public BinaryProtocol(int value, boolean flag) {
        super(value, flag);
    }


    /**
     * Throws ProcessingException for a negative length. Zero and positive lengths pass.
     */
    public static void checkLength(int length) throws ProcessingException {
        if (length < 0) {
            throw new ProcessingException(Concat.prefixed(length, "Negative length: "));
        }
    }

    /**
     * Caps the chunk at 4096 bytes, so a large declared size allocates only as the bytes actually
     * arrive. For example, a size of 10000 reads 4096, 4096, then 1808 bytes. A size of 0 skips
     * the loop and returns an empty array.
     */
    private byte[] readBody(int size) throws ProcessingException {
        byte[] chunk = new byte[Math.min(size, 4096)];
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
        int remaining = size;
        while (remaining > 0) {
            int n = Math.min(remaining, chunk.length);
            ((ByteTransport) transport).read(n, chunk);
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    /**
     * Most significant byte first: 0x01020304 is written as 01 02 03 04, and -1 as four 0xff
     * bytes.
     */
    public final void writeI32(int i32) throws StructParseException {
        byte[] buf = writeIntBuffer;
        buf[0] = (byte)(0xff & (i32 >> 24));
        buf[1] = (byte)(0xff & (i32 >> 16));
        buf[2] = (byte)(0xff & (i32 >> 8));
        buf[3] = (byte)(0xff & (i32));
        ((ByteTransport) transport).write(4, buf);
    }

    public final void writeByte(byte b) throws StructParseException {
        byte[] buf = writeByteBuffer;
        buf[0] = b;
        ((ByteTransport) transport).write(1, buf);
    }

    public final void writeI16(short i16) throws StructParseException {
        byte[] buf = writeShortBuffer;
        buf[0] = (byte)(0xff & (i16 >> 8));
        buf[1] = (byte)(0xff & (i16));
        ((ByteTransport) transport).write(2, buf);
    }

    public final void writeI64(long i64) throws StructParseException {
        byte[] buf = writeLongBuffer;
        buf[0] = (byte)(0xff & (i64 >> 56));
        buf[1] = (byte)(0xff & (i64 >> 48));
        buf[2] = (byte)(0xff & (i64 >> 40));
        buf[3] = (byte)(0xff & (i64 >> 32));
        buf[4] = (byte)(0xff & (i64 >> 24));
        buf[5] = (byte)(0xff & (i64 >> 16));
        buf[6] = (byte)(0xff & (i64 >> 8));
        buf[7] = (byte)(0xff & (i64));
        ((ByteTransport) transport).write(8, buf);
    }

    public final void writeDouble(double v) throws StructParseException {
        writeI64(Double.doubleToLongBits(v));
    }

    /**
     * The prefix is the encoded byte count, not the character count. "é" writes a length of 2,
     * then its two UTF-8 bytes.
     */
    public final void writeString(String str) throws StructParseException {
        ByteBuffer encodedStr = UTF8.encode(str);
        int length = encodedStr.remaining();
        byte[] bytes = new byte[length];
        encodedStr.get(bytes, 0, length);
        writeI32(length);
        ((ByteTransport) transport).write(length, bytes);
    }

    public final void writeFieldBegin(ProtoTag field) throws StructParseException {
        writeByte(field.type);
        writeI16(field.id);
    }

    /**
     * A field header is a type byte followed by a 16-bit id. A zero type byte is read alone and
     * returned with id 0, so the stream continues straight after it.
     */
    @Override
    public final ProtoTag readFieldBegin() throws ProcessingException {
        byte type = readByte();
        short id = type == 0 ? 0 : readI16();
        return new ProtoTag("", type, id);
    }

    @Override
    public final boolean readBool() throws ProcessingException {
        // Only the byte value 1 reads as true. Any other byte, such as 2, reads as false.
        return (readByte()) == 1;
    }

    @Override
    public final byte readByte() throws ProcessingException {
        byte[] buf = readByteBuffer;
        checkLength(1);
        ((ByteTransport) transport).read(1, buf);
        return buf[0];
    }

    @Override
    public final short readI16() throws ProcessingException {
        byte[] buf = readShortBuffer;
        checkLength(2);
        ((ByteTransport) transport).read(2, buf);
        // Masking with 0xff stops sign extension. Bytes 0x01 0xff give 511, whereas without the
        // mask the 0xff would widen to -1 and the OR would give -1.
        return (short)(((buf[0] & 0xff) << 8) | ((buf[1] & 0xff)));
    }

    @Override
    public final int readI32() throws ProcessingException {
        byte[] buf = readIntBuffer;
        checkLength(4);
        ((ByteTransport) transport).read(4, buf);
        return ((buf[0] & 0xff) << 24) | ((buf[1] & 0xff) << 16) | ((buf[2] & 0xff) << 8) | ((buf[3] & 0xff));
    }

    @Override
    public final long readI64() throws ProcessingException {
        byte[] buf = readLongBuffer;
        checkLength(8);
        ((ByteTransport) transport).read(8, buf);
        // Each byte is widened to long before shifting, because an int shift uses only the low 5
        // bits of the distance. A shift of 56 on an int would act as a shift of 24.
        return ((long)(buf[0] & 0xff) << 56) | ((long)(buf[1] & 0xff) << 48) |
               ((long)(buf[2] & 0xff) << 40) | ((long)(buf[3] & 0xff) << 32) |
               ((long)(buf[4] & 0xff) << 24) | ((long)(buf[5] & 0xff) << 16) |
               ((long)(buf[6] & 0xff) << 8) | ((long)(buf[7] & 0xff));
    }

    @Override
    public final double readDouble() throws ProcessingException {
        return Double.longBitsToDouble(readI64());
    }

    @Override
    public final String readString() throws ProcessingException {
        int size = readI32();
        Charset charset = UTF8;

        if (0 <= size) {
            checkLength(size);
            byte[] buf = readBody(size);
            return charset.decode(ByteBuffer.wrap(buf)).toString();
        } else {
            // a negative size fails inside ByteBuffer.wrap
            return charset.decode(ByteBuffer.wrap(null, 0, size)).toString();
        }
    }

    @Override
    public final ListHeader readListBegin() throws ProcessingException {
        // The element type byte comes first, then a 32-bit count. The count is passed on without
        // any negative check.
        byte type = readByte();
        int size = readI32();
        return new ListHeader(size, type);
    }

    /**
     * Two header layouts share the first int. A negative value starts the versioned form handled
     * in the first branch. Zero or more is taken as the byte length of the name, which is followed
     * by a one-byte type and then an int.
     */
    public final MessageHeader readMessageBegin() throws ProcessingException {
        int size = readI32();
        if (size < 0) {
            // strict header: version in the high 16 bits, message type in the low byte
            int version = size & ~0xffff;
            // Any other value in the upper 16 bits throws StructParseException before anything
            // more is read.
            if (version != 0x80010000) {
                throw new StructParseException("Bad version in readMessageBegin");
            }
            return new MessageHeader(readString(), (byte)(size & 0x000000ff), readI32());
        } else {
            checkLength(size);
            byte[] buf = readBody(size);
            String name = UTF8.decode(ByteBuffer.wrap(buf)).toString();
            return new MessageHeader(name, readByte(), readI32());
        }
    }
}
