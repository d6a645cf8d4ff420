/*
 * Lite protobuf-style message holding three integers with non-zero defaults: end hour 11, interval
 * 60 minutes and start hour 14. It registers its default instance statically. dispatchMethod
 * answers runtime requests by ordinal through its own switch table, returning a new instance, a
 * wrapper, schema info, the default, a lazily built parser or an initialized flag.
 */
package io.sumi.griddiary;

public final class SettingsMessage2 extends GeneratedMessageLite {
    private static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
    private static volatile MessageParser PARSER = null;
    private int bitField;
    /**
     * Defaults are set per instance, so every new message, including the default instance, starts
     * with these values.
     */
    private int endHour_ = 11;
    private int intervalMinutes_ = 60;
    private int startHour_ = 14;

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int method) {
        switch (SettingsMessageSwitchMap.ordinals[method - 1]) {
            case 1:
                return new SettingsMessage2();
            case 2:
                return new ForwardingWrapper(DEFAULT_INSTANCE);
            case 3:
                {
                    Object[] objects = new Object[]{"", "", "", ""};
                    return new MessageInfoImpl(DEFAULT_INSTANCE, "", objects);
                }
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                {
                    // The parser is built once under the class lock; later calls read the volatile
                    // field without locking.
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        synchronized (SettingsMessage2.class) {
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
                // Always reports the message as initialized.
                return (byte) 1;
            case 7:
                return null;
            default:
                // Ordinals outside the seven handled cases are unsupported and throw.
                throw new UnsupportedOperationException();
        }
    }
}
