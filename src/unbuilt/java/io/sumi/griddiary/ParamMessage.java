/*
 * Lite message with name, description, timestamp, value, ratio and a repeated items list of the
 * same type. Field presence lives in bitField0: static setters set a bit and store the value, and
 * clear methods drop the bit and restore the default. A single default instance, registered at
 * class load, seeds builders, and dynamicMethod answers the runtime's requests for instances,
 * builders, message info and the parser.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.List;

public final class ParamMessage extends GeneratedMessageLite {
    private static final ParamMessage defaultInstance;

    static {
        // Registered at class load so the runtime can find the default instance before any message
        // is built.
        ParamMessage message = new ParamMessage();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(ParamMessage.class, message);
    }

    /**
     * Presence bits: 1 name, 2 description, 4 timestamp, 8 read by hasExtra, 16 value.
     */
    private int bitField0;
    private long timestamp;
    private double value;
    private float ratio;
    private String name = "";
    private String description = "";
    private ProtoList items;

    public ParamMessage() {
        // Starts on the shared empty list; addItems swaps in another list before the first add.
        this.items = ProtoLists.EMPTY_LIST;
    }

    public static ParamMessageBuilder newBuilder() {
        return (ParamMessageBuilder) defaultInstance.createBuilder();
    }

    public final boolean hasName() {
        return (bitField0 & 1) != 0;
    }

    /**
     * Gets the value of the `name` field.
     *
     * @return the value of the `name` field.
     */
    public final String getName() {
        return name;
    }

    public static void setName(ParamMessage message, String value) {
        // Calling getClass on a null value throws NullPointerException before the bit or the field
        // changes.
        value.getClass();
        message.bitField0 = message.bitField0 | 1;
        message.name = value;
    }

    public final boolean hasDescription() {
        return (bitField0 & 2) != 0;
    }

    @SuppressWarnings("unused")
    public final String getDescription() {
        return this.description;
    }

    public static void setDescription(ParamMessage message, String value) {
        value.getClass();
        message.bitField0 = message.bitField0 | 2;
        message.description = value;
    }

    public static void clearDescription(ParamMessage message) {
        message.bitField0 = message.bitField0 & ~2;
        // Resets to the default instance's description, the empty string it was built with.
        message.description = defaultInstance.description;
    }

    @SuppressWarnings("unused")
    public final boolean hasTimestamp() {
        return (bitField0 & 4) != 0;
    }

    @SuppressWarnings("unused")
    public final long getTimestamp() {
        return this.timestamp;
    }

    public static void setTimestamp(ParamMessage message, long value) {
        message.bitField0 = message.bitField0 | 4;
        message.timestamp = value;
    }

    public static void clearTimestamp(ParamMessage message) {
        message.bitField0 = message.bitField0 & ~4;
        // Clearing drops bit 4 and zeroes the field, so hasTimestamp turns false.
        message.timestamp = 0L;
    }

    @SuppressWarnings("unused")
    public final boolean hasExtra() {
        return (bitField0 & 8) != 0;
    }

    @SuppressWarnings("unused")
    public final float getRatio() {
        return this.ratio;
    }

    @SuppressWarnings("unused")
    public final boolean hasValue() {
        return (bitField0 & 16) != 0;
    }

    /**
     * Returns the value of the `value` field as a `double`.
     *
     * @return the value of the `value` field as a `double`.
     */
    @SuppressWarnings("unused")
    public final double getValue() {
        return this.value;
    }

    public static void setValue(ParamMessage message, double value) {
        message.bitField0 = message.bitField0 | 16;
        message.value = value;
    }

    public static void clearValue(ParamMessage message) {
        message.bitField0 = message.bitField0 & ~16;
        message.value = 0.0;
    }

    @SuppressWarnings("unused")
    public final List getItemsList() {
        return this.items;
    }

    /**
     * Gets the number of items in the `items` list.
     *
     * @return the number of items in the `items` list.
     */
    @SuppressWarnings("unused")
    public final int getItemsCount() {
        return this.items.size();
    }

    public static void addItems(ParamMessage message, ParamMessage value) {
        ProtoList current = message.items;
        // A list that isn't mutable is replaced by the one sliceFrom returns for twice its size
        // (size 3 asks for 6) before the add.
        if (!((MutableProtoList) current).isMutable) {
            message.items = current.sliceFrom(current.size() << 1);
        }
        message.items.add(value);
    }

    public static void addAllItems(ParamMessage message, ArrayList values) {
        ProtoList current = message.items;
        // Same replacement as in addItems, then all values are appended through ListUtils.
        if (!((MutableProtoList) current).isMutable) {
            message.items = current.sliceFrom(current.size() << 1);
        }
        ListUtils.addAll(values, message.items);
    }

    public static void clearItems(ParamMessage message) {
        // Back on the shared empty list, so the next add replaces it again.
        message.items = ProtoLists.EMPTY_LIST;
    }

    @Override
    public final Object dynamicMethod(int method) {
        MessageParser parser;
        // method is 1-based, since it indexes positionMap at method - 1; the mapped case picks the
        // answer: 1 a new message, 2 a builder, 3 message info, 4 the default instance, 5 the
        // parser, 6 the byte 1, 7 null, anything else UnsupportedOperationException.
        switch (PositionSwitchMap.positionMap[method - 1]) {
            case 1:
                return new ParamMessage();
            case 2:
                return new ParamMessageBuilder(defaultInstance);
            case 3:
                return new MessageInfoImpl(defaultInstance, "", new Object[]{"", "", "", "", "", "", "", ParamMessage.class});
            case 4:
                return defaultInstance;
            case 5:
                // Double-checked locking on the volatile parser field creates a single parser even
                // when threads race.
                if ((parser = ParamMessage.parser) == null) {
                    synchronized (ParamMessage.class) {
                        if ((parser = ParamMessage.parser) == null) {
                            parser = new LegacySpanCheck(29);
                            ParamMessage.parser = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile MessageParser parser;
}
