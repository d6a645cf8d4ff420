/*
 * Splits a byte stream into sync-framed audio mux elements and writes one sample per element to an
 * output track. onMessage runs a four-state machine: it looks for the byte 86, checks the next
 * byte's top three bits, reads a 13-bit length, then gathers that many bytes into a shared buffer.
 * Each complete element is parsed bit by bit: an inline stream config, when present, may yield a
 * format that is sent only when it changes, and the payload after it goes to the output with a
 * timestamp. onRequest must run before onMessage, and onProgress must supply a timestamp before
 * any sample is written.
 */
package io.sumi.griddiary;

import java.util.Collections;

public final class LatmReader implements SessionListener {
    public final String mimeType;
    public final int bitrateKbps;
    /**
     * Microseconds added to presentationTimeUs after each written sample; it is set only when a
     * new format is sent and stays zero until then.
     */
    public long frameDurationMicros;

    public Swatch currentFormat;
    public String streamDescription;
    public int channelIndex;
    public int sampleRateIndex;

    /**
     * frameBuffer and bitReader share one byte array: the constructor wraps frameBuffer's array,
     * and state 2 rewraps it after growth, so bytes copied in state 3 can be read bit by bit.
     */
    public final BitReader frameBuffer;
    public final BitArray bitReader;
    public Reader output;

    /**
     * 0 looks for the sync byte, 1 checks the byte after it, 2 reads the length, 3 collects the
     * element; any other value throws.
     */
    public int parseState;
    public int headerByte;
    public int payloadLength;
    public int bytePosition;

    /**
     * Timestamp for the next sample; the sentinel value means none has been supplied yet.
     */
    public long presentationTimeUs;
    /**
     * Set once a stream config has been parsed; until then, elements that reuse a config are
     * dropped.
     */
    public boolean configReceived;

    public String configHex;
    /**
     * Values from the last parsed config, checked before every payload: reservedFlag,
     * frameCountMinus1 and crcPresent must all be zero.
     */
    public int reservedFlag;
    public int frameCountMinus1;
    public int crcPresent;
    public boolean otherDataPresent;
    public long otherDataLength;

    /**
     * Starts with a 1024-byte buffer and no timestamp; str becomes the format's container MIME
     * type and bitrate its bitrate.
     */
    public LatmReader(String str, int bitrate) {
        this.mimeType = str;
        this.bitrateKbps = bitrate;

        frameBuffer = new BitReader(1024);
        byte[] data = frameBuffer.data;
        bitReader = new BitArray(data, data.length);
        presentationTimeUs = -9223372036854775807L;
    }

    @Override
    public final void onRequest(TrackProvider trackProvider, TrackIdGenerator trackIdGenerator) {
        trackIdGenerator.generateNewId();
        trackIdGenerator.startNewTrack();

        this.output = trackProvider.track(trackIdGenerator.trackId, 1);
        trackIdGenerator.startNewTrack();

        streamDescription = trackIdGenerator.language;
    }

    @Override
    public final void onToggle(boolean b) {
    }

    @Override
    public final void onProgress(int chunkIndex, long timeUs) {
        presentationTimeUs = timeUs;
    }

