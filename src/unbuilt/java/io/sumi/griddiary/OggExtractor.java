/*
 * Finds byte positions for granule targets in an Ogg stream between startOffset and endOffset,
 * driven as a state machine in readSeekPosition. From state 0 it jumps near the end and walks
 * pages to learn the final granule, after which createSeekMap can return a map. startSeek resets
 * the bounds and enters bisection, where each call reads one page, narrows the bounds and returns
 * the next offset to read from. When close enough, it scans forward page by page and then idles. A
 * return of -1 means no seek is needed; other negative values encode a granule.
 */
package io.sumi.griddiary;

import java.io.EOFException;
import java.io.IOException;

public final class OggExtractor implements StreamSeeker {
    public final DataSource dataSource;
    public final long endOffset;
    public long highGranule;
    public long highPosition;
    public long lastGranule;
    public long lowGranule;
    public long lowPosition;
    public final PageHeaderReader pageHeaderReader = new PageHeaderReader();
    public final long startOffset;
    public long startPosition;
    /**
     * Seek state: 0 = final granule unknown, 1 = scanning for it, 2 = bisecting, 3 = scanning
     * forward to the target, 4 = idle.
     */
    public int state;
    public long targetGranule;

    public OggExtractor(DataSource dataSource, long startOffset, long endOffset, long pageSize, long lastGranule, boolean lastPage) {
        // Requires a non-negative start and at least one byte between start and end.
        StreamUtils.checkArgument(startOffset >= 0 && endOffset > startOffset);
        this.dataSource = dataSource;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        // If one page spans the whole range or the caller marks it as the last page, the given
        // lastGranule is taken as final and the end-of-stream scan is skipped.
        if (pageSize == endOffset - startOffset || lastPage) {
            this.lastGranule = lastGranule;
            this.state = 4;
        } else {
            this.state = 0;
        }
    }

    @Override
    public final SeekMap createSeekMap() {
        // Zero means the final granule is not yet known, so no seek map is offered.
        if (this.lastGranule != 0) {
            return new OggSeekMap(this);
        }
        return null;
    }

    @Override
    public final void startSeek(long granule) {
        // Clamping keeps the target inside the stream; for example, lastGranule 48000 and a
        // request of 60000 give 47999.
        this.targetGranule = ObjectUtils.clamp(granule, 0L, this.lastGranule - 1);
        this.state = 2;
        this.lowPosition = this.startOffset;
        this.highPosition = this.endOffset;
        this.lowGranule = 0L;
        this.highGranule = this.lastGranule;
    }

