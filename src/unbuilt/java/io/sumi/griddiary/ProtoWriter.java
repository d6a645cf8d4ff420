/*
 * Serializes objects into the protobuf wire format on an OutputStream. writeValue picks an
 * encoding from the runtime type. Strings, byte arrays and nested messages become length-delimited
 * records, integers and booleans become varints, floats and doubles become little-endian
 * fixed-width values, and collections and maps become repeated fields. Other classes are looked up
 * first in writersByClass, then in objectEncoders, then handled as enums, and last passed to the
 * fallback encoder. A nested message is encoded twice: once into a byte counter to learn its
 * length, and once for real, by swapping the output field for a while.
 */
package io.sumi.griddiary;

import j$.util.DesugarCollections;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class ProtoWriter implements FieldWriter {
    public static final Charset UTF8;
    /**
     * Descriptors named key and value that carry Protobuf tags 1 and 2.
     */
    public static final FieldDescriptor keyField;
    public static final CaseEncoder messageSizer;
    public static final FieldDescriptor valueField;
    public final CaseEncoder fallbackEncoder;
    public final ValueWriterContext mapEntryWriter;
    public OutputStream output;
    public final HashMap<java.lang.Class<?>, TypedValueEncoder> objectEncoders;
    public final HashMap<java.lang.Class<?>, Assigner> writersByClass;

    static {
        UTF8 = Charset.forName("UTF-8");
        final ProtobufTag keyTag = new ProtobufTag(1);
        final HashMap keyProperties = new HashMap<>();
        keyProperties.put(Protobuf.class, keyTag);
        keyField = new FieldDescriptor("key", DesugarCollections.unmodifiableMap(new HashMap<>(keyProperties)));
        final ProtobufTag valueTag = new ProtobufTag(2);
        final HashMap valueProperties = new HashMap<>();
        valueProperties.put(Protobuf.class, valueTag);
        valueField = new FieldDescriptor("value", DesugarCollections.unmodifiableMap(new HashMap<>(valueProperties)));
        // Encoder that writeValue uses for each map entry it writes.
        messageSizer = new CaseEncoder(1);
    }

    public ProtoWriter(final ByteArrayOutputStream output, final HashMap<java.lang.Class<?>, Assigner> writersByClass, final HashMap<java.lang.Class<?>, TypedValueEncoder> objectEncoders, final CaseEncoder fallbackEncoder) {
        // One reusable context shared by every objectEncoders call; writeValue resets its fields
        // before each use.
        this.mapEntryWriter = new ValueWriterContext(this);
        this.output = output;
        this.writersByClass = writersByClass;
        this.objectEncoders = objectEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Reads the field number from the descriptor's Protobuf property. A descriptor without that
     * property throws SettingsException; the varint field writers repeat the same check inline.
     */
    public static int tagOf(final FieldDescriptor fieldDescriptor) {
        final Protobuf protobuf = (Protobuf) fieldDescriptor.properties.get(Protobuf.class);
        if (protobuf == null) {
            throw new SettingsException("Field has no @Protobuf config");
        }
        return ((ProtobufTag) protobuf).tag;
    }

    public final void writeNestedMessage(final Assigner verifyNoOverlap, final FieldDescriptor fieldDescriptor, final Object o, final boolean b) throws IOException {
        // first pass only counts the encoded length of the message
        final ByteCountingStream counter = new ByteCountingStream();
        counter.count = 0L;
        long size;
        try {
            final OutputStream output = this.output;
            // The output is swapped for the counter, so the encoder's writes are only counted. The
            // finally restores the real stream even if encoding throws; without it, later writes
            // would go to the counter.
            this.output = counter;
            try {
                verifyNoOverlap.encode(o, this);
            }
            finally {
                this.output = output;
            }
            size = counter.count;
        }
        catch (Throwable e) {
            try {
                counter.close();
            }
            catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        counter.close();
        // With skipping on, an empty message writes nothing at all, not even its tag.
        if (b && size == 0L) {
            return;
        }
        // Wire type 2 marks a length-delimited record; for example, field 3 gives the tag 3<<3|2 =
        // 26.
        this.writeVarint32(tagOf(fieldDescriptor) << 3 | 0x2);
        this.writeVarint64(size);
        // This second encode must produce exactly the bytes counted above. The encoder therefore
        // has to give the same output both times, or the length prefix will not match.
        verifyNoOverlap.encode(o, this);
    }

    /**
     * When b is true, default values are skipped: zero numbers, empty strings, empty byte arrays
     * and empty nested messages write nothing. A null instance always writes nothing.
     */
    public final void writeValue(final FieldDescriptor fieldDescriptor, final Object instance, final boolean b) throws IOException {
        if (instance == null) {
            return;
        }
        if (instance instanceof CharSequence) {
            final CharSequence charSequence = (CharSequence) instance;
            if (!b || charSequence.length() != 0) {
                this.writeVarint32(tagOf(fieldDescriptor) << 3 | 0x2);
                final byte[] bytes = charSequence.toString().getBytes(ProtoWriter.UTF8);
                // The length prefix is the UTF-8 byte count, not the character count; "é" is one
                // char but two bytes.
                this.writeVarint32(bytes.length);
                this.output.write(bytes);
            }
            return;
        }
        if (instance instanceof Collection) {
            for (final Object element : (Collection<?>) instance) {
                // Each element repeats the same field with skipping off, so zero or empty elements
                // are still written.
                this.writeValue(fieldDescriptor, element, false);
            }
            return;
        }
        if (instance instanceof Map) {
            for (final Object entry : ((Map<?, ?>) instance).entrySet()) {
                // Each map entry becomes its own nested message with skipping off, so an empty
                // entry still produces a tag and a zero length.
                this.writeNestedMessage(ProtoWriter.messageSizer, fieldDescriptor, entry, false);
            }
            return;
        }
        // Double and Float are also Numbers, so they must be tested before the Number branch, or
        // they would be cut down to longValue and written as varints.
        if (instance instanceof Double) {
            this.writeDoubleField(fieldDescriptor, (double)instance, b);
            return;
        }
        if (instance instanceof Float) {
            final float floatValue = (float)instance;
            if (!b || floatValue != 0.0f) {
                // Wire type 5 is fixed 32-bit, so the float's four bytes follow the tag in
                // little-endian order.
                this.writeVarint32(tagOf(fieldDescriptor) << 3 | 0x5);
                this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            }
            return;
        }
        if (instance instanceof Number) {
            final long longValue = ((Number)instance).longValue();
            if (!b || longValue != 0L) {
                final Protobuf protobuf = (Protobuf) fieldDescriptor.properties.get(Protobuf.class);
                if (protobuf == null) {
                    throw new SettingsException("Field has no @Protobuf config");
                }
                // Wire type 0 is the varint type, so the tag is just the field number shifted left
                // by 3; for example, field 2 gives 16.
                this.writeVarint32(((ProtobufTag) protobuf).tag << 3);
                this.writeVarint64(longValue);
            }
            return;
        }
        if (instance instanceof Boolean) {
            final boolean booleanValue = (boolean)instance;
            int n;
            if (booleanValue) {
                n = 1;
            }
            else {
                n = 0;
            }
            this.writeInt32Field(fieldDescriptor, n, b);
            return;
        }
        if (instance instanceof byte[]) {
            final byte[] array = (byte[])instance;
            if (!b || array.length != 0) {
                this.writeVarint32(tagOf(fieldDescriptor) << 3 | 0x2);
                this.writeVarint32(array.length);
                this.output.write(array);
            }
            return;
        }
        final java.lang.Class<?> class1 = instance.getClass();
        // The lookup uses the exact runtime class, so a subclass of a registered class is not
        // matched and falls through to the later branches.
        final Assigner ws = this.writersByClass.get(class1);
        if (ws != null) {
            this.writeNestedMessage(ws, fieldDescriptor, instance, b);
            return;
        }
        final ValueEncoder encoder = this.objectEncoders.get(instance.getClass());
        if (encoder != null) {
            final ValueWriterContext mapEntryWriter = this.mapEntryWriter;
            mapEntryWriter.encoded = false;
            mapEntryWriter.field = fieldDescriptor;
            mapEntryWriter.skipDefault = b;
            encoder.encodeValue(instance, mapEntryWriter);
            return;
        }
        if (instance instanceof DropReason) {
            // Enums always skip a zero value whatever b is. DropReason writes its number field,
            // and other enums write their ordinal.
            this.writeInt32Field(fieldDescriptor, ((DropReason)instance).number, true);
            return;
        }
        if (instance instanceof Enum) {
            this.writeInt32Field(fieldDescriptor, ((Enum)instance).ordinal(), true);
            return;
        }
        this.writeNestedMessage(this.fallbackEncoder, fieldDescriptor, instance, b);
    }

    // varint: 7 bits per byte, high bit set while more bytes follow
    public final void writeVarint32(int n) throws IOException {
        // Example: 300 writes 0xAC and then 0x02. Because the shift is unsigned, a negative int
        // ends after five bytes.
        while ((n & 0xFFFFFF80) != 0x0L) {
            this.output.write((n & 0x7F) | 0x80);
            n >>>= 7;
        }
        this.output.write(n & 0x7F);
    }

    public final void writeVarint64(long n) throws IOException {
        // Same loop over 64 bits, so a negative long takes ten bytes.
        while ((~0x7FL & n) != 0x0L) {
            this.output.write(((int)n & 0x7F) | 0x80);
            n >>>= 7;
        }
        this.output.write((int)n & 0x7F);
    }

    @Override
    public final FieldWriter writeBool(final FieldDescriptor fieldDescriptor, final boolean b) throws IOException {
        int n;
        if (b) {
            n = 1;
        }
        else {
            n = 0;
        }
        this.writeInt32Field(fieldDescriptor, n, true);
        return this;
    }

    @Override
    public final FieldWriter writeDouble(final FieldDescriptor fieldDescriptor, final double n) throws IOException {
        this.writeDoubleField(fieldDescriptor, n, true);
        return this;
    }

    @Override
    public final FieldWriter writeInt(final FieldDescriptor fieldDescriptor, final int n) throws IOException {
        this.writeInt32Field(fieldDescriptor, n, true);
        return this;
    }

    @Override
    public final FieldWriter writeLong(final FieldDescriptor fieldDescriptor, final long n) throws IOException {
        // A zero long writes nothing, in line with the other fixed-type writers.
        if (n != 0L) {
            final Protobuf protobuf = (Protobuf) fieldDescriptor.properties.get(Protobuf.class);
            if (protobuf == null) {
                throw new SettingsException("Field has no @Protobuf config");
            }
            this.writeVarint32(((ProtobufTag) protobuf).tag << 3);
            this.writeVarint64(n);
        }
        return this;
    }

    @Override
    public final FieldWriter writeObject(final FieldDescriptor fieldDescriptor, final Object o) throws IOException {
        this.writeValue(fieldDescriptor, o, true);
        return this;
    }

    public final void writeDoubleField(final FieldDescriptor fieldDescriptor, final double d, final boolean b) throws IOException {
        if (!b || d != 0.0) {
            // Wire type 1 is fixed 64-bit: the tag comes first, then eight little-endian bytes.
            this.writeVarint32(tagOf(fieldDescriptor) << 3 | 0x1);
            this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
        }
    }

    public final void writeInt32Field(final FieldDescriptor fieldDescriptor, final int i, final boolean b) throws IOException {
        if (!b || i != 0) {
            final Protobuf protobuf = (Protobuf) fieldDescriptor.properties.get(Protobuf.class);
            if (protobuf == null) {
                throw new SettingsException("Field has no @Protobuf config");
            }
            this.writeVarint32(((ProtobufTag) protobuf).tag << 3);
            // The value goes through writeVarint32, so a negative int is written in five bytes.
            this.writeVarint32(i);
        }
    }
}
