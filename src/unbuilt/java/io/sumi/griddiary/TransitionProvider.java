/*
 * The one- and two-argument constructors build kind 2, storing the duration in offset and a pair
 * of identical positions in data. The three-argument constructor takes kind, offset and data as
 * given, and data must then have the type that the kind casts it to. For kind 1, offset is added
 * to every byte position read from the seek table, while for every other kind offset is returned
 * as the duration.
 */
package io.sumi.griddiary;

/**
 * Seek index whose behaviour depends on its kind: 0 picks the earliest position among
 * several chunk readers, 1 looks positions up in a stream's seek table, and any other
 * kind returns fixed seek positions.
 */
public class TransitionProvider implements SeekIndex {

    public int kind;
    public final Object data;
    public final long offset;

    public TransitionProvider(long durationUs) {
        this(durationUs, /* startPosition= */ 0);
    }

    public TransitionProvider(long durationUs, long startPosition) {
        kind = 2;
        this.offset = durationUs;
        // A zero start reuses the shared START position; any other start becomes a position at
        // time 0 with that byte offset.
        SeekPosition point = startPosition == 0
                ? SeekPosition.START
                : new SeekPosition(0, startPosition);
        data = new SeekPositions(point, point);
    }

    public TransitionProvider(int kind, long offset, Object data) {
        this.kind = kind;
        this.data = data;
        this.offset = offset;
    }

    @Override
    public final boolean isSeekable() {
        // Only kinds 0 and 1 report themselves seekable, but every other kind still answers
        // getSeekPositions with its stored pair.
        switch (kind) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final SeekPositions getSeekPositions(long timeUs) {
        switch (kind) {
            case 0: {
                ChunkedExtractor extractor = (ChunkedExtractor) data;
                SeekPositions seekPoints = extractor.readers[0].seekPoints(timeUs);
                // Keeps the candidate whose first point lies earliest, so the seek starts early
                // enough for every reader, and on a tie the lower-index reader wins.
                for (int i = 1; i < extractor.readers.length; i++) {
                    SeekPositions candidate = extractor.readers[i].seekPoints(timeUs);
                    if (candidate.first.position < seekPoints.first.position) {
                        seekPoints = candidate;
                    }
                }
                return seekPoints;
            }
            case 1: {
                AudioStreamInfo stream = (AudioStreamInfo) data;
                StreamUtils.checkNotNull(stream.seekTable);
                EditNode seekTable = stream.seekTable;
                long[] sampleNumbers = (long[]) seekTable.sampleNumbers;
                long[] offsets = (long[]) seekTable.offsets;
                // Converts microseconds to a sample number, clamps it to the last sample, then
                // finds the last table entry at or before it. For example, at 44100 Hz and
                // 1,500,000 us the target is sample 66150. An index of -1 means the time precedes
                // the first entry, and it falls back to sample 0 at byte 0.
                int index = Config.binarySearchFloor(sampleNumbers, Config.constrain((stream.sampleRate * timeUs) / 1000000L, 0L, stream.totalSamples - 1), false);
                long sampleNumber = index == -1 ? 0 : sampleNumbers[index];
                long sampleOffset = index == -1 ? 0 : offsets[index];
                long pointTimeUs = (sampleNumber * 1000000L) / stream.sampleRate;
                SeekPosition first = new SeekPosition(pointTimeUs, sampleOffset + offset);
                // An exact hit or the final table entry yields a single point; otherwise the next
                // entry becomes the second point, so the seek target is bracketed.
                if (pointTimeUs == timeUs || index == sampleNumbers.length - 1) {
                    return new SeekPositions(first, first);
                }
                int next = index + 1;
                return new SeekPositions(first, new SeekPosition((sampleNumbers[next] * 1000000L) / stream.sampleRate, offsets[next] + offset));
            }
            case 2:
                return (SeekPositions) data;
            default:
                return (SeekPositions) data;
        }
    }

    @Override
    public final long getDurationUs() {
        switch (kind) {
            case 0:
                return offset;
            case 1:
                return ((AudioStreamInfo) data).getDurationUs();
            case 2:
                return offset;
            default:
                return offset;
        }
    }
}
