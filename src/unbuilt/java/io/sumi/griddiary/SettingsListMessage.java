/*
 * Lite protobuf-style message with a description string and a list of items, both starting empty.
 * A static block registers the shared default instance. dispatchMethod answers the runtime's
 * requests by ordinal: a new instance, a wrapper around the default, schema info, the default
 * itself, a lazily built parser, or an initialized flag.
 */
package io.sumi.griddiary;

public final class SettingsListMessage extends GeneratedMessageLite {
    private static final SettingsListMessage DEFAULT_INSTANCE = new SettingsListMessage();
    private static volatile MessageParser PARSER = null;
    private int bitField;
    private String description_ = "";
    private RandomAccessList2 items_ = ProtoArrayList.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsListMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int method) {
        // Maps the runtime's 1-based method number through a switch table; method 0 would index -1
        // and throw.
        switch (SettingsListSwitchMap.ordinals[method - 1]) {
            case 1:
                return new SettingsListMessage();
            case 2:
                return new ForwardingWrapper(DEFAULT_INSTANCE);
            case 3:
                {
                    Object[] objects = new Object[]{"", "", "", ProtoConfig.class};
                    return new MessageInfoImpl(DEFAULT_INSTANCE, "", objects);
                }
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                {
                    // Double-checked locking: the volatile field lets readers skip the lock once a
                    // parser exists, and the re-read inside the lock stops two threads from each
                    // creating one.
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        synchronized (SettingsListMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new LegacySpanCheck(29);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                }
            case 6:
                // Always reports the message as initialized, returned as byte 1.
                return (byte) 1;
            case 7:
                // Case 7 has no value to give and yields null.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getDescription() {
        return this.description_;
    }

    public final RandomAccessList2 getItems() {
        return this.items_;
    }
}
