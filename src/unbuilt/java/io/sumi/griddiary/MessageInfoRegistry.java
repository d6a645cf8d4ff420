/*
 * Keeps one schema per message class in a concurrent map and builds it on first request from the
 * MessageInfo that the factory returns. Messages with flag bit 2 get a ProtoSchema from their
 * default instance, and all others get a reflective schema. putIfAbsent makes racing callers share
 * a single schema.
 */
package io.sumi.griddiary;

import j$.util.concurrent.ConcurrentHashMap;

import java.nio.charset.Charset;

public final class MessageInfoRegistry {

    /**
     * Shared registry, so every caller reads the same cache.
     */
    public static final MessageInfoRegistry INSTANCE = new MessageInfoRegistry();

    public final ConcurrentHashMap messageInfoCache = new ConcurrentHashMap<>();
    public final ContinuationCallback factoryHolder = new ContinuationCallback(1);

    public final ProtoMessageSchema getMessageInfo(Class cls) {
        Charset charset = ProtoInternal.UTF_8;
        // A null class throws a NullPointerException naming "messageType" before the cache is
        // touched.
        if (cls == null) {
            throw new NullPointerException("messageType");
        }
        ProtoMessageSchema schema = (ProtoMessageSchema) this.messageInfoCache.get(cls);
        if (schema == null) {
            ContinuationCallback continuationCallback = this.factoryHolder;
            UnknownFieldHandler unknownFields = SchemaUtilities.UNKNOWN_FIELDS;
            GeneratedMessage.class.isAssignableFrom(cls);
            MessageInfo messageInfo = ((MessageInfoFactory) continuationCallback.factory).messageInfoFor(cls);
            // Flag bit 2 selects the default-instance schema. For example, flags 3 has the bit set
            // and flags 1 does not.
            if ((messageInfo.flags & 2) == 2) {
                ExtensionHandler extensionSchema = ExtensionSchemas.LITE;
                schema = new ProtoSchema(SchemaUtilities.UNKNOWN_FIELDS, messageInfo.defaultInstance);
            } else {
                int newInstanceMarker = NewInstanceSchemas.MARKER;
                int listFieldMarker = ListFieldSchemas.MARKER;
                ExtensionHandler extensionSchema;
                // A syntax() of 2 makes the left side 1, which leaves extensions null. Every other
                // value uses the lite extension handler.
                if (messageInfo.syntax() - 1 != 1) {
                    extensionSchema = ExtensionSchemas.LITE;
                } else {
                    extensionSchema = null;
                }
                int mapFieldMarker = MapFieldSchemas.MARKER;

                schema = ReflectiveSchema.newSchema(messageInfo, SchemaUtilities.UNKNOWN_FIELDS, extensionSchema);
            }

            // When another thread stored a schema first, that one is returned and this one is
            // dropped, so each class keeps one schema.
            ProtoMessageSchema existing = (ProtoMessageSchema) this.messageInfoCache.putIfAbsent(cls, schema);
            if (existing != null) {
                return existing;
            }
        }

        return schema;
    }
}
