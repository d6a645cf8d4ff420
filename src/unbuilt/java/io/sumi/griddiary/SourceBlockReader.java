package io.sumi.griddiary;

import java.io.IOException;
import java.math.RoundingMode;

/**
 * Streams raw audio samples to an output in whole blocks. The constructor checks that the header's
 * block size equals bits times channels over eight, then sizes a buffer and builds the output
 * format. init must run before writeSamples to publish the seek map and format. writeSamples then
 * fills the buffer and emits timing metadata for each run of whole blocks, carrying leftover bytes
 * forward, and reset clears the counters for a new position.
 */
public final class SourceBlockReader implements BlockOutputWriter {
    public long blockStart;
    public final int bufferSize;
    public int bytesInBlock;
    public final Swatch dropDataBuffer;
    public final WavHeader format;
    public final Reader fullBufferOutput;
    public long pendingSkipBlocks;
    public final ExtractorTarget bufferOutput;

    public SourceBlockReader(ExtractorTarget extractorTarget, Reader reader, WavHeader header, String mimeType, int encoding) throws ParserException {
        this.bufferOutput = extractorTarget;
        this.fullBufferOutput = reader;
        this.format = header;
        int i2 = header.bitsPerSample;
        int i3 = header.numChannels;
        // Bytes per frame, e.g. 16-bit stereo gives 4.
        int i4 = (i2 * i3) / 8;
        int i5 = header.blockSize;
        if (i5 == i4) {
            int bytesPerSecond = header.frameRate * i4;
            int bitrate = bytesPerSecond * 8;
            // About a tenth of a second, but never less than one frame, e.g. 44100 Hz stereo
            // 16-bit gives 176400 / 10 = 17640 bytes.
            this.bufferSize = Math.max(i4, bytesPerSecond / 10);
            FormatBuilder builder = new FormatBuilder();
            builder.sampleMimeType = MimeTypeParser.parse(mimeType);
            builder.averageBitrate = bitrate;
            builder.peakBitrate = bitrate;
            builder.maxInputSize = this.bufferSize;
            builder.channelCount = i3;
            builder.sampleRate = header.frameRate;
            builder.pcmEncoding = encoding;
            this.dropDataBuffer = new Swatch(builder);
            return;
        }
        // Any other block size stops parsing, since the block math below assumes one frame per
        // block.
        throw ParserException.create(null, "Expected block size: " + i4 + "; got: " + i5);
    }

    @Override // io.sumi.griddiary.BlockOutputWriter
    public final void init(int i, long j) {
        this.bufferOutput.setSeekMap(new BlockSeekMap(this.format, 1, i, j));
        this.fullBufferOutput.setFormat(this.dropDataBuffer);
    }

    @Override // io.sumi.griddiary.BlockOutputWriter
    public final boolean writeSamples(InputSource input, long j) throws IOException {
        while (j > 0 && this.bytesInBlock < this.bufferSize) {
            // Reads no more than the free buffer room or the j bytes still wanted. A return of -1
            // ends the input by zeroing j.
            int read = this.fullBufferOutput.sampleData(input, (int) Math.min(this.bufferSize - this.bytesInBlock, j), true);
            if (read == -1) {
                j = 0;
            } else {
                this.bytesInBlock += read;
                j -= (long) read;
            }
        }
        int i = this.bytesInBlock / this.format.blockSize;
        if (i > 0) {
            int i1 = i * this.format.blockSize;
            int i2 = this.bytesInBlock - i1;
            // The time is blockStart frames at frameRate in microseconds, floored, plus
            // pendingSkipBlocks. E.g. block size 4 with 17642 buffered emits 4410 blocks, or 17640
            // bytes, and keeps 2.
            this.fullBufferOutput.sampleMetadata(this.pendingSkipBlocks + Config.scaleValue(this.blockStart, 1000000L, this.format.frameRate, RoundingMode.FLOOR), 1, i1, i2, null);
            this.blockStart += (long) i;
            this.bytesInBlock = i2;
        }
        // False when the buffer filled before all j bytes were read, so the caller calls again.
        return j <= 0;
    }

    @Override // io.sumi.griddiary.BlockOutputWriter
    public final void reset(long j) {
        // The offset is stored for later timestamps, and both counters restart at zero.
        this.pendingSkipBlocks = j;
        this.bytesInBlock = 0;
        this.blockStart = 0;
    }
}
