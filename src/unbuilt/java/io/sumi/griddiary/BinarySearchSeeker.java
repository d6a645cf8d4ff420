/*
 * Runs an iterative binary search over an input to find the stream position for a requested time.
 * startSeek must run first: it builds a SeekState from the fixed SeekBounds and the target time
 * given by the seek map. Each seekInternal call then probes currentState.searchPosition, skipping
 * forward when that is near, and asks reader.readAt how the data there compares. The answer
 * narrows the lower or upper bound through SeekState.computeNextPosition or ends the search. Every
 * exit goes through resolveResult: 0 means the input already sits at the result, 1 means
 * positionHolder holds a position the input must move to.
 */
package io.sumi.griddiary;

public final class BinarySearchSeeker {
    /**
     * Null when no seek is running; startSeek sets it, and each finishing branch of seekInternal
     * clears it and resets the reader.
     */
    public SeekState currentState;
    public final SeekDataReader reader;
    public final int searchTolerance;
    public final SeekBounds bounds;

    public BinarySearchSeeker(StreamInfo seekMap, SeekDataReader reader, long durationUs,
                              long timeUs, long position, long start, long end, int searchTolerance) {
        this.reader = reader;
        this.searchTolerance = searchTolerance;
        this.bounds = new SeekBounds(seekMap, durationUs, timeUs, position, start, end);
    }

    /**
     * Reads four bytes from offset as a big-endian int, so bytes 0x00 0x00 0x01 0x02 give 258;
     * offset + 3 must lie inside the array.
     */
    public static int readInt(int offset, byte[] bytes) {
        return ((bytes[offset] & 255) << 24) | ((bytes[offset + 1] & 255) << 16) | ((bytes[offset + 2] & 255) << 8) | (bytes[offset + 3] & 255);
    }

    /**
     * Compares against the input's current position, so a target the input already reached needs
     * no reposition and positionHolder is left untouched.
     */
    public static int resolveResult(BufferedExtractorInput input, long nextPosition, NanoDeadline positionHolder) {
        if (nextPosition == input.position) {
            return 0;
        }
        positionHolder.deadlineNanos = nextPosition;
        return 1;
    }

    public final int seekInternal(BufferedExtractorInput input, NanoDeadline positionHolder) {
        SeekDataReader localReader = this.reader;
        while (true) {
            SeekState currentState = this.currentState;
            StreamUtils.validateState(currentState);
            long lowerPosition = currentState.lowerPosition;
            long upperPosition = currentState.upperPosition;
            long nextSearchPosition = currentState.searchPosition;

            // Once the bounds are no wider than searchTolerance the lower position is the answer,
            // e.g. lower 1000, upper 1040 and tolerance 50 end the search here.
            if (upperPosition - lowerPosition <= (long) this.searchTolerance) {
                this.currentState = null;
                localReader.reset();
                return resolveResult(input, lowerPosition, positionHolder);
            }
            // Skip forward in the input only for short distances; otherwise ask for a seek.
            long difference = nextSearchPosition - input.position;
            long nextSearchPosition_1 = nextSearchPosition;
            // Backward targets or ones more than 262144 ahead return 1 while keeping currentState,
            // so the next call resumes the same search after the input has moved.
            if (difference < 0 || difference > 262144) {
                return resolveResult(input, nextSearchPosition_1, positionHolder);
            }
            input.skipFully((int) difference);
            input.readPosition = 0;
            ProgressState readAtResult = this.reader.readAt(input, currentState.reader);

            int type = readAtResult.type;
            // Type -3 ends the search at the position about to be probed, -2 and -1 move a bound
            // and loop again, 0 ends at the reported position, and any other type throws.
            if (type != -3) {
                long foundTimeUs = readAtResult.timeUs;
                long foundTimePosition = readAtResult.position;
                if (type == -2) {
                    // Narrow the lower bound and search again.
                    currentState.lowerTimeUs = foundTimeUs;
                    currentState.lowerPosition = foundTimePosition;
                    long upperTimeUs_1 = currentState.upperTimeUs;
                    long upperPosition_1 = currentState.upperPosition;
                    long targetTimeUs = currentState.estimateTimeUs;
                    currentState.searchPosition = SeekState.computeNextPosition(currentState.reader, foundTimeUs, upperTimeUs_1, foundTimePosition, upperPosition_1, targetTimeUs);
                } else if (type == -1) {
                    // Narrow the upper bound and search again.
                    currentState.upperTimeUs = foundTimeUs;
                    currentState.upperPosition = foundTimePosition;
                    long lowerTimeUs_2 = currentState.lowerTimeUs;
                    long lowerPosition_1 = currentState.lowerPosition;
                    long targetTimeUs_1 = currentState.estimateTimeUs;
                    currentState.searchPosition = SeekState.computeNextPosition(currentState.reader, lowerTimeUs_2, foundTimeUs, lowerPosition_1, foundTimePosition, targetTimeUs_1);
                } else if (type == 0) {
                    long inputPosition = input.position;
                    long skipSize = foundTimePosition - inputPosition;
                    // Skipping to a nearby found position lets resolveResult return 0 instead of
                    // asking for a reposition.
                    if (skipSize >= 0 && skipSize <= 262144) {
                        input.skipFully((int) skipSize);
                    }
                    this.currentState = null;
                    localReader.reset();
                    return resolveResult(input, foundTimePosition, positionHolder);

                } else {
                    throw new IllegalStateException("Invalid case");
                }
            } else {
                this.currentState = null;
                localReader.reset();
                return resolveResult(input, nextSearchPosition, positionHolder);
            }
        }
    }

    /**
     * A repeated call with the same time keeps the running search; any other time restarts from
     * the full bounds.
     */
    public final void startSeek(long timeUs) {
        SeekState currentState = this.currentState;
        if (currentState != null && currentState.seekTimeUs == timeUs) {
            return;
        }
        SeekBounds bounds = this.bounds;
        long targetTimeUs = bounds.seekMap.toTargetTime(timeUs);
        long lowerPosition = bounds.lowerPosition;
        long upperPosition = bounds.upperPosition;
        long lowerTimeUs = bounds.lowerTimeUs;
        long upperTimeUs = bounds.upperTimeUs;
        this.currentState = new SeekState(timeUs, targetTimeUs, lowerTimeUs, upperTimeUs, lowerPosition, upperPosition);
    }
}