    @Override
    public final long readSeekPosition(ExtractorInput extractorInput) throws IOException {
        long seekPosition;
        int state = this.state;
        long endOffset = this.endOffset;
        PageHeaderReader pageHeaderReader = this.pageHeaderReader;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state == 3) {
                        seekPosition = -1;
                    } else if (state != 4) {
                        throw new IllegalStateException();
                    } else {
                        return -1L;
                    }
                } else {
                    long lowPosition = this.lowPosition;
                    long highPosition = this.highPosition;
                    if (lowPosition != highPosition) {
                        long position = extractorInput.position;
                        if (pageHeaderReader.readPage(extractorInput, highPosition)) {
                            pageHeaderReader.readHeader(extractorInput, false);
                            // Resetting the peek offset leaves position at the page start, which
                            // the bound updates below rely on.
                            extractorInput.peekOffset = 0;
                            long targetGranule = this.targetGranule;
                            long pageGranule = pageHeaderReader.granulePosition;
                            long granuleDistance = targetGranule - pageGranule;
                            int pageSize = pageHeaderReader.headerSize + pageHeaderReader.payloadSize;
                            // A page fewer than 72000 granules before the target is close enough
                            // to finish with the forward scan.
                            if (0 <= granuleDistance && granuleDistance < 72000) {
                                seekPosition = -1;
                            } else {
                                // An overshooting page becomes the new upper bound; otherwise the
                                // lower bound moves just past this page.
                                if (granuleDistance < 0) {
                                    this.highPosition = position;
                                    this.highGranule = pageGranule;
                                } else {
                                    this.lowPosition = extractorInput.position + pageSize;
                                    this.lowGranule = pageGranule;
                                }
                                long high = this.highPosition;
                                long low = this.lowPosition;
                                // With under 100000 bytes left, both bounds collapse to low, so
                                // the next call converges and scans forward from there.
                                if (high - low < 100000) {
                                    this.highPosition = low;
                                    seekPosition = low;
                                } else {
                                    long offset = pageSize * (granuleDistance <= 0 ? 2L : 1L);
                                    // Steps back one page, or two after an overshoot, then
                                    // interpolates. For example, a page at 200000 of size 4000
                                    // with granule 100000, a target of 600000, and high 1000000 at
                                    // granule 1100000 give low 204000 and base 196000. The
                                    // estimate is 796000 × 500000 / 1000000 + 196000 = 594000.
                                    long estimateBase = extractorInput.position - offset;
                                    // Interpolate the byte position from the granule distance.
                                    seekPosition = ObjectUtils.clamp(((high - low) * granuleDistance / (this.highGranule - this.lowGranule)) + estimateBase, low, high - 1);
                                }
                            }
                        } else if (this.lowPosition == position) {
                            throw new IOException("No ogg page can be found.");
                        } else {
                            seekPosition = this.lowPosition;
                        }
                    } else {
                        seekPosition = -1;
                    }
                    if (seekPosition != -1) {
                        return seekPosition;
                    }
                    this.state = 3;
                }
                // Each pass reads one header. The first page beyond the target returns the last
                // granule at or before it as -(lowGranule + 2); any other page is skipped and
                // becomes the new lower bound.
                while (true) {
                    pageHeaderReader.readPage(extractorInput, -1L);
                    pageHeaderReader.readHeader(extractorInput, false);
                    long granule = pageHeaderReader.granulePosition;
                    if (granule > this.targetGranule) {
                        extractorInput.peekOffset = 0;
                        this.state = 4;
                        return -(this.lowGranule + 2);
                    }
                    extractorInput.skipFully(pageHeaderReader.headerSize + pageHeaderReader.payloadSize);
                    this.lowPosition = extractorInput.position;
                    this.lowGranule = granule;
                }
            }
        } else {
            long position = extractorInput.position;
            // The start is kept so that the final return sends the caller back here.
            this.startPosition = position;
            this.state = 1;
            // When this tail offset lies ahead, the caller seeks there first, so only the end of
            // the stream is walked.
            long seekTarget = endOffset - 65307;
            if (seekTarget > position) {
                return seekTarget;
            }
        }
        // Clearing the header fields stops an earlier page's flags from ending the walk below too
        // early.
        pageHeaderReader.type = 0;
        pageHeaderReader.granulePosition = 0L;
        pageHeaderReader.segmentCount = 0;
        pageHeaderReader.headerSize = 0;
        pageHeaderReader.payloadSize = 0;
        if (pageHeaderReader.readPage(extractorInput, -1L)) {
            pageHeaderReader.readHeader(extractorInput, false);
            extractorInput.skipFully(pageHeaderReader.headerSize + pageHeaderReader.payloadSize);
            long granule = pageHeaderReader.granulePosition;
            // Walk the remaining pages up to the last one to find the final granule.
            while ((pageHeaderReader.type & 4) != 4 && pageHeaderReader.readPage(extractorInput, -1L)
                    && extractorInput.position < endOffset && pageHeaderReader.readHeader(extractorInput, true)) {
                int size = pageHeaderReader.headerSize + pageHeaderReader.payloadSize;
                // A page cut short by the end of input ends the walk and keeps the previous page's
                // granule.
                try {
                    extractorInput.skipFully(size);
                } catch (EOFException e) {
                    break;
                }
                granule = pageHeaderReader.granulePosition;
            }
            // With the final granule known, the extractor idles and returns to where the scan
            // began.
            this.lastGranule = granule;
            this.state = 4;
            return this.startPosition;
        }
        throw new EOFException();
    }
}
