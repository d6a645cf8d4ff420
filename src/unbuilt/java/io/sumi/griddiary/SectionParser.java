/*
 * Decodes one binary section held in a ByteBuffer into a MetadataBundle holding at most one
 * command. parsePayload first rebuilds the timestamp adjuster when it is missing or the input's
 * subsample offset differs. It then reads header fields with a bit cursor and the command body
 * with a byte reader over the same array. The 8-bit command type selects the body: 0 gives a
 * SpliceNullCommand, 255 a private payload, 4 a schedule list, 5 an insert and 6 a time signal;
 * any other type gives an empty bundle. Types 5 and 6 convert times through the adjuster, which
 * persists across calls.
 */
package io.sumi.griddiary;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Parses a binary command section; -9223372036854775807L marks an unset time.
public final class SectionParser extends AttrIds {
    /**
     * Kept across calls and replaced only when it is absent or its offset no longer matches the
     * input, so consecutive sections with the same offset share one adjuster.
     */
    public TimeBaseAdjuster timestampAdjuster;
    /**
     * Byte-level reader for the command body, pointed at the buffer's array and limit on every
     * call.
     */
    public final BitReader bitReader = new BitReader();
    /**
     * Bit-level cursor over the same bytes, used only for the header fields.
     */
    public final BitCursor sectionBits = new BitCursor();