    @Override
    public final void onMessage(BitReader bitReader) throws ParserException {
        // Fails if onRequest has not yet set the output.
        StreamUtils.checkNotNull(output);

        // Runs until every input byte is used; the state fields persist between calls, so an
        // element split across messages resumes where it stopped.
        while (bitReader.bytesLeft() > 0) {
            int i = parseState;

            if (i != 0) {
                if (i == 1) {
                    int value = bitReader.readUnsignedByte();
                    // A byte with its top three bits set completes the sync pair; another 86 keeps
                    // the search in state 1 as a new sync candidate, and any other byte restarts
                    // at state 0.
                    if ((value & 0xE0) == 224) {
                        parseState = 2;
                        headerByte = value;
                    } else {
                        parseState = value != 86 ? 0 : parseState;
                    }
                } else if (i == 2) {
                    // low five bits of the header byte and the next byte give the payload length
                    int length = (headerByte & ~0xE0) << 8 | bitReader.readUnsignedByte();
                    payloadLength = length;

                    // Grows the buffer for long elements and rewraps the bit reader over the
                    // resulting array; for example, header 0xE3 and next byte 0x10 give (3 << 8) |
                    // 16 = 784 bytes, which already fits in 1024.
                    if (length > frameBuffer.data.length) {
                        frameBuffer.ensureCapacity(length);
                        byte[] bArr = frameBuffer.data;
                        this.bitReader.reset(bArr.length, bArr);
                    }
                    bytePosition = 0;
                    parseState = 3;
                } else if (i != 3) {
                    throw new IllegalStateException();
                } else {
                    // Copies as many bytes as this message holds, up to the rest of the element,
                    // at bytePosition, so a partial element builds up across calls.
                    int min = Math.min(bitReader.bytesLeft(), payloadLength - bytePosition);
                    BitArray b = this.bitReader;
                    bitReader.readBytes(bytePosition, b.data, min);
                    int i3 = bytePosition + min;
                    bytePosition = i3;
                    if (i3 == payloadLength) {
                        // The whole element is gathered, so parsing starts at bit 0; the labelled
                        // block lets a reused config with none stored jump straight to state 0.
                        b.setPosition(0);
                        payload:
                        {
                            // A clear first bit means a stream config follows; a set bit reuses
                            // the stored one.
                            if (!b.readBit()) {
                                configReceived = true;
                                // The first bit read is a version: 1 adds a second flag, which
                                // must be 0, and a counted value that is read and dropped; its
                                // width is (2-bit count + 1) bytes, so a count of 1 reads 16 bits.
                                int readBits = b.readBits(1);
                                reservedFlag = readBits == 1 ? b.readBits(1) : 0;
                                if (reservedFlag == 0) {
                                    if (readBits == 1) {
                                        b.readBits((b.readBits(2) + 1) * 8);
                                    }
                                    // Only one layout is accepted: the flag must be set and the
                                    // 4-bit and 3-bit fields must be zero, or the data is
                                    // malformed.
                                    if (b.readBit()) {
                                        frameCountMinus1 = b.readBits(6);
                                        int readBits2 = b.readBits(4);
                                        int readBits3 = b.readBits(3);
                                        if (readBits2 == 0 && readBits3 == 0) {
                                            if (readBits == 0) {
                                                // Notes the position and bits left before the audio
                                                // config, so the exact bits it used can be read
                                                // again as initialization data.
                                                int position = b.getPosition();
                                                int bitsLeft = b.getBitsLeft();
                                                TaggedValue2 pair = AppDatabaseHolder.readAudioSpecificConfig(b, true);
                                                configHex = pair.label;
                                                channelIndex = pair.id;
                                                sampleRateIndex = pair.level;

                                                int bitsLeft2 = bitsLeft - b.getBitsLeft();
                                                b.setPosition(position);
                                                // Rounds the consumed bit count up to whole bytes:
                                                // 19 bits give (19 + 7) / 8 = 3 bytes.
                                                byte[] bArr3 = new byte[((bitsLeft2 + 7) / 8)];
                                                b.readBytes(bitsLeft2, bArr3);
                                                FormatBuilder builder = new FormatBuilder();
                                                builder.id = streamDescription;
                                                builder.sampleMimeType = MimeTypes.getMimeType("audio/mp4a-latm");
                                                builder.codecs = configHex;
                                                builder.sampleRate = sampleRateIndex;
                                                builder.channelCount = channelIndex;
                                                builder.initializationData = Collections.singletonList(bArr3);
                                                builder.containerMimeType = mimeType;
                                                builder.bitrate = bitrateKbps;

                                                Swatch d = new Swatch(builder);
                                                // The format is sent only when it differs from the
                                                // last one, so repeated identical configs change
                                                // nothing downstream.
                                                if (!d.equals(currentFormat)) {
                                                    currentFormat = d;
                                                    // At a sample rate of 48000 this gives 1024000000 /
                                                    // 48000 = 21333 microseconds per sample, because the
                                                    // division truncates.
                                                    frameDurationMicros = 1024000000L / d.sampleRate;
                                                    output.format(d);
                                                }
                                            } else {
                                                // Version 1 puts the config's bit length first;
                                                // after parsing, the rest of that length is skipped,
                                                // so a length of 40 with 35 bits used skips 5.
                                                // Unlike version 0, no format is built here.
                                                int readBits4 = b.readBits((b.readBits(2) + 1) * 8);
                                                int bitsLeft3 = b.getBitsLeft();
                                                TaggedValue2 config = AppDatabaseHolder.readAudioSpecificConfig(b, true);
                                                configHex = config.label;
                                                channelIndex = config.id;
                                                sampleRateIndex = config.level;
                                                b.skipBits(readBits4 - (bitsLeft3 - b.getBitsLeft()));
                                            }

                                            // This 3-bit type sets how many bits follow: 0 skips
                                            // 8, 1 skips 9, 3 to 5 skip 6, and 6 or 7 skip 1; 2
                                            // throws.
                                            int readBits5 = b.readBits(3);
                                            crcPresent = readBits5;
                                            if (readBits5 == 0) {
                                                b.skipBits(8);
                                            } else if (readBits5 != 1) {
                                                if (readBits5 == 3 || readBits5 == 4 || readBits5 == 5) {
                                                    b.skipBits(6);
                                                } else if (readBits5 == 6 || readBits5 == 7) {
                                                    b.skipBits(1);
                                                } else {
                                                    throw new IllegalStateException();
                                                }
                                            } else {
                                                b.skipBits(9);
                                            }

                                            otherDataPresent = b.readBit();
                                            otherDataLength = 0;

                                            // Length of the trailing data, later skipped as that
                                            // many bits. Version 1 uses the counted form;
                                            // otherwise 8-bit chunks repeat while their leading
                                            // flag is set, so flag 1 with 0x01 and then flag 0
                                            // with 0x20 gives 256 + 32 = 288.
                                            if (otherDataPresent) {
                                                boolean z2;
                                                if (readBits == 1) {
                                                    otherDataLength = b.readBits((b.readBits(2) + 1) * 8);
                                                } else {
                                                    z2 = true;
                                                    while (z2) {
                                                        z2 = b.readBit();
                                                        long j = otherDataLength;
                                                        otherDataLength = (j << 8) + b.readBits(8);
                                                    }
                                                }
                                            }

                                            // A final flag that, when set, is followed by 8 bits
                                            // that are skipped.
                                            if (b.readBit()) {
                                                b.skipBits(8);
                                            }
                                        } else {
                                            throw ParserException.createMalformed(null, null);
                                        }
                                    } else {
                                        throw ParserException.createMalformed(null, null);
                                    }
                                } else {
                                    throw ParserException.createMalformed(null, null);
                                }
                            } else if (!configReceived) {
                                // same stream mux config, but none has been read yet
                                break payload;
                            }

                            // The payload is read only when all three stored values are zero; any
                            // other layout is malformed.
                            if (reservedFlag == 0 &&
                                    frameCountMinus1 == 0 &&
                                    crcPresent == 0) {

                                int sum = 0;

                                // The payload size in bytes is a run of 255s plus one closing
                                // byte, so 255, 255, 10 gives 520; each read is checked against
                                // the element's length in bits.
                                while (true) {
                                    if (b.getPosition() + 8 > payloadLength * 8) {
                                        throw ParserException.createMalformed(null, null);
                                    }
                                    int value = b.readBits(8);
                                    sum += value;

                                    if (value != 255) {
                                        break;
                                    }
                                }

                                int dataSize = sum;

                                BitReader frame;
                                int bitPosition = b.getPosition();

                                // Rejects a size that would run past the element; the check is
                                // done in bits with long values.
                                if ((long) dataSize * 8 > (long) payloadLength * 8 - bitPosition) {
                                    throw ParserException.createMalformed(null, null);
                                }

                                // A byte-aligned payload is read in place from the shared array;
                                // otherwise its bits are copied to the array's start so the output
                                // reads whole bytes.
                                if ((bitPosition & 7) == 0) {
                                    frame = this.frameBuffer;
                                    frame.setPosition(bitPosition >> 3);
                                } else {
                                    b.readBytes(dataSize * 8, this.frameBuffer.data);
                                    frame = this.frameBuffer;
                                    frame.setPosition(0);
                                }

                                this.output.consume(dataSize, frame);

                                boolean hasTimestamp = true;
                                // The sentinel means onProgress has not supplied a time yet, which
                                // makes checkState fail.
                                if (this.presentationTimeUs == -9223372036854775807L) {
                                    hasTimestamp = false;
                                }

                                StreamUtils.checkState(hasTimestamp);
                                // Each sample is written with flag value 1, its size and offset 0,
                                // and the clock then advances by one frame duration.
                                this.output.sampleMetadata(this.presentationTimeUs, 1, dataSize, 0, null);

                                this.presentationTimeUs += this.frameDurationMicros;

                                // Skips the trailing data whose bit length the config gave.
                                if (this.otherDataPresent) {
                                    b.skipBits((int) this.otherDataLength);
                                }
                            } else {
                                throw ParserException.createMalformed(null, null);
                            }
                        }
                        // Returns to the sync search after each element, whether it was written or
                        // dropped for lack of a config.
                        parseState = 0;
                    }
                }
            }
            else if (bitReader.readUnsignedByte() == 86) {
                parseState = 1;
            }
        }
    }

    @Override
    public final void onClose() {
        parseState = 0;
        presentationTimeUs = -9223372036854775807L;
        configReceived = false;
    }

}
