/*
 * Message schema that treats a message only through its unknown-fields set. Equality, hashing and
 * serialized size all come from that set. Creating a message goes through the prototype's invoke
 * codes. Reading, init checks, byte merging and making immutable all end by throwing
 * FilePathUtils.unsupported for the object.
 */
package io.sumi.griddiary;

public final class ProtoSchema implements MessageFieldSchema {
    public final LazyThreadSafety unknownFieldSchema;
    public final MessagePrototype messageInfo;

    public ProtoSchema(LazyThreadSafety unknownFieldSchema, MessagePrototype messageInfo) {
        // Reads the shared default instance so its holder class is initialised.
        ExtensionLookup defaultInstance = ExtensionLookupHolder.defaultInstance;
        this.unknownFieldSchema = unknownFieldSchema;
        this.messageInfo = messageInfo;
    }

    @Override
    public final void readFrom(Object obj, Envelope envelope) {
        throw FilePathUtils.unsupported(obj);
    }

    @Override
    public final LiteMessage newInstance() {
        MessagePrototype prototype = this.messageInfo;
        if (prototype instanceof LiteMessage) {
            // A message prototype makes the instance itself through invoke(4); otherwise invoke(5)
            // gives a builder whose newBuilder result is returned.
            return (LiteMessage) ((LiteMessage) prototype).invoke(4);
        }
        return ((LiteMessageBuilder) ((LiteMessage) prototype).invoke(5)).newBuilder();
    }

    @Override
    public final boolean isEqual(LiteMessage message, Object other) {
        // Two messages are equal here exactly when their unknown-field sets are equal.
        if (!message.unknownFields.equals(((LiteMessage) other).unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isInitialized(Object obj) {
        throw FilePathUtils.unsupported(obj);
    }

    @Override
    public final void mergeFrom(Object obj, byte[] bArr, int i, int i2, RetryState retryState) {
        LiteMessage message = (LiteMessage) obj;
        // Replaces the shared EMPTY set with a new one so this message no longer points at it, and
        // then throws.
        if (message.unknownFields == UnknownFields.EMPTY) {
            message.unknownFields = UnknownFields.newUnknownFields();
        }
        throw FilePathUtils.unsupported(obj);
    }

    @Override
    public final void makeImmutable(Object obj) {
        this.unknownFieldSchema.getClass();
        LazyThreadSafety.ensureNotNull(obj);
        ExtensionLookup defaultInstance = ExtensionLookupHolder.defaultInstance;
        throw FilePathUtils.unsupported(obj);
    }

    @Override
    public final void mergeFields(Object obj, Object obj2) {
        // Field merging is left entirely to MessageMerger.
        MessageMerger.merge(obj, obj2);
    }

    @Override
    public final int computeHashCode(LiteMessage message) {
        return message.unknownFields.hashCode();
    }

    @Override
    public final int computeSerializedSize(LiteMessage message) {
        UnknownFields fields = message.unknownFields;
        // -1 marks a size not yet computed; the total is then cached in memoizedSize, so later
        // calls return it directly.
        int i = fields.memoizedSize;
        if (i == -1) {
            i = 0;
            for (int i2 = 0; i2 < fields.count; i2++) {
                // Dropping the low three bits of the tag gives the field number. For example, tag
                // 26 >>> 3 = 3.
                int tagSize = fields.tags[i2] >>> 3;
                EncodedBytes value = (EncodedBytes) fields.values[i2];
                int tagSize2 = VarintSizes.varintSize(8);
                int tagSize3 = VarintSizes.varintSize(16);
                int iVarintSize = VarintSizes.varintSize(tagSize) + tagSize3;
                int tagSize4 = VarintSizes.varintSize(24);
                int serializedSize = value.getSerializedSize();
                // Adds this field's tag sizes, its field-number size and the size of its encoded
                // value to the running total.
                i = FilePathUtils.accumulateSize(tagSize2 + tagSize2, iVarintSize, CoroutineSuspendUtil.computeSize(serializedSize, serializedSize, tagSize4), i);
            }
            fields.memoizedSize = i;
        }
        return i;
    }
}
