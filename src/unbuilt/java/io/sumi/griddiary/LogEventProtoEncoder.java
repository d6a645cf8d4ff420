/*
 * Encodes a log-source record into an encoder context as two fields, logSource and
 * logEventDropped. The static block builds one field descriptor per field, each tagged through
 * ProtoTag with an int descriptor numbered 1 or 2 and kept in an unmodifiable map. encode then
 * adds the record's two values in tag order. The shared INSTANCE holds no state of its own.
 */
package io.sumi.griddiary;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventProtoEncoder implements Assigner {
    public static final LogEventProtoEncoder INSTANCE = new LogEventProtoEncoder();
    public static final FieldDescriptor logSourceDescriptor;
    public static final FieldDescriptor logEventDroppedDescriptor;

    static {
        IntValueDescriptor intValueDescriptor = new IntValueDescriptor(1);
        HashMap hashMap = new HashMap();
        hashMap.put(ProtoTag.class, intValueDescriptor);
        // The map is copied before it is wrapped, so later changes to hashMap would not reach the
        // descriptor.
        logSourceDescriptor = new FieldDescriptor("logSource", DesugarCollections.unmodifiableMap(new HashMap(hashMap)));
        IntValueDescriptor intValueDescriptor2 = new IntValueDescriptor(2);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(ProtoTag.class, intValueDescriptor2);
        logEventDroppedDescriptor = new FieldDescriptor("logEventDropped",
                DesugarCollections.unmodifiableMap(new HashMap(hashMap2)));
    }

    @Override
    public final void encode(Object object, Object object1) throws IOException {
        // Both casts throw ClassCastException if encode is handed anything other than a
        // LogSourceRecord and an EncoderContext.
        LogSourceRecord record = (LogSourceRecord) object;
        EncoderContext context = (EncoderContext) object1;
        String logSource = record.logSource;
        context.add(logSourceDescriptor, logSource);
        context.add(logEventDroppedDescriptor, record.logEventDropped);
    }
}
