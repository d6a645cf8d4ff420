/*
 * Protobuf-style message with one revision int and a bit field. A default instance is created and
 * registered with ProtoMessage when the class loads; it backs getDefaultBuilder and the runtime's
 * queries answered by dynamicMethod.
 */
package io.sumi.griddiary;

public final class EntryPayload extends ProtoMessage {
    private int bitField0;
    private int revision;
    private static final EntryPayload DEFAULT_INSTANCE;

    public static void setRevision(EntryPayload instance, int value) {
        // Stores value minus one, so setRevision(x, 3) keeps 2, and sets bit 0 of bitField0
        // without touching other bits.
        instance.revision = value - 1;
        instance.bitField0 |= 0x00000001;
    }

    public static ProtoBuilder getDefaultBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Answers the message runtime's requests, selected by method index.
    @Override
    public final Object dynamicMethod(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] objects = new Object[]{"", "", EnumVerifiers.REVISION};
                return new MessageLayout(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return new EntryPayload();
            case 5:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
        }
        // Any index without a case, such as 2 or 7, yields null.
        return null;
    }

    static {
        // The default instance is assigned before registration because getDefaultBuilder and
        // dynamicMethod both read DEFAULT_INSTANCE.
        EntryPayload instance = new EntryPayload();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefaultInstance(EntryPayload.class, instance);
    }
}
