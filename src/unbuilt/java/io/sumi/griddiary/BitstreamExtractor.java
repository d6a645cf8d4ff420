/*
 * Parses a media stream for a caller that calls init with a TrackSink and then calls read
 * repeatedly, with sniff usable beforehand and seek at any time. Modes 0 and 1 copy each read into
 * a reusable BitReader kept in state and pass it to a ChunkReader kept in delegate. Mode 2 keeps
 * the sink in delegate and, once probeBitstream has chosen a reader, a PacketStreamReader in
 * state, whose highGranule field drives read as a small state machine. read returns 0 to be called
 * again, -1 at the end of input, and 1 after storing a byte position in seekPosition for the
 * caller to seek to.
 */
package io.sumi.griddiary;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Stream parser with three modes: modes 0 and 1 feed fixed-size reads into a {@link ChunkReader},
 * mode 2 first probes the bitstream type and then reads the stream page by page.
 */
public final class BitstreamExtractor implements StreamParser {

    public final int mode;

    /**
     * Set by the first read after construction or a mode 0 or 1 seek, once that read has done its
     * one-time setup.
     */
    public boolean started;

    /**
     * Holds the ChunkReader in modes 0 and 1; in mode 2 it holds the TrackSink given to init, so
     * it is null there until init runs.
     */
    public Object delegate;

    /**
     * Holds the reusable read buffer in modes 0 and 1; in mode 2 it stays null until
     * probeBitstream stores the chosen reader, and read probes while it is null.
     */
    public Object state;

