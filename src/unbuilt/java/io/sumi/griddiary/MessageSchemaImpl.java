/*
 * Schema that compares, hashes and sizes messages purely by their unknown-field set, keeping a
 * prototype message for creating new instances. equalsMessage and hashCodeOf agree because both
 * read only unknownFields. getSerializedSize memoizes its total in the set's cachedSize field.
 */
package io.sumi.griddiary;

public final class MessageSchemaImpl implements MessageSchema {
    public final ExtensionSchema extensionSchema;
    public final MessageLite message;
    public final TypeInfo typeInfo;

    public MessageSchemaImpl(TypeInfo typeInfo, ExtensionSchema extensionSchema, MessageLite messageLite) {
        this.typeInfo = typeInfo;
        // Fails fast with NullPointerException when no extension schema is given; typeInfo and the
        // prototype are not checked.
        extensionSchema.getClass();
        this.extensionSchema = extensionSchema;
        this.message = messageLite;
    }

    @Override
    public final boolean equalsMessage(MessageLite aj, Object obj) {
        this.typeInfo.getClass();
        // The second argument is cast to MessageLite, so another type throws ClassCastException.
        if (!aj.unknownFields.equals(((MessageLite) obj).unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCodeOf(MessageLite messageLite) {
        this.typeInfo.getClass();
        return messageLite.unknownFields.hashCode();
    }

    @Override
    public final boolean isInitialized(Object message) {
        this.extensionSchema.getClass();
        Utils.checkIsNull(message);
        throw null;
    }

    @Override
    public final MessageLite newInstance() {
        MessageLite b = this.message;
        if (b instanceof MessageLite) {
            return b.newBuilder();
        }
        return ((AbstractBuilder) b.newBuilderForType(5)).build();
    }

    @Override
    public final void makeImmutable(Object message) {
        this.typeInfo.getClass();
        TypeInfo.checkBuilder(message);
        this.extensionSchema.getClass();
        Utils.checkIsNull(message);
        throw null;
    }

    @Override
    public final void mergeFrom(Object message, Holder3 holder3, ExtensionRegistry extensionRegistry) {
        this.typeInfo.getClass();
        TypeInfo.checkInstance(message);
        this.extensionSchema.getClass();
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public final int getSerializedSize(MessageLite message) {
        this.typeInfo.getClass();
        UnknownFieldSet unknownFields = message.unknownFields;
        int i = unknownFields.cachedSize;
        // A cachedSize of -1 means not yet computed; any computed size, including 0 for an empty
        // set, is stored and reused on later calls.
        if (i == -1) {
            i = 0;
            for (int i2 = 0; i2 < unknownFields.count; i2++) {
                int i3 = unknownFields.tags[i2];
                int i4 = i3 >>> 3;
                FieldValue value = (FieldValue) unknownFields.values[i2];
                // Each entry is sized as a group item: the field-1 tag counted twice, the type id
                // (tag shifted right by 3 to drop the wire type) as varint field 2, and the value
                // as message field 3. Example: tag 26 gives type id 3.
                i += (CodedOutput.tagSize(1) * 2) + CodedOutput.varintSize(2, i4) + CodedOutput.messageSize(3, value);
            }
            unknownFields.cachedSize = i;
        }
        return i;
    }

    @Override
    public final void writeTo(Object message, Writer writer) {
        this.extensionSchema.getClass();
        Utils.checkIsNull(message);
        throw null;
    }

    @Override
    public final void copyFields(Object message, Object obj) {
        // Merging is delegated entirely to the helper together with this schema's typeInfo.
        SchemaHelper.mergeUnknownFields(this.typeInfo, message, obj);
    }
}
