/*
 * Parser part that tries several alternative parts from the same input position and keeps the one
 * that reaches furthest. A result of zero or more is the new position; a negative result is the
 * bitwise complement of the position where parsing failed. A null entry ends the alternatives and
 * makes the whole choice optional.
 */
package io.sumi.griddiary;

public final class ChoiceMatcher implements ParserPart {
    public final ParserPart[] parsers;
    public final int maxWidth;

    public ChoiceMatcher(ParserPart[] parsers) {
        this.parsers = parsers;
        int max = 0;
        int length = parsers.length;
        // maxWidth is the largest estimate among the non-null parts, or 0 when there are none.
        while (--length >= 0) {
            ParserPart parserPart = parsers[length];
            if (parserPart != null) {
                int estimate = parserPart.estimateLength();
                if (estimate > max) {
                    max = estimate;
                }
            }
        }
        this.maxWidth = max;
    }

    // Tries each parser from the same position and keeps the state of the longest match.
    @Override
    public final int parse(ParseBucket core, String str, int i) {
        ParserPart[] parserPartArr = this.parsers;
        int length = parserPartArr.length;
        if (core.savedState == null) {
            core.savedState = new BucketState(core);
        }
        BucketState backTrackPoint = core.savedState;
        boolean isOptional = false;
        BucketState backTrackPoint2 = null;
        int i2 = i;
        int i5 = i2;
        int i3 = 0;
        while (i3 < length) {
            ParserPart parserPart = parserPartArr[i3];
            if (parserPart != null) {
                int parsed = parserPart.parse(core, str, i);
                // A match that ends exactly at i does not count as progress, because i2 starts at
                // i.
                if (parsed >= i) {
                    if (parsed > i2) {
                        // Returns at once when a match uses the whole string or no alternative
                        // follows it. In that case the state this parser left behind is not
                        // restored.
                        if (parsed >= str.length()) {
                            return parsed;
                        }
                        int i7 = i3 + 1;
                        if (i7 >= length || parserPartArr[i7] == null) {
                            return parsed;
                        }
                        if (core.savedState == null) {
                            core.savedState = new BucketState(core);
                        }
                        backTrackPoint2 = core.savedState;
                        i2 = parsed;
                    }
                } else if (parsed < 0) {
                    // The furthest failure position seen so far is kept for the error result.
                    int i6 = ~parsed;
                    if (i6 > i5) {
                        i5 = i6;
                    }
                }
                // Every alternative starts from the state saved before the first one ran.
                core.restoreState(backTrackPoint);
                i3++;
                continue;
            }
            // A null entry marks the whole choice as optional.
            if (i2 <= i) {
                return i;
            }
            isOptional = true;
            break;
        }
        // Example at i=0: results 3, 6 and ~8 from three parts give 6, with the state recorded
        // after the second part. If every part fails, at ~4 and ~8, the result is ~8.
        if (i2 <= i && (i2 != i || !isOptional)) {
            return ~i5;
        }
        if (backTrackPoint2 != null) {
            core.restoreState(backTrackPoint2);
        }
        return i2;
    }

    @Override
    public final int estimateLength() {
        return this.maxWidth;
    }
}
