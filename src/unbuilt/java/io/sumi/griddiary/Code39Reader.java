/*
 * Decodes one image row as a Code 39 barcode. decodeRow walks the row's pixel runs through a
 * nine-slot counter window, sliding it two runs at a time until toNarrowWidePattern reports the
 * start pattern. It then reads characters against the patterns table until the stop pattern,
 * checks the space after it and an optional check digit, and returns the text with two scan
 * points. The counters array and decodedChars builder are per-instance buffers that each decodeRow
 * call clears before use.
 */
package io.sumi.griddiary;

import java.util.Arrays;
import java.util.Map;

public final class Code39Reader extends RowReader {
    /**
     * Indexed in step with the 43-character alphabet string used below: entry i is the narrow/wide
     * mask that decodes to alphabet character i; 148 is absent and is handled separately as '*'.
     */
    public static final int[] patterns = {52, 289, 97, 352, 49, 304, 112, 37, 292, 100, 265, 73, 328, 25, 280, 88, 13, 268, 76, 28, 259, 67, 322, 19, 274, 82, 7, 262, 70, 22, 385, 193, 448, 145, 400, 208, 133, 388, 196, 168, 162, 138, 42};
    /**
     * Nine run widths for one character, alternating set and unset pixel runs and starting with a
     * set run.
     */
    public final int[] counters;
    public final StringBuilder decodedChars;
    /**
     * When true, the last decoded character is checked as a modulo-43 check digit and then removed
     * from the text.
     */
    public final boolean usingCheckDigit;

    public Code39Reader(boolean usingCheckDigit) {
        this.usingCheckDigit = usingCheckDigit;
        this.decodedChars = new StringBuilder(20);
        this.counters = new int[9];
    }

    /**
     * Turns nine run widths into a 9-bit mask, bit 8 for counters[0], whose set bits mark wide
     * runs; it returns -1 unless exactly three runs are wide and none of them is at least half the
     * wide total. For example {2,2,5,2,2,5,2,2,5} sets bits 6, 3 and 0 for 73, and each 5 doubled
     * is 10, below the wide total of 15.
     */
    public static int toNarrowWidePattern(int[] counters) {
        int numCounters = counters.length;
        int maxNarrowCounter = 0;
        while (true) {
            // The threshold is the smallest width above maxNarrowCounter; every run wider than it
            // counts as wide.
            int minCounter = Integer.MAX_VALUE;
            for (int counter : counters) {
                if (counter < minCounter && counter > maxNarrowCounter) {
                    minCounter = counter;
                }
            }
            int pattern = 0;
            int totalWideCountersWidth = 0;
            int wideCounters = 0;
            for (int i = 0; i < numCounters; i++) {
                int counter = counters[i];
                if (counter > minCounter) {
                    pattern |= 1 << ((numCounters - 1) - i);
                    wideCounters++;
                    totalWideCountersWidth += counter;
                }
            }
            if (wideCounters == 3) {
                for (int i = 0; i < numCounters && wideCounters > 0; i++) {
                    int counter = counters[i];
                    if (counter > minCounter) {
                        wideCounters--;
                        // A single wide run taking half or more of the wide total means the widths
                        // are too uneven to read.
                        if (counter << 1 >= totalWideCountersWidth) {
                            return -1;
                        }
                    }
                }
                return pattern;
            } else if (wideCounters > 3) {
                // Too many wide runs: this threshold is treated as narrow too and the next larger
                // width is tried, so the count keeps falling until it reaches three or fewer.
                maxNarrowCounter = minCounter;
            } else {
                return -1;
            }
        }
    }