    public BitstreamExtractor(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                // Each buffer is sized to the byte count that read asks for in that mode: 16384
                // here and 2786 in the default branch.
                delegate = new ChunkReader(null, 0, 1);
                state = new BitReader(16384);
                break;
            case 2:
                // Mode 2 builds nothing here, because its reader depends on the probed input and
                // its sink arrives with init.
                break;
            default:
                delegate = new ChunkReader();
                state = new BitReader(2786);
                break;
        }
    }

    private void clearState() {
        // Do nothing.
    }

    private void reset() {
        // Do nothing.
    }

    private void flush() {
        // Do nothing.
    }

    @Override
    public void seek(long position, long timeUs) {
        switch (mode) {
            case 0:
                // Clearing started makes the next read reset the chunk reader's time offset to 0.
                started = false;
                ((ChunkReader) delegate).flush();
                break;
            case 1:
                started = false;
                ((ChunkReader) delegate).flush();
                break;
            case 2:
            default:
                // If no reader has been probed yet, there is nothing to reset.
                PacketStreamReader ogg = ((PacketStreamReader) state);
                if (ogg != null) {
                    PacketAssembler streamReader = ogg.segmentIndex;
                    PageHeader header = ((PageHeader) streamReader.pageHeader);
                    // The page header and packet buffer are cleared so the next page is parsed
                    // from scratch at the new byte position.
                    header.type
                            = 0;
                    header.granule
                            = 0;
                    header.size
                            = 0;
                    header.headerSize
                            = 0;
                    header.bodySize
                            = 0;
                    ((BitReader) streamReader.packetBuffer).resetTo(0);
                    streamReader.lacingOffset
                            = -1;
                    streamReader.packetEnded
                            = false;
                    // A seek to the start re-runs initialize, passing true only while no seek map
                    // has been published.
                    if (position == 0) {
                        ogg.initialize(!ogg.finished);
                    } else if (ogg.highGranule != 0) {
                        // A nonzero highGranule means headers have been read, so granuleRate is
                        // known. The target granule is timeUs scaled by it: a rate of 48000 and
                        // 1,500,000 µs give 72000. State 2 then makes read drive the seeker toward
                        // that granule.
                        long pos = (ogg.granuleRate * timeUs) / 1000000;
                        ogg.targetGranule = pos;
                        PageSeeker oggSeeker = ogg.dataSource;
                        int unused = Config.DEFAULT_FLAGS;
                        oggSeeker.beginSeek(pos);
                        ogg.highGranule = 2;
                    }
                }
                break;
        }
    }

    @Override
    public List getSupportedTypes() {
        // Every mode returns the same empty list.
        switch (mode) {
            case 0: {
                ListTemplate unused = ListTemplates.DEFAULT;
                return Lists.EMPTY;
            }
            case 1: {
                ListTemplate unused = ListTemplates.DEFAULT;
                return Lists.EMPTY;
            }
            case 2:
            default: {
                ListTemplate unused = ListTemplates.DEFAULT;
                return Lists.EMPTY;
            }
        }
    }

    /**
     * Accepts only a page whose header populates and has type bit 0x02 set, then peeks at most 8
     * body bytes and picks a reader from them. The fixed byte and long values select
     * MagicHeaderReader; otherwise HeaderProbe is tried, then SignatureReader. It returns false
     * without touching state when nothing matches. A t91 from HeaderProbe counts as no match,
     * while one from the header or read calls reaches the caller.
     */
    public boolean probeBitstream(BufferedExtractorInput input) throws t91 {
        PageHeader header = new PageHeader();
        if (!header.populate(input, true)
                || (header.type & 0x02) != 0x02) {
            return false;
        }

        int len = Math.min(header.bodySize, 8);
        BitReader oggPacket = new BitReader(len);
        input.readOptional(oggPacket.data, 0, len, false);
        oggPacket.reset(0);
        // The size check comes first in the || chain so that readByte and readLong run only when
        // at least 5 bytes are there.
        if (oggPacket.readSize() < 5 || oggPacket.readByte() != 0x7F || oggPacket.readLong() != 1179402563L) {
            // Each later probe restarts at offset 0, because the failed checks moved the read
            // position.
            oggPacket.reset(0);
            boolean isFlacHeader;
            try {
                isFlacHeader = HeaderProbe.probe(1, oggPacket, true);
            } catch (t91 e) {
                isFlacHeader = false;
            }
            if (isFlacHeader) {
                state = new ProbedHeaderReader();
            } else {
                oggPacket.reset(0);
                if (SignatureReader.matches(oggPacket, SignatureReader.SIGNATURE)) {
                    state = new SignatureReader();
                } else {
                    return false;
                }
            }
            return true;
        }
        state = new MagicHeaderReader();
        return true;
    }

    @Override
    public int read(DataReader input, NanoDeadline seekPosition) throws IOException {
        switch (mode) {
            case 0: {
                // Modes 0 and 1 read up to one buffer of bytes, limit the BitReader to the count
                // actually read, and pass it to the chunk reader; they return 0 until the input
                // reports -1.
                BitReader workpTadBitReader = ((BitReader) state);
                int tadBytesRead = ((BufferedExtractorInput) input).read(
                        workpTadBitReader.data,
                        /* offset= */ 0,
                        2786);
                if (tadBytesRead == -1) {
                    return -1;
                }
                workpTadBitReader.reset(0);
                workpTadBitReader.setLimit(tadBytesRead);

                // The time offset is zeroed only on the first read after construction or seek.
                if (!started) {
                    ((ChunkReader) delegate).timeOffset = 0;
                    started = true;
                }

                ((ChunkReader) delegate).consume(workpTadBitReader);

                return 0;
            }
            case 1: {
                BitReader workPrsBitReader = ((BitReader) state);
                int prsBytesRead = ((BufferedExtractorInput) input).read(
                        workPrsBitReader.data,
                        /* offset= */ 0,
                        16384);
                if (prsBytesRead == -1) {
                    return -1;
                }
                workPrsBitReader.reset(0);
                workPrsBitReader.setLimit(prsBytesRead);

                if (!started) {
                    ((ChunkReader) delegate).timeOffset = 0;
                    started = true;
                }

                ((ChunkReader) delegate).consume(workPrsBitReader);

                return 0;
            }
            case 2:
            default:
                // init must have run first, since the sink is taken from delegate.
                StreamUtils.checkNotNull(((TrackSink) delegate));
                if (((PacketStreamReader) state) == null) {
                    BufferedExtractorInput inputBuffered = (BufferedExtractorInput) input;
                    if (!probeBitstream(inputBuffered)) {
                        throw t91.if__2(null, "Failed to determine bitstream type");
                    }
                    // Rewinding readPosition to 0 lets the bytes peeked by the probe be read again
                    // as the first page.
                    inputBuffered.readPosition = 0;
                }

                // One-time setup declares a single track with arguments (0, 1), ends track
                // declaration, and wires the sink and track into the reader before
                // initialize(true).
                if (!started) {
                    wX1 output = ((TrackSink) delegate).track(0, 1);
                    ((TrackSink) delegate).endTracks();
                    ((PacketStreamReader) state).output
                            = ((TrackSink) delegate);
                    ((PacketStreamReader) state).trackOutput
                            = output;
                    ((PacketStreamReader) state).initialize(true);
                    started = true;
                }
                PacketStreamReader ogg = ((PacketStreamReader) state);
                StreamUtils.checkNotNull(ogg.trackOutput);
                int unused = Config.DEFAULT_FLAGS;
                // highGranule drives this mode: 0 reads header packets, 1 skips lowPosition bytes,
                // 2 reads or seeks through data, and 3 means the stream has ended. Any other value
                // throws.
                int i1 = ogg.highGranule;
                PacketAssembler streamReader = ogg.segmentIndex;
                if (i1 == 0) {
                    BitReader packet;
                    // Reads packets until readSeekPosition returns false for one. lowPosition
                    // advances to the input position after each packet for which it returned true.
                    // startPosition holds the bytes read past lowPosition, so when it is positive
                    // a packet is still pending.
                    while (true) {
                        if (!streamReader.read((BufferedExtractorInput) input)) {
                            // Running out of input in this loop ends the stream.
                            ogg.highGranule = 3;
                            return -1;
                        }
                        ogg.startPosition = ((BufferedExtractorInput) input).position
                                - ogg.lowPosition;
                        HeaderState headers = ogg.token;
                        packet = ((BitReader) streamReader.packetBuffer);
                        if (!ogg.readSeekPosition(packet,
                                ogg.lowPosition, headers)) {
                            break;
                        }
                        ogg.lowPosition = ((BufferedExtractorInput) input).position;
                    }
                    TrackFormat format = ((TrackFormat) ogg.token.swatch);
                    // granuleRate comes from the format gathered during the header packets, and
                    // every later time conversion divides or multiplies by it.
                    ogg.granuleRate = format.rate;
                    // finalized keeps the format from being sent to the track output again on
                    // later passes through this state.
                    if (!ogg.finalized) {
                        ogg.trackOutput.new__2(format);
                        ogg.finalized = true;
                    }
                    HeaderSeeker metaDataReader = ((HeaderSeeker) ogg.token.sizeCache);
                    // A seeker taken from the headers comes first. Otherwise an unknown length
                    // (-1) gets FallbackSeeker(26), and a known length gets a PagedSeeker built
                    // from the current page: its start, the stream length, the page's total size,
                    // its granule, and header bit 0x04 as the isLastPage flag.
                    if (metaDataReader != null) {
                        ogg.dataSource = metaDataReader;
                    } else if (((BufferedExtractorInput) input).length == -1L) {
                        ogg.dataSource = new FallbackSeeker(26);
                    } else {
                        PageHeader currentHeader = ((PageHeader) streamReader.pageHeader);
                        boolean isLastPage = (currentHeader.type & 0x04) != 0;
                        ogg.dataSource = new PagedSeeker(ogg,
                                ogg.lowPosition,
                                ((BufferedExtractorInput) input).length,
                                currentHeader.headerSize + currentHeader.bodySize,
                                currentHeader.granule, isLastPage);
                    }
                    ogg.highGranule = 2;
                    BitReader pp = packet;
                    // Grows the packet buffer to at least 65025 bytes unless it is exactly that
                    // length already; copyOf keeps the bytes, and setData is given the current
                    // size with the new array.
                    if(pp.data.length != 65025) {
                        byte[] pd = Arrays.copyOf(pp.data, Math.max(65025, pp.size));
                        pp.setData(pp.size, pd);
                    }
                    return 0;
                } else if (i1 == 1) {
                    BufferedExtractorInput inputBuffered = (BufferedExtractorInput) input;
                    // State 1 skips lowPosition bytes of input, then moves on to reading data.
                    inputBuffered.skipFully((int) ogg.lowPosition);
                    ogg.highGranule = 2;
                    return 0;
                } else if (i1 == 2) {
                    PageSeeker oggSeeker = ogg.dataSource;
                    BufferedExtractorInput inputBuffered = (BufferedExtractorInput) input;
                    // The seeker returns either a byte position to seek to (>= 0), -1, or a
                    // position encoded as -(position + 2). For example, -7 decodes to 5, which is
                    // passed to startSeek.
                    long nextSeekPosition = oggSeeker.readSeekPosition(inputBuffered);
                    if (nextSeekPosition >= 0) {
                        // Returning 1 with the position stored asks the caller to seek there and
                        // call read again.
                        seekPosition.deadlineNanos = nextSeekPosition;
                        return 1;
                    }
                    if (nextSeekPosition < -1) {
                        long position = -(nextSeekPosition + 2);
                        ogg.startSeek(position);
                    }

                    // The seek map is built and sent only once, after the seeker has stopped
                    // asking for a byte seek.
                    if (!ogg.finished) {
                        SeekTable seekMap = ogg.dataSource.createSeekMap();
                        StreamUtils.checkNotNull(seekMap);
                        ogg.output.seekMap(seekMap);
                        ogg.finished = true;
                    }

                    // A packet left pending by state 0 (startPosition > 0) is consumed before a
                    // new one is read, and startPosition is cleared so it is used only once.
                    if (ogg.startPosition > 0 || streamReader.read(inputBuffered)) {
                        ogg.startPosition = 0;
                        BitReader oggPacket = ((BitReader) streamReader.packetBuffer);
                        long granulesInPacket = ogg.getPacketLength(oggPacket);
                        // A packet is output only when its granule count is known (>= 0) and it
                        // reaches targetGranule. Its time comes from the granules before it:
                        // lastGranule 96000 at rate 48000 gives 2,000,000 µs. targetGranule then
                        // becomes -1, so every later packet with a known count passes.
                        if(granulesInPacket >= 0
                                && ogg.lastGranule + granulesInPacket >= ogg.targetGranule) {
                            long timeUs = (ogg.lastGranule * 1000000) / ogg.granuleRate;
                            ogg.trackOutput.try__2(oggPacket.size, oggPacket);
                            ogg.trackOutput.for__2(
                                    timeUs, 1, oggPacket.size, 0, null);
                            ogg.targetGranule = -1;
                        }
                        // lastGranule advances even for packets that were not output, so later
                        // timestamps stay aligned with the stream.
                        ogg.lastGranule += granulesInPacket;
                        return 0;
                    }
                    // No packet left means the stream has ended, and later calls return -1 at
                    // once.
                    ogg.highGranule = 3;
                    return -1;
                } else if (i1 == 3) {
                    return -1;
                }
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean sniff(DataReader input) {
        // Modes 0 and 1 first skip tagged headers: each 10-byte block that starts with the fixed
        // marker adds 10 plus the length from readSyncSafeInt to startPosition. They then look for
        // sync words and accept after 4 frames in a row, each found by jumping one computed frame
        // size ahead.
        switch (mode) {
            case 0: {
                BitReader scratch = new BitReader(10);

                int startPosition = 0;

                // Skip any leading tagged headers.
                while (true) {
                    ((BufferedExtractorInput) input).readOptional(scratch.data, 0, 10, false);
                    scratch.reset(0);
                    // The first block without the marker ends the header skipping.
                    if (scratch.readInt() != 4801587) {
                        break;
                    }

                    scratch.skipBytes(3);
                    int length = scratch.readSyncSafeInt();

                    startPosition += 10 + length;
                    ((BufferedExtractorInput) input).ensureBuffered(length, false);
                }

                ((BufferedExtractorInput) input).readPosition = 0;
                ((BufferedExtractorInput) input).ensureBuffered(startPosition, false);

                // totalValidSize is the byte offset where the current run of candidate frames
                // starts.
                int totalValidSize = startPosition;
                int validSize = 0;

                while (true) {
                    ((BufferedExtractorInput) input).readOptional(scratch.data, 0, 6, false);
                    scratch.reset(0);
                    int syncBytes = scratch.readShort();
                    if (syncBytes != 2935) {
                        // On a mismatch the frame count restarts and the scan moves one byte
                        // further on.
                        validSize = 0;
                        ((BufferedExtractorInput) input).readPosition = 0;
                        // Gives up after 8192 bytes past startPosition; otherwise it peeks again
                        // from offset totalValidSize.
                        if (++totalValidSize - startPosition >= 8192) {
                            return false;
                        }
                        ((BufferedExtractorInput) input).ensureBuffered(totalValidSize, false);
                    } else if (++validSize >= 4) {
                        return true;
                    } else {
                        byte[] data = scratch.data;
                        int frameSize;
                        if (data.length < 6) {
                            frameSize = -1;
                        } else if ((data[5] & 0xF8) >> 3 > 10) {
                            frameSize = (((data[2] & 0x7) << 8 | data[3] & 0xFF) + 1) * 2;
                        } else {
                            byte b = data[4];
                            frameSize = JO.throws__2((b & 0xC0) >> 6, b & 0x3F);
                        }
                        if (frameSize == -1) {
                            return false;
                        }
                        ((BufferedExtractorInput) input).ensureBuffered(frameSize - 6, false);
                    }
                }
            }
            case 1: {
                BitReader scratch = new BitReader(10);

                int startPosition = 0;

                // Skip any leading tagged headers.
                while (true) {
                    ((BufferedExtractorInput) input).readOptional(scratch.data, 0, 10, false);
                    scratch.reset(0);
                    if (scratch.readInt() != 4801587) {
                        break;
                    }

                    scratch.skipBytes(3);
                    int length = scratch.readSyncSafeInt();

                    startPosition += 10 + length;
                    ((BufferedExtractorInput) input).ensureBuffered(length, false);
                }

                ((BufferedExtractorInput) input).readPosition = 0;
                ((BufferedExtractorInput) input).ensureBuffered(startPosition, false);

                int totalValidSize = startPosition;
                int validSize = 0;

                while (true) {
                    ((BufferedExtractorInput) input).readOptional(scratch.data, 0, 7, false);
                    scratch.reset(0);
                    int syncBytes = scratch.readShort();
                    // Mode 1 accepts two sync values, and the second adds 2 bytes to the header.
                    if (syncBytes != 44096  && syncBytes != 44097) {
                        validSize = 0;
                        ((BufferedExtractorInput) input).readPosition = 0;
                        if (++totalValidSize - startPosition >= 8192) {
                            return false;
                        }
                        ((BufferedExtractorInput) input).ensureBuffered(totalValidSize, false);
                    } else if (++validSize >= 4) {
                        return true;
                    } else {
                        byte[] data = scratch.data;
                        int frameSize;
                        if (data.length < 7) {
                            frameSize = -1;
                        } else {
                            int headerSize = 7;
                            // The size is bytes 2 and 3. 0xFFFF means the real size is the 24-bit
                            // value in bytes 4 to 6 with a 7-byte header; otherwise the header is
                            // 4 bytes.
                            int size = ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
                            if (size == 0xFFFF) {
                                size = ((data[4] & 0xFF) << 16) | ((data[5] & 0xFF) << 8) | (data[6] & 0xFF);
                            } else {
                                headerSize = 4;
                            }
                            if (syncBytes == 44097) {
                                headerSize += 2;
                            }
                            // Bytes 0x01 0x00 with the second sync value give 256 + 4 + 2 = 262.
                            // The jump that follows subtracts the 7 bytes already peeked.
                            frameSize = size + headerSize;
                        }
                        if (frameSize == -1) {
                            return false;
                        }
                        ((BufferedExtractorInput) input).ensureBuffered(frameSize - 7, false);
                    }
                }
            }
            case 2:
            default:
                // Mode 2 sniffs by running the probe, which also sets state when it succeeds; a
                // t91 counts as no match.
                try {
                    return probeBitstream(((BufferedExtractorInput) input));
                } catch (t91 e) {
                    return false;
                }
        }
    }

    @Override
    public void release() {
        // No mode frees anything here.
        switch (mode) {
            case 0:
            case 1:
            case 2:
            default:
                break;
        }
    }

    @Override
    public StreamParser unwrap() {
        return this;
    }

    @Override
    public void init(TrackSink output) {
        // Modes 0 and 1 register the chunk reader's tracks through a new IdGenerator(0, 1), end
        // track declaration and publish a TransitionProvider seek map at once, so their read never
        // returns 1. Mode 2 only keeps the sink, since its track and seek map come later from
        // read.
        switch (mode) {
            case 0: {
                IdGenerator idGeneratorTad = new IdGenerator(
                        0, 1);
                ((ChunkReader) delegate).init(output, idGeneratorTad);
                output.endTracks();
                output.seekMap(new TransitionProvider(-9223372036854775807L));
                break;
            }
            case 1: {
                IdGenerator idGeneratorPrs = new IdGenerator(
                        0, 1);
                ((ChunkReader) delegate).init(output, idGeneratorPrs);
                output.endTracks();
                output.seekMap(new TransitionProvider(-9223372036854775807L));
                break;
            }
            case 2:
            default:
                delegate = output;
                break;
        }
    }
}
