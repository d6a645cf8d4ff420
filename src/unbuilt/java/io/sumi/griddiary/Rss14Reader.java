/*
 * Decodes a two-ended row barcode by reading a finder pattern and two data characters from each
 * end of a row, once left to right and once right to left. Each end yields a TrackedGridItem: left
 * results gather in evenPairs and right results in oddPairs, merged by value and kept across calls
 * until reset. A code is returned once a left and a right item, each seen more than once, pass the
 * mod-79 check, and their values form 13 digits plus a check digit.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * Decodes RSS-14 codes by pairing the finder patterns read from both ends of a row.
 */
public final class Rss14Reader extends PatternCounter {

    /**
     * Outside-character tables indexed by group (12 - evenSum) / 2, from 0 to 4: multiplier for
     * the even value, offset added to the result, and widest even element.
     */
    public static final int[] outsideMultipliers = {1, 10, 34, 70, 126};
    public static final int[] outsideOffsets = {0, 161, 961, 2015, 2715};
    public static final int[] outsideWidest = {8, 6, 4, 3, 1};
    /**
     * Inside-character tables indexed by group (10 - oddSum) / 2, from 0 to 3: offset, multiplier
     * for the odd value, and widest even element.
     */
    public static final int[] insideOffsets = {0, 336, 1036, 1516};
    public static final int[] insideMultipliers = {4, 20, 48, 81};
    public static final int[] insideWidest = {2, 4, 6, 8};
    /**
     * Finder run widths; the index of the first close match becomes the pattern value, 0 to 8.
     */
    public static final int[][] finderPatterns = {
            {3, 8, 2, 1}, {3, 5, 5, 1}, {3, 3, 7, 1}, {3, 1, 9, 1}, {2, 7, 4, 1}, {2, 5, 6, 1}, {2, 3, 8, 1},
            {1, 5, 7, 1}, {1, 3, 9, 1},
    };

    /**
     * Items read left to right (evenPairs) and right to left (oddPairs); both persist across
     * decodeRow calls.
     */
    public final ArrayList<TrackedGridItem> evenPairs = new ArrayList<>();
    public final ArrayList<TrackedGridItem> oddPairs = new ArrayList<>();

    /**
     * Null results are dropped; an item whose value is already listed raises that entry's count
     * instead of being added.
     */
    public static void addOrMerge(ArrayList<TrackedGridItem> pairs, TrackedGridItem pair) {
        if (pair == null) {
            return;
        }

        for (TrackedGridItem other : pairs) {
            if (other.value == pair.value) {
                other.count++;
                return;
            }
        }
        pairs.add(pair);
    }

    @Override
    public final ScanResult decodeRow(int rowNumber, GridSource row, Map hints) throws PreallocatedCancellation {
        TrackedGridItem r1 = decodeRowPair(row, false, rowNumber, hints);
        addOrMerge(evenPairs, r1);
        row.endRow();

        TrackedGridItem r2 = decodeRowPair(row, true, rowNumber, hints);
        addOrMerge(oddPairs, r2);
        row.endRow();

        // Only items with a count above 1 are paired, and every such left item is tried against
        // every such right item.
        for (TrackedGridItem itemN : evenPairs) {
            if (itemN.count > 1) {
                for (TrackedGridItem itemM : oddPairs) {
                    if (itemM.count > 1) {
                        // Example: pattern values 8 and 1 give 73, lowered to 72 and then 71;
                        // values 1 and 0 give 9, lowered to 8. The combined checksum portions mod
                        // 79 must equal this.
                        int checkTarget = (16 * itemM.checksumPortion + itemN.checksumPortion) % 79;

                        int modulusValue = 9 * itemN.pattern.value + itemM.pattern.value;
                        if (modulusValue > 72) {
                            modulusValue--;
                        }
                        if (modulusValue > 8) {
                            modulusValue--;
                        }

                        if (checkTarget == modulusValue) {
                            // The 13 leading digits are left-padded with zeros, so a suffix of 1
                            // becomes twelve zeros followed by 1.
                            long suffix = 4537077L * itemN.value + itemM.value;
                            String prefix = String.valueOf(suffix);
                            StringBuilder code = new StringBuilder(14);
                            for (int k = 13 - prefix.length(); k > 0; k--) {
                                code.append('0');
                            }
                            code.append(prefix);

                            int checksumVal = 0;
                            // Digits at even indexes weigh 3 and odd ones 1; for twelve zeros and
                            // a 1 the sum is 3, so the check digit is 10 - 3 = 7, and a sum ending
                            // in 0 gives 0.
                            for (int i = 0; i < 13; i++) {
                                int value = code.charAt(i) - '0';
                                checksumVal += (i & 0x01) == 0 ? 3 * value : value;
                            }

                            checksumVal = 10 - (checksumVal % 10);
                            if (checksumVal == 10) {
                                checksumVal = 0;
                            }

                            code.append(checksumVal);

                            // Result points are the first two points of each finder pattern, the
                            // left-to-right item first.
                            ScanPoint[] firstPts = itemN.pattern.resultPoints;
                            ScanPoint[] lastPts = itemM.pattern.resultPoints;

                            return new ScanResult(
                                    String.valueOf(code),
                                    null,
                                    new ScanPoint[]{
                                            firstPts[0], firstPts[1], lastPts[0], lastPts[1],
                                    },
                                    BarcodeKind.RSS_14);
                        }
                    }
                }
            }
        }
        // With no qualifying pair, the collected items stay for the next row.
        throw PreallocatedCancellation.INSTANCE;
    }

