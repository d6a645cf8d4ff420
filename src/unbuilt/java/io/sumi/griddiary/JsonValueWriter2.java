/*
 * Streams objects as JSON through android.util.JsonWriter, choosing an encoding per value in
 * writeValue: null, numbers, Base64 text for byte arrays, JSON arrays for other arrays and
 * collections, JSON objects for String-keyed maps, then per-class encoders, enums and a fallback
 * encoder. Encoders write back into the same instance through the FieldWriter methods for named
 * fields and the JsonValueWriter value methods, so nested objects recurse through writeValue.
 * serializeNulls decides how null named values come out. Every throwable raised inside writeValue,
 * checked or not, leaves it unwrapped.
 */
package io.sumi.griddiary;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter2 implements FieldWriter, JsonValueWriter {
    /**
     * Read only by checkNotClosed; being final and true, that guard never fires in this class.
     */
    public final boolean open = true;
    public final JsonWriter jsonWriter;
    /**
     * Keyed by exact runtime class; the encoder writes only the value's fields, inside an object
     * that writeValue opens and closes around it.
     */
    public final HashMap typeEncoders;
    /**
     * Keyed by exact runtime class and consulted only when typeEncoders has no entry; the encoder
     * writes the whole value itself, with no surrounding object.
     */
    public final HashMap typeAdapters;
    /**
     * Last resort for objects that match no other case; it is called inside an object writeValue
     * has already opened.
     */
    public final FallbackEncoder reflectiveAdapter;
    /**
     * When true, null named values are dropped together with their names instead of written as
     * JSON null.
     */
    public final boolean serializeNulls;

    public JsonValueWriter2(Writer writer, HashMap typeEncoders, HashMap typeAdapters, FallbackEncoder reflectiveAdapter, boolean serializeNulls) {
        // The Writer is wrapped directly and no method here flushes or closes it, so the caller
        // keeps control of it.
        this.jsonWriter = new JsonWriter(writer);
        this.typeEncoders = typeEncoders;
        this.typeAdapters = typeAdapters;
        this.reflectiveAdapter = reflectiveAdapter;
        this.serializeNulls = serializeNulls;
    }

    // When serializeNulls is set, null values are left out together with their names.
    public final JsonValueWriter2 writeNamedValue(Object obj, String str) throws IOException {
        if (this.serializeNulls) {
            if (obj != null) {
                checkNotClosed();
                this.jsonWriter.name(str);
                writeValue(obj);
            }
            return this;
        }
        // Otherwise the name is always written, followed by JSON null for a null value, e.g.
        // (null, "a") gives "a":null.
        checkNotClosed();
        this.jsonWriter.name(str);
        if (obj == null) {
            this.jsonWriter.nullValue();
        } else {
            writeValue(obj);
        }
        return this;
    }

    @Override
    public final FieldWriter writeDoubleField(FieldDescriptor field, double d) throws IOException {
        // Primitive fields are always written with their name and have no null case;
        // JsonWriter.value(double) rejects NaN and infinities unless the writer is lenient.
        String str = field.name;
        checkNotClosed();
        this.jsonWriter.name(str);
        checkNotClosed();
        this.jsonWriter.value(d);
        return this;
    }

    @Override
    public final FieldWriter writeIntField(FieldDescriptor field, int i) throws IOException {
        String str = field.name;
        checkNotClosed();
        this.jsonWriter.name(str);
        checkNotClosed();
        // The int is widened to long so JsonWriter writes it as a whole-number literal.
        this.jsonWriter.value((long) i);
        return this;
    }

    @Override
    public final FieldWriter writeLongField(FieldDescriptor field, long j) throws IOException {
        String str = field.name;
        checkNotClosed();
        this.jsonWriter.name(str);
        checkNotClosed();
        this.jsonWriter.value(j);
        return this;
    }

    @Override
    public final FieldWriter writeBooleanField(FieldDescriptor field, boolean z) throws IOException {
        String str = field.name;
        checkNotClosed();
        this.jsonWriter.name(str);
        checkNotClosed();
        this.jsonWriter.value(z);
        return this;
    }

    @Override
    public final FieldWriter writeObjectField(FieldDescriptor field, Object obj) throws IOException {
        // Object fields go through writeNamedValue, so serializeNulls applies to them and non-null
        // values recurse into writeValue.
        writeNamedValue(obj, field.name);
        return this;
    }

    /**
     * Tests the value in a fixed order: null, Number, arrays, Collection, Map, typeEncoders,
     * typeAdapters, Enum, then the fallback; the first match wins, so a Number subclass registered
     * in typeEncoders is still written as a plain number.
     */
    public final JsonValueWriter2 writeValue(Object obj) {
        try {
            // Shared as the index by whichever primitive array loop runs below.
            int i = 0;
            if (obj == null) {
                this.jsonWriter.nullValue();
                return this;
            } else if (obj instanceof Number) {
                this.jsonWriter.value((Number) obj);
                return this;
            } else {
                if (obj.getClass().isArray()) {
                    if (obj instanceof byte[]) {
                        byte[] bytes = (byte[]) obj;
                        checkNotClosed();
                        // Flag 2 is Base64.NO_WRAP, so the text has no line breaks; e.g. bytes {1,
                        // 2, 3} become "AQID".
                        this.jsonWriter.value(Base64.encodeToString(bytes, 2));
                        return this;
                    }
                    // Every other array becomes a JSON array; int, long, double and boolean arrays
                    // are written element by element, while object arrays recurse so each element
                    // keeps its own encoding.
                    this.jsonWriter.beginArray();
                    if (obj instanceof int[]) {
                        int[] ints = (int[]) obj;
                        int length = ints.length;
                        while (i < length) {
                            this.jsonWriter.value((long) ints[i]);
                            i++;
                        }
                    } else if (obj instanceof long[]) {
                        long[] longs = (long[]) obj;
                        int length = longs.length;
                        while (i < length) {
                            long j = longs[i];
                            checkNotClosed();
                            this.jsonWriter.value(j);
                            i++;
                        }
                    } else if (obj instanceof double[]) {
                        double[] doubles = (double[]) obj;
                        int length = doubles.length;
                        while (i < length) {
                            this.jsonWriter.value(doubles[i]);
                            i++;
                        }
                    } else if (obj instanceof boolean[]) {
                        boolean[] booleans = (boolean[]) obj;
                        int length = booleans.length;
                        while (i < length) {
                            this.jsonWriter.value(booleans[i]);
                            i++;
                        }
                    } else if (obj instanceof Number[]) {
                        Number[] numbers = (Number[]) obj;
                        int length = numbers.length;
                        while (i < length) {
                            // Each element recurses, so a null element is written as JSON null.
                            writeValue(numbers[i]);
                            i++;
                        }
                    } else {
                        Object[] objects = (Object[]) obj;
                        int length = objects.length;
                        while (i < length) {
                            writeValue(objects[i]);
                            i++;
                        }
                    }
                    this.jsonWriter.endArray();
                    return this;
                }
                // Collections become JSON arrays in their iteration order, each item recursing
                // through writeValue.
                if (obj instanceof Collection) {
                    this.jsonWriter.beginArray();
                    for (Object item : (Collection) obj) {
                        writeValue(item);
                    }
                    this.jsonWriter.endArray();
                    return this;
                } else if (obj instanceof Map) {
                    this.jsonWriter.beginObject();
                    // Entries are written in the map's iteration order, each through
                    // writeNamedValue, so serializeNulls also decides whether null map values
                    // appear.
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                        Object key = entry.getKey();
                        try {
                            // A non-String key fails this cast and is reported as
                            // EncodingException naming the key and its class; the outer catch then
                            // passes that exception on unchanged.
                            writeNamedValue(entry.getValue(), (String) key);
                        } catch (ClassCastException e) {
                            throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", new Object[]{key, key.getClass()}), e);
                        }
                    }
                    this.jsonWriter.endObject();
                    return this;
                } else {
                    // Lookups use the exact runtime class, so a subclass of a registered type does
                    // not match.
                    Encoder objectEncoder = (ObjectEncoder) this.typeEncoders.get(obj.getClass());
                    if (objectEncoder != null) {
                        // The braces come from here, while the encoder writes only the fields
                        // between them.
                        this.jsonWriter.beginObject();
                        objectEncoder.encode(obj, this);
                        this.jsonWriter.endObject();
                        return this;
                    }
                    Encoder valueEncoder = (ValueEncoder) this.typeAdapters.get(obj.getClass());
                    if (valueEncoder != null) {
                        valueEncoder.encode(obj, this);
                        return this;
                    } else if (obj instanceof Enum) {
                        // Enums implementing NumberedEnum are written as their number, others as
                        // their constant name, e.g. a constant RED becomes "RED".
                        if (obj instanceof NumberedEnum) {
                            int number = ((NumberedEnum) obj).getNumber();
                            checkNotClosed();
                            this.jsonWriter.value((long) number);
                        } else {
                            String name = ((Enum) obj).name();
                            checkNotClosed();
                            this.jsonWriter.value(name);
                        }
                        return this;
                    } else {
                        // Anything left is handed to reflectiveAdapter inside an object opened
                        // here.
                        this.jsonWriter.beginObject();
                        this.reflectiveAdapter.encode(obj, this);
                        throw null;
                    }
                }
            }
        } catch (Throwable thrown) {
            // IOExceptions from JsonWriter and encoder failures leave without wrapping and without
            // being declared, so callers see the original throwable type.
            throw rethrow(thrown);
        }
    }

    public final void checkNotClosed() {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    @Override
    public final JsonValueWriter value(String str) throws IOException {
        checkNotClosed();
        this.jsonWriter.value(str);
        return this;
    }

    @Override
    public final JsonValueWriter value(boolean z) throws IOException {
        checkNotClosed();
        this.jsonWriter.value(z);
        return this;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves as it is and the
        // declared RuntimeException result is never produced; callers write throw rethrow(...)
        // only to satisfy the compiler.
        throw (T) thrown;
    }
}
