/*
 * Assembles whole packets from pages whose segment tables hold lacing values, where a value of 255
 * means the packet goes on. read returns one packet per call in packetBuffer, reading and skipping
 * page headers as needed. getSegmentLength sums one run of lacing values and records in
 * lacingOffset how many it used. segmentIndex carries the position in the page between calls, with
 * -1 meaning a new page is needed.
 */
package io.sumi.griddiary;

import java.io.EOFException;

public final class OggPacketReader {
    public final Object packetBuffer;
    public final Object pageHeader;
    public boolean packetEnded;
    public int segmentIndex;
    public int lacingOffset;

    public OggPacketReader() {
        this.pageHeader = new PageHeader();
        this.packetBuffer = new BitReader(new byte[65025], 0);
        this.segmentIndex = -1;
    }

    public boolean read(BufferedExtractorInput bufferedLinearExtractorInput) throws ParserException {
        StreamUtils.checkArgument(bufferedLinearExtractorInput != null);
        BitReader bitReader = (BitReader) this.packetBuffer;
        // The packet returned by the previous call is discarded here, so callers must use it
        // before calling again.
        if (this.packetEnded) {
            this.packetEnded = false;
            bitReader.reset(0);
        }
        while (!this.packetEnded) {
            int i = this.segmentIndex;
            PageHeader pageHeader = (PageHeader) this.pageHeader;
            if (i < 0) {
                if (!pageHeader.readHeader(bufferedLinearExtractorInput, -1L) || !pageHeader.readSegmentTable(bufferedLinearExtractorInput, true)) {
                    return false;
                }
                int i2 = pageHeader.headerSize;
                // A page marked as continuing a packet (headerType & 1) while the buffer is still
                // empty begins with the tail of a packet whose start was not read, so that tail is
                // skipped: table [255, 20, 30] skips headerSize + 275 bytes and starts at index 2.
                if ((pageHeader.headerType & 1) != 1 || bitReader.position != 0) {
                    i = 0;
                } else {
                    i2 += getSegmentLength(0);
                    i = this.lacingOffset;
                }
                try {
                    bufferedLinearExtractorInput.skipFully(i2);
                    this.segmentIndex = i;
                } catch (EOFException unused) {
                    return false;
                }
            }
            int segmentLength = getSegmentLength(this.segmentIndex);
            int i3 = this.segmentIndex + this.lacingOffset;
            if (segmentLength > 0) {
                bitReader.ensureCapacity(bitReader.position + segmentLength);
                try {
                    bufferedLinearExtractorInput.readOptional(bitReader.data, bitReader.position, segmentLength, false);
                    bitReader.setPosition(bitReader.position + segmentLength);
                    // The packet ends when a run's last lacing value is below 255: table [255,
                    // 255, 10, 40] yields 520 bytes, then 40 bytes on the next call.
                    this.packetEnded = pageHeader.segmentTable[i3 + -1] != 255;
                } catch (EOFException unused2) {
                    return false;
                }
            }
            if (i3 == pageHeader.segmentCount) {
                i3 = -1;
            }
            this.segmentIndex = i3;
        }
        return true;
    }

    /**
     * A run that reaches the end of the table while still on 255 returns its partial sum, and the
     * packet continues on the next page.
     */
    public int getSegmentLength(int i) {
        int i2 = 0;
        this.lacingOffset = 0;
        while (this.lacingOffset + i < ((PageHeader) this.pageHeader).segmentCount) {
            int[] iArr = ((PageHeader) this.pageHeader).segmentTable;
            int i3 = this.lacingOffset;
            this.lacingOffset = i3 + 1;
            int i4 = iArr[i + i3];
            i2 += i4;
            if (i4 != 255) {
                return i2;
            }
        }
        return i2;
    }

    public OggPacketReader(BitMatrix bitMatrix, PacketSegment[] packetSegmentArr, boolean z, int i, int i2) {
        this.pageHeader = bitMatrix;
        this.packetBuffer = packetSegmentArr;
        this.packetEnded = z;
        this.segmentIndex = i;
        this.lacingOffset = i2;
    }
}