    @Override
    public final void reset() {
        evenPairs.clear();
        oddPairs.clear();
    }

    /**
     * Reads one end of the row and combines its two characters: value 1597 * outside + inside,
     * checksum portion 4 * inside + outside. Any failed step throws PreallocatedCancellation,
     * which is turned into null here and then ignored by addOrMerge.
     */
    public final TrackedGridItem decodeRowPair(GridSource row, boolean rightToLeft, int rowNumber,
                                               Map hints) {
        try {
            int[] startEnd = findStartPattern(row, rightToLeft);

            PairState pair = decodeFinderPattern(row, rowNumber, rightToLeft, startEnd);

            ResultPointCallback resultPointCallback = hints == null ? null :
                    (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (resultPointCallback != null) {
                // Midpoint of the finder run, mirrored for right to left: start 10 and end 20 give
                // 14.5, and in a 100-pixel row 99 - 14.5 = 84.5.
                float center = (pair.startEnd[0] + pair.startEnd[1] - 1) / 2.0f;
                if (rightToLeft) {
                    center = row.size - 1 - center;
                }
                resultPointCallback.onResultPoint(new ScanPoint(center, rowNumber));
            }

            IntPair outside = decodeDataCharacter(row, pair, true);
            IntPair inside = decodeDataCharacter(row, pair, false);
            return new TrackedGridItem(
                    1597 * outside.first + inside.first,
                    4 * inside.second + outside.second,
                    pair);
        } catch (PreallocatedCancellation ignored) {
            return null;
        }
    }

    public final IntPair decodeDataCharacter(GridSource row, PairState pattern, boolean outsideChar)
            throws PreallocatedCancellation {
        // Reuses the shared patternWidths array, zeroed first, so calls on one reader must not
        // overlap.
        int[] counters = this.patternWidths;
        Arrays.fill(counters, 0);

        // The outside character is recorded in reverse from the finder's start; the inside one is
        // recorded forward from the finder's end and then flipped in place.
        if (outsideChar) {
            RowUtils.recordPatternReversed(pattern.startEnd[0], row, counters);
        } else {
            RowUtils.recordPattern(pattern.startEnd[1], row, counters);
            for (int i = 0, j = counters.length - 1; i < j; i++, j--) {
                int temp = counters[i];
                counters[i] = counters[j];
                counters[j] = temp;
            }
        }

        // Widths are divided by the average module width and rounded half up, clamped to 1..8; a
        // total of 32 over 16 modules gives 2, so a run of 5 becomes 3 with error -0.5. Even and
        // odd indexes fill separate arrays.
        int numModules = outsideChar ? 16 : 15;
        float elementWidth = (float) ColorFactory.sum(counters) / (float) numModules;

        for (int i = 0; i < counters.length; i++) {
            float value = counters[i] / elementWidth;
            int roundedValue = (int) (value + 0.5f);
            if (roundedValue <= 0) {
                roundedValue = 1;
            } else if (roundedValue > 8) {
                roundedValue = 8;
            }
            int offset = i / 2;
            if ((i & 0x01) == 0) {
                evenCounts[offset] = roundedValue;
                evenRoundingErrors[offset] = value - roundedValue;
            } else {
                oddCounts[offset] = roundedValue;
                oddRoundingErrors[offset] = value - roundedValue;
            }
        }

        // Nudge the rounded widths until both halves add up to the module count with the expected parity.
        int evenTotal = ColorFactory.sum(evenCounts);
        int oddTotal = ColorFactory.sum(oddCounts);
        boolean incrementEven;
        boolean decrementEven;
        boolean incrementOdd;
        boolean decrementOdd;
        if (outsideChar) {
            // Each half's total has a range: outside 4..12 for both, inside 5..11 even and 4..10
            // odd; a total beyond it asks for a step of one back.
            decrementEven = evenTotal > 12;
            incrementEven = !decrementEven && evenTotal < 4;
            decrementOdd = oddTotal > 12;
            incrementOdd = !decrementOdd && oddTotal < 4;
        } else {
            decrementEven = evenTotal > 11;
            incrementEven = !decrementEven && evenTotal < 5;
            decrementOdd = oddTotal > 10;
            incrementOdd = !decrementOdd && oddTotal < 4;
        }

        // The combined total may miss the module count by at most one; the parity of each half
        // decides which half moves, and cases that can't be repaired, such as a mismatch of 0 with
        // just one bad parity, reject the character.
        int mismatch = evenTotal + oddTotal - numModules;
        boolean evenParityBad = (evenTotal & 1) == (outsideChar ? 1 : 0);
        boolean oddParityBad = (oddTotal & 1) == 1;
        if (mismatch == -1) {
            if (evenParityBad) {
                if (oddParityBad) {
                    throw PreallocatedCancellation.INSTANCE;
                }
                incrementEven = true;
            } else {
                if (!oddParityBad) {
                    throw PreallocatedCancellation.INSTANCE;
                }
                incrementOdd = true;
            }
        } else if (mismatch == 0) {
            if (evenParityBad) {
                if (!oddParityBad) {
                    throw PreallocatedCancellation.INSTANCE;
                }
                if (evenTotal >= oddTotal) {
                    decrementEven = true;
                    incrementOdd = true;
                } else {
                    incrementEven = true;
                    decrementOdd = true;
                }
            } else if (oddParityBad) {
                throw PreallocatedCancellation.INSTANCE;
            }
        } else if (mismatch == 1) {
            if (evenParityBad) {
                if (oddParityBad) {
                    throw PreallocatedCancellation.INSTANCE;
                }
                decrementEven = true;
            } else {
                if (!oddParityBad) {
                    throw PreallocatedCancellation.INSTANCE;
                }
                decrementOdd = true;
            }
        } else {
            throw PreallocatedCancellation.INSTANCE;
        }

        // Asking to both raise and lower the same half rejects the character.
        if (incrementEven) {
            if (decrementEven) {
                throw PreallocatedCancellation.INSTANCE;
            }
            PatternCounter.increment(evenRoundingErrors, evenCounts);
        }
        if (decrementEven) {
            PatternCounter.decrement(evenRoundingErrors, evenCounts);
        }
        if (incrementOdd) {
            if (decrementOdd) {
                throw PreallocatedCancellation.INSTANCE;
            }
            PatternCounter.increment(evenRoundingErrors, oddCounts);
        }
        if (decrementOdd) {
            PatternCounter.decrement(oddRoundingErrors, oddCounts);
        }

        // Counts are read as base-9 digits with index 0 least significant: counts 2, 3 give 2 + 3
        // * 9 = 29. The odd portion then weighs three times the even one.
        int oddSum = 0;
        int oddChecksumPortion = 0;
        for (int i = oddCounts.length - 1; i >= 0; i--) {
            oddChecksumPortion *= 9;
            oddChecksumPortion += oddCounts[i];
            oddSum += oddCounts[i];
        }
        int evenChecksumPortion = 0;
        int evenSum = 0;
        for (int i = evenCounts.length - 1; i >= 0; i--) {
            evenChecksumPortion *= 9;
            evenChecksumPortion += evenCounts[i];
            evenSum += evenCounts[i];
        }
        int checksumPortion = evenChecksumPortion + 3 * oddChecksumPortion;

        if (outsideChar) {
            if ((evenSum & 0x01) != 0 || evenSum > 12 || evenSum < 4) {
                throw PreallocatedCancellation.INSTANCE;
            }
            // Example: evenSum 8 gives group 2, widest even 4 and odd 5, so the value is vEven *
            // 34 + vOdd + 961.
            int group = (12 - evenSum) / 2;
            int evenWidest = outsideWidest[group];
            int oddWidest = 9 - evenWidest;
            int vEven = BuildSettings.getCombinedValue(evenCounts, evenWidest, false);
            int vOdd = BuildSettings.getCombinedValue(oddCounts, oddWidest, true);
            int tEven = outsideMultipliers[group];
            int gSum = outsideOffsets[group];
            return new IntPair(vEven * tEven + vOdd + gSum, checksumPortion);
        } else {
            if ((oddSum & 0x01) != 0 || oddSum > 10 || oddSum < 4) {
                throw PreallocatedCancellation.INSTANCE;
            }
            // Example: oddSum 10 gives group 0, widest even 2 and odd 7, so the value is vOdd * 4
            // + vEven.
            int group = (10 - oddSum) / 2;
            int evenWidest = insideWidest[group];
            int oddWidest = 9 - evenWidest;
            int vEven = BuildSettings.getCombinedValue(evenCounts, evenWidest, true);
            int vOdd = BuildSettings.getCombinedValue(oddCounts, oddWidest, false);
            int tOdd = insideMultipliers[group];
            int gSum = insideOffsets[group];
            return new IntPair(vOdd * tOdd + vEven + gSum, checksumPortion);
        }
    }

    /**
     * Counts four runs starting at the first set pixel for left to right, or the first unset pixel
     * for right to left, and returns their start and end once isFinderRatio accepts them.
     */
    public final int[] findStartPattern(GridSource row, boolean rightToLeft) throws PreallocatedCancellation {
        int[] finderCounts = this.finderCounts;
        finderCounts[0] = 0;
        finderCounts[1] = 0;
        finderCounts[2] = 0;
        finderCounts[3] = 0;

        int width = row.size;
        boolean isWhite = false;
        int rowOffset = 0;
        while (rowOffset < width) {
            isWhite = !row.get(rowOffset);
            if (rightToLeft == isWhite) {
                break;
            }
            rowOffset++;
        }

        int counterPosition = 0;
        int patternStart = rowOffset;
        for (int x = rowOffset; x < width; x++) {
            if (row.get(x) != isWhite) {
                finderCounts[counterPosition]++;
            } else {
                // On a rejected window the first two runs are dropped: counts 2, 3, 4, 5 become 4,
                // 5 plus the new run of 1, and the start moves 5 pixels right.
                if (counterPosition == 3) {
                    if (PatternCounter.isFinderRatio(finderCounts)) {
                        return new int[]{patternStart, x};
                    }
                    patternStart += finderCounts[0] + finderCounts[1];
                    finderCounts[0] = finderCounts[2];
                    finderCounts[1] = finderCounts[3];
                    finderCounts[2] = 0;
                    finderCounts[3] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                finderCounts[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        throw PreallocatedCancellation.INSTANCE;
    }

    public final PairState decodeFinderPattern(GridSource row,
                                              int rowNumber,
                                              boolean rightToLeft,
                                              int[] startEnd) throws PreallocatedCancellation {
        // Walks left over the run of the opposite colour before the finder, stopping at the row's
        // start, to measure its width.
        boolean firstIsBlack = row.get(startEnd[0]);
        int firstElementStart = startEnd[0] - 1;
        while (firstElementStart >= 0 && firstIsBlack != row.get(firstElementStart)) {
            firstElementStart--;
        }
        firstElementStart++;
        int firstCounter = startEnd[0] - firstElementStart;

        int[] counters = finderCounts;
        // Shifts the shared finderCounts right, dropping the last run, and puts that width first,
        // so matching uses the preceding run plus three finder runs.
        System.arraycopy(counters, 0, counters, 1, counters.length - 1);
        counters[0] = firstCounter;

        for (int value = 0; value < 9; value++) {
            // The first pattern with variance under 0.2 wins, so table order decides between close
            // matches.
            if (RowUtils.patternMatchVariance(counters, finderPatterns[value], 0.45f) < 0.2f) {
                int start = firstElementStart;
                int end = startEnd[1];
                // Right-to-left results store mirrored start and end (start 10 in a 100-pixel row
                // becomes 89), while startEnd keeps row coordinates.
                if (rightToLeft) {
                    start = row.size - 1 - start;
                    end = row.size - 1 - end;
                }
                return new PairState(value,
                                new int[] { firstElementStart, startEnd[1]},
                                start,
                                end,
                                rowNumber);
            }
        }
        throw PreallocatedCancellation.INSTANCE;
    }

}
