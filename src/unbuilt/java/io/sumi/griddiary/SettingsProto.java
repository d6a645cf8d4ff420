/*
 * Message class with one flag, four list fields and a bit field, all answered through a single
 * dispatch method. A shared default instance is registered when the class loads. The dispatch
 * method hands out fresh instances, the default instance, a lazily created parser and fixed
 * values, depending on the method code.
 */
package io.sumi.griddiary;

import java.util.List;

public final class SettingsProto extends LiteMessage {
    /**
     * Volatile, so a parser published by one thread is seen fully built by others.
     */
    private static volatile ProtoParser PARSER;
    private int bitField0;
    private boolean enabled_;
    /**
     * Each list starts as the shared ProtoArrayList.EMPTY, and the getters return these fields as
     * stored.
     */
    private RandomAccessList2 listOne_ = ProtoArrayList.EMPTY;
    private RandomAccessList2 listTwo_ = ProtoArrayList.EMPTY;
    private RandomAccessList2 listThree_ = ProtoArrayList.EMPTY;
    private RandomAccessList2 listFour_ = ProtoArrayList.EMPTY;

    private static final SettingsProto DEFAULT_INSTANCE = new SettingsProto();

    public static SettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes are looked up 1-based in MessageMethodMap.INDEX; a code of 0 indexes -1 and
        // throws, and a mapped value outside 1 to 7 falls through to
        // UnsupportedOperationException.
        switch (MessageMethodMap.INDEX[method - 1]) {
            case 1:
                return new SettingsProto();
            case 2:
                return new ForwardingWrapper(DEFAULT_INSTANCE);
            case 3:
                Object objects[] = {
                        "",
                        "",
                        EntryProto.class,
                        "",
                        ItemProto.class,
                        "",
                        ElementProto.class,
                        "",
                        "",
                        EntryProto.class
                };
                return new MessageInfo(DEFAULT_INSTANCE,
				"",
				objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the field is read once without the lock and read again
                // inside it, so threads racing here still end up with the same single stored
                // parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ThreadUtils(29);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public final List getListTwo() {
        return listTwo_;
    }

    public final List getListFour() {
        return listFour_;
    }

    public final boolean isEnabled() {
        return enabled_;
    }

    /**
     * Tests only bit 0 of bitField0; for example, a value of 3 gives true and 2 gives false.
     */
    public final boolean hasFirstBit() {
        return (bitField0 & 1) != 0;
    }

    public final RandomAccessList2 getListThree() {
        return listThree_;
    }

    public final List getListOne() {
        return listOne_;
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE has already been built
        // when it is registered here.
        LiteMessage.registerDefaultInstance(SettingsProto.class, DEFAULT_INSTANCE);
    }
}
