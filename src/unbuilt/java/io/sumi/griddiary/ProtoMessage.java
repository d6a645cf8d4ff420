/*
 * Defines a lite message type with a flags int, a description, a field list and a size. One shared
 * default instance is registered with the base class when the class loads. The base class asks for
 * instances, builders and schema through dynamicMethod.
 */
package io.sumi.griddiary;

public final class ProtoMessage extends MessageLiteBase {
    private int flags;
    private String description = "";
    private FieldList fieldList = ProtoLists.EMPTY_LIST;
    private int size;

    private static final ProtoMessage defaultInstance = new ProtoMessage();

    static {
        MessageLiteBase.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }

    public static ProtoMessage getDefaultInstance() {
        return defaultInstance;
    }

    // Dispatches on the operation code passed by the base class.
    @Override
    public final Object dynamicMethod (int methodToInvoke) {
        // After subtracting one, case 3 returns a fresh message, case 4 returns a builder over the
        // shared default, and case 5 returns the default itself. Codes that match no label return
        // null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = {"", "", "", ""};
                return new MessageSchemaInfo(defaultInstance, "", objArr);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
