/*
 * Lite protocol-buffer message with two optional fields, an int code and a long time in
 * milliseconds. The static setters write a field and set its presence bit, and the has methods
 * read those bits. dynamicMethod hands the base class new instances, builders, the shared default
 * and a lazily created parser.
 */
package io.sumi.griddiary;

public final class StatusMessage extends GeneratedMessageLite {
    private static final StatusMessage DEFAULT_INSTANCE;
    /**
     * The field is volatile so the double-checked read in case 5 sees a parser that has been fully
     * published.
     */
    private static volatile MessageParser PARSER;
    /**
     * Bit 1 marks code as set and bit 2 marks timeMillis. The getters return the raw field, which
     * is 0 when the field is unset.
     */
    private int bitField;
    private int code;
    private long timeMillis;

    public static StatusMessageBuilder newBuilder() {
        // Builders start from the shared default instance.
        return (StatusMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCode(StatusMessage statusMessage, int code) {
        statusMessage.bitField |= 1;
        statusMessage.code = code;
    }

    public static void setTimeMillis(StatusMessage statusMessage, long timeMillis) {
        statusMessage.bitField |= 2;
        statusMessage.timeMillis = timeMillis;
    }

    static {
        StatusMessage statusMessage = new StatusMessage();
        DEFAULT_INSTANCE = statusMessage;
        // Registering lets the base class look up the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(StatusMessage.class, statusMessage);
    }

    @Override
    public final Object dynamicMethod(int methodIndex) {
        // The index is shifted down by one and mapped through positionMap before the switch. Any
        // mapped value outside 1 to 7 throws.
        switch (PositionSwitchMap.positionMap[methodIndex - 1]) {
            case 1:
                return new StatusMessage();
            case 2:
                return new StatusMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = {"", "", ""};
                return new MessageInfoImpl(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Lazily create the shared parser, double-checked under the class lock.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (StatusMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            LegacySpanCheck newParser = new LegacySpanCheck(29);
                            PARSER = newParser;
                            messageParser = newParser;
                        }
                    }
                }
                return messageParser;
            case 6:
                // Returns the byte 1, boxed.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final long getTimeMillis() {
        return this.timeMillis;
    }

    public final boolean hasTimeMillis() {
        // A timeMillis of 0 cannot be told from an unset one without this bit.
        return (this.bitField & 2) != 0;
    }

    public final boolean hasCode() {
        return (this.bitField & 1) != 0;
    }

    public final int getCode() {
        return this.code;
    }
}
