/*
 * Protobuf-lite message with a timeout, flags and a name. dispatchMethod answers the runtime's
 * numbered operations by returning a new instance, a wrapper over the default instance, message
 * info, the default instance, the parser, the byte 1 or null. The default instance is built and
 * registered when the class loads, and the parser is built lazily once.
 */
package io.sumi.griddiary;

public final class SessionSettings extends GeneratedMessageLite {
    private long timeoutMillis;
    private int flags_;
    private String name_ = "";

    @Override
    public final Object dispatchMethod(int methodToInvoke) {
        // The operation number is one-based and translated through PositionSwitchMap.positionMap;
        // 0 throws ArrayIndexOutOfBoundsException and unmapped cases throw
        // UnsupportedOperationException.
        switch (PositionSwitchMap.positionMap[methodToInvoke - 1]) {
            case 1:
                return new SessionSettings();
            case 2:
                return new ForwardingWrapper(DEFAULT_INSTANCE);
            case 3:
                return new MessageInfoImpl(DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile PARSER is read without the lock and checked
                // again inside it, so concurrent first calls create one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SessionSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LegacySpanCheck(29);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Answered as a boxed byte 1.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static final SessionSettings DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        SessionSettings defaultInstance = new SessionSettings();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering the default instance with the runtime lets code that asks by class find it.
        GeneratedMessageLite.registerDefaultInstance(SessionSettings.class, defaultInstance);
    }
}