    /**
     * Throws PreallocatedCancellation when no start pattern is found or a character fails to
     * match, and ChecksumFailure when the check digit differs.
     */
    @Override
    public final DecodeResult decodeRow(int rowNumber, GridSource row, Map map) throws ChecksumFailure, PreallocatedCancellation {
        int[] counters = this.counters;
        Arrays.fill(counters, 0);
        StringBuilder result = this.decodedChars;
        result.setLength(0);
        int width = row.end;
        // Scanning begins at the first set pixel, so counters[0] always holds a set run.
        int rowOffset = row.getNextSet(0);
        int patternLength = counters.length;
        boolean isWhite = false;
        int patternStart = rowOffset;
        int counterPosition = 0;
        while (true) {
            if (rowOffset >= width) {
                break;
            }
            // A pixel of the current color extends the run; a color change either moves to the
            // next counter or, with all nine filled, tests the window.
            if (row.get(rowOffset) != isWhite) {
                counters[counterPosition] = counters[counterPosition] + 1;
            } else {
                // With all nine counters filled, the window counts as the start pattern only if
                // its mask is 148 and isRange accepts the stretch before it, half the pattern's
                // width long and clamped at 0.
                if (counterPosition == patternLength - 1) {
                    // Start pattern found: decode characters until the stop pattern
                    if (toNarrowWidePattern(counters) == 148 && row.isRange(Math.max(0, patternStart - ((rowOffset - patternStart) / 2)), patternStart)) {
                        int[] start = {patternStart, rowOffset};
                        // Characters begin at the first set pixel after the start pattern, so the
                        // start '*' is never appended.
                        int nextStart = row.getNextSet(start[1]);
                        int end = row.end;
                        while (true) {
                            RowReader.recordPattern(nextStart, row, counters);
                            int narrowWidePattern = toNarrowWidePattern(counters);
                            if (narrowWidePattern < 0) {
                                throw PreallocatedCancellation.INSTANCE;
                            }
                            int index = 0;
                            char decodedChar;
                            while (true) {
                                // No table entry matched: only 148 is accepted here, as the stop
                                // character.
                                if (index >= 43) {
                                    if (narrowWidePattern != 148) {
                                        throw PreallocatedCancellation.INSTANCE;
                                    }
                                    decodedChar = '*';
                                    break;
                                }
                                if (patterns[index] == narrowWidePattern) {
                                    decodedChar = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".charAt(index);
                                    break;
                                }
                                index++;
                            }
                            result.append(decodedChar);
                            int counterCount = counters.length;
                            int lastStart = nextStart;
                            // lastStart ends just past this character's nine runs; nextSet then
                            // skips the gap to the next set pixel.
                            for (int i = 0; i < counterCount; i++) {
                                lastStart += counters[i];
                            }
                            int nextSet = row.getNextSet(lastStart);
                            if (decodedChar == '*') {
                                // Drops the stop '*' from the text.
                                result.setLength(result.length() - 1);
                                int lastPatternSize = 0;
                                for (int counter : counters) {
                                    lastPatternSize += counter;
                                }
                                // Unless the stop pattern runs to the row end, the unset gap after
                                // it must be at least half the pattern's width: with a 30-pixel
                                // pattern, a 10-pixel gap doubles to 20, below 30, and is
                                // rejected.
                                if (nextSet != end && (nextSet - nextStart) - lastPatternSize << 1 < lastPatternSize) {
                                    throw PreallocatedCancellation.INSTANCE;
                                }
                                if (this.usingCheckDigit) {
                                    int max = result.length() - 1;
                                    int total = 0;
                                    // Sums the alphabet indices of every character before the
                                    // last; for "ABL", A and B give 10 + 11 = 21, the alphabet's
                                    // character 21 is 'L', so the check passes and the text
                                    // becomes "AB".
                                    for (int i = 0; i < max; i++) {
                                        total += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".indexOf(result.charAt(i));
                                    }
                                    if (result.charAt(max) != "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".charAt(total % 43)) {
                                        throw ChecksumFailure.create();
                                    }
                                    result.setLength(max);
                                }
                                if (result.length() == 0) {
                                    throw PreallocatedCancellation.INSTANCE;
                                }
                                String text = result.toString();
                                // The left point is the middle of the start pattern, the right
                                // point the middle of the stop pattern, both on this row.
                                float left = (start[1] + start[0]) / 2.0f;
                                float y = (float) rowNumber;
                                return new DecodeResult(text, null, new ScanPoint[]{new ScanPoint(left, y), new ScanPoint((lastPatternSize / 2.0f) + nextStart, y)}, BarcodeType.CODE_39);
                            }
                            nextStart = nextSet;
                        }
                    }
                    // No start pattern here: the first bar and space are dropped, the other seven
                    // runs shift down and counting resumes at counters[7], keeping the set/unset
                    // alternation aligned.
                    patternStart += counters[0] + counters[1];
                    int shift = counterPosition - 1;
                    System.arraycopy(counters, 2, counters, 0, shift);
                    counters[shift] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                // Each new run starts with the pixel that changed color.
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
            rowOffset++;
        }
        // The row ended without a start pattern.
        throw PreallocatedCancellation.INSTANCE;
    }
}