    @Override
    public final MetadataBundle parsePayload(DecoderInput input, ByteBuffer byteBuffer) {
        SpliceCommand command;
        TimeBaseAdjuster adjuster = this.timestampAdjuster;
        // On a rebuild, the adjuster is created from input.timeUs and then fed timeUs minus
        // subsampleOffset; for example, timeUs 5000 with offset 1000 feeds it 4000.
        if (adjuster == null || input.subsampleOffset != adjuster.getTimestampOffset()) {
            TimeBaseAdjuster newAdjuster = new TimeBaseAdjuster(input.timeUs);
            this.timestampAdjuster = newAdjuster;
            newAdjuster.adjustSampleTimestamp(input.timeUs - input.subsampleOffset);
        }
        // Reads the backing array from index 0 up to limit, ignoring position and arrayOffset. The
        // buffer must be array-backed, otherwise array() throws, and its data must start at the
        // array's beginning.
        byte[] array = byteBuffer.array();
        int limit = byteBuffer.limit();
        BitReader bitReader = this.bitReader;
        bitReader.setData(limit, array);
        BitCursor bitCursor = this.sectionBits;
        bitCursor.reset(limit, array);
        bitCursor.skipBits(39);
        // Builds a 33-bit value from one high bit and 32 low bits. The 0xFFFFFFFF mask stops the
        // low word sign-extending, so a high bit of 1 and a low word of 0x10 give 0x100000010.
        long timeOffset = ((long) bitCursor.readBits(1) << 32) | (bitCursor.readBits(32) & 0xFFFFFFFFL);
        bitCursor.skipBits(20);
        // The 12-bit value is later used as the body length in bytes, and the following 8 bits
        // select the command type.
        int commandLength = bitCursor.readBits(12);
        int commandType = bitCursor.readBits(8);
        // The byte reader jumps to the same point the bit cursor has reached: 39 + 1 + 32 + 20 +
        // 12 + 8 = 112 bits, which is 14 bytes.
        bitReader.skipBytes(14);
        if (commandType != 0) {
            if (commandType == 255) {
                long identifier = bitReader.readUnsignedInt();
                // A 4-byte identifier comes first, so a body length of 20 leaves a 16-byte
                // payload. A length below 4 gives a negative array size, and the allocation
                // throws.
                int length = commandLength - 4;
                byte[] payload = new byte[length];
                bitReader.readBytes(0, payload, length);
                command = new PrivateCommand(identifier, timeOffset, payload);
            } else if (commandType == 4) {
                // Type 4 starts with an 8-bit entry count, and each entry is then parsed in turn.
                int entryCount = bitReader.readUnsignedByte();
                ArrayList entryList = new ArrayList(entryCount);
                for (int i = 0; i < entryCount; i++) {
                    long entryId = bitReader.readUnsignedInt();
                    // Only the top bit of this byte is the cancel flag; the other seven bits are
                    // discarded.
                    boolean cancelled = (bitReader.readUnsignedByte() & 0x80) != 0;
                    ArrayList components = new ArrayList();
                    long duration;
                    boolean autoFlag;
                    boolean firstFlag;
                    boolean wholeProgram;
                    long entryTime;
                    int trailingShort;
                    int firstByte;
                    int secondByte;
                    // A cancelled entry carries no further bytes, so its fields take unset or zero
                    // values and reading moves straight on to the next entry.
                    if (!cancelled) {
                        int flags = bitReader.readUnsignedByte();
                        // Flag bits: 0x80 is the first flag, 0x40 marks whole-program and 0x20
                        // says a duration follows.
                        firstFlag = (flags & 0x80) != 0;
                        wholeProgram = (flags & 0x40) != 0;
                        boolean hasDuration = (flags & 0x20) != 0;
                        // With whole-program set, a single 32-bit time follows. Otherwise a tagged
                        // component list follows and entryTime stays unset.
                        entryTime = wholeProgram ? bitReader.readUnsignedInt() : -9223372036854775807L;
                        if (!wholeProgram) {
                            int componentCount = bitReader.readUnsignedByte();
                            components = new ArrayList(componentCount);
                            for (int j = 0; j < componentCount; j++) {
                                int tag = bitReader.readUnsignedByte();
                                long componentTime = bitReader.readUnsignedInt();
                                components.add(new ScheduleComponent(tag, componentTime));
                            }
                        }
                        if (hasDuration) {
                            long durationFlags = bitReader.readUnsignedByte();
                            autoFlag = (durationFlags & 0x80L) != 0L;
                            // The duration is 33 bits, the low bit of the flag byte followed by 32
                            // more, scaled by 1000/90; for example, 90000 becomes 1000000.
                            duration = ((durationFlags & 1L) << 32 | bitReader.readUnsignedInt()) * 1000L / 90L;
                        } else {
                            duration = -9223372036854775807L;
                            autoFlag = false;
                        }
                        // Every entry that is not cancelled ends with a 16-bit value and two
                        // single bytes.
                        trailingShort = bitReader.readUnsignedShort();
                        firstByte = bitReader.readUnsignedByte();
                        secondByte = bitReader.readUnsignedByte();
                    } else {
                        entryTime = -9223372036854775807L;
                        duration = -9223372036854775807L;
                        firstFlag = false;
                        wholeProgram = false;
                        autoFlag = false;
                        trailingShort = 0;
                        firstByte = 0;
                        secondByte = 0;
                    }
                    entryList.add(new MonthSettingsParcel(entryId, cancelled, firstFlag, wholeProgram, components, entryTime, autoFlag, duration, trailingShort, firstByte, secondByte));
                }
                command = new ScheduleCommand(entryList);
            } else if (commandType == 5) {
                // Type 5 uses the schedule entry layout plus an immediate flag (0x10), and it
                // reads times through TimeSignalCommand.parseSpliceTime relative to timeOffset.
                TimeBaseAdjuster insertAdjuster = this.timestampAdjuster;
                long entryId = bitReader.readUnsignedInt();
                boolean cancelled = (bitReader.readUnsignedByte() & 0x80) != 0;
                List components = Collections.emptyList();
                // duration starts unset and is overwritten only when the duration bit is present.
                long duration = -9223372036854775807L;
                boolean autoFlag;
                int trailingShort;
                int firstByte;
                int secondByte;
                boolean firstFlag;
                long spliceTime;
                boolean immediate;
                boolean wholeProgram;
                if (!cancelled) {
                    int flags = bitReader.readUnsignedByte();
                    firstFlag = (flags & 0x80) != 0;
                    wholeProgram = (flags & 0x40) != 0;
                    boolean hasDuration = (flags & 0x20) != 0;
                    immediate = (flags & 0x10) != 0;
                    // No splice time is read when immediate is set, even for a whole-program
                    // insert.
                    spliceTime = wholeProgram && !immediate ? TimeSignalCommand.parseSpliceTime(timeOffset, bitReader) : -9223372036854775807L;
                    if (!wholeProgram) {
                        int componentCount = bitReader.readUnsignedByte();
                        ArrayList componentList = new ArrayList(componentCount);
                        for (int j = 0; j < componentCount; j++) {
                            int tag = bitReader.readUnsignedByte();
                            long componentTime;
                            if (!immediate) {
                                componentTime = TimeSignalCommand.parseSpliceTime(timeOffset, bitReader);
                            } else {
                                componentTime = -9223372036854775807L;
                            }
                            // Each component keeps both its raw time and the adjuster's converted
                            // time. With immediate set, the raw time passed in is the unset value.
                            componentList.add(new IndexRange(tag, componentTime, insertAdjuster.adjustTsTimestamp(componentTime)));
                        }
                        components = componentList;
                    }
                    if (hasDuration) {
                        long durationFlags = bitReader.readUnsignedByte();
                        autoFlag = (durationFlags & 0x80L) != 0L;
                        duration = ((durationFlags & 1L) << 32 | bitReader.readUnsignedInt()) * 1000L / 90L;
                    } else {
                        autoFlag = false;
                    }
                    trailingShort = bitReader.readUnsignedShort();
                    firstByte = bitReader.readUnsignedByte();
                    secondByte = bitReader.readUnsignedByte();
                } else {
                    spliceTime = -9223372036854775807L;
                    duration = -9223372036854775807L;
                    firstFlag = false;
                    wholeProgram = false;
                    immediate = false;
                    autoFlag = false;
                    trailingShort = 0;
                    firstByte = 0;
                    secondByte = 0;
                }
                // The adjusted splice time comes from the adjuster checked or rebuilt at the start
                // of this call.
                command = new SpliceInsertCommand(entryId, cancelled, firstFlag, wholeProgram, immediate, spliceTime, insertAdjuster.adjustTsTimestamp(spliceTime), components, autoFlag, duration, trailingShort, firstByte, secondByte);
            } else if (commandType != 6) {
                command = null;
            } else {
                TimeBaseAdjuster signalAdjuster = this.timestampAdjuster;
                // A type 6 body is only a splice time, stored both raw and as converted by the
                // adjuster.
                long spliceTime = TimeSignalCommand.parseSpliceTime(timeOffset, bitReader);
                command = new TimeSignalCommand(spliceTime, signalAdjuster.adjustTsTimestamp(spliceTime));
            }
        } else {
            command = new SpliceNullCommand();
        }
        // The bundle holds exactly one entry when a command was parsed, and none otherwise.
        return command == null ? new MetadataBundle() : new MetadataBundle(new MetadataEntry[]{command});
    }
}
