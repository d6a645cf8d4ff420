/*
 * Parses and prints time-zone offsets such as +05:30 or -0130, counted in milliseconds. On success
 * parseInto stores the offset in a ParseBucket, clears its zone and returns the next position; on
 * failure it returns the bitwise complement of the failing position. The Appendable printTo writes
 * sign, hours and minutes, then seconds and milliseconds when maxFields allows and the value needs
 * them. zeroText is how a zero offset prints, and pattern is text that parses as zero.
 */
package io.sumi.griddiary;

import java.io.IOException;
import java.util.Locale;

public final class OffsetFormatter implements OffsetParser, OffsetPrinter {
    public final boolean useColon;
    public final int maxFields;
    public final int minFields;
    public final String zeroText;
    public final String pattern;

    /**
     * maxFields below 2 is rejected, and minFields is always 2, so printing never stops before
     * minutes.
     */
    public OffsetFormatter(String zeroText, String pattern, int maxFields, boolean useColon) {
        this.zeroText = zeroText;
        this.pattern = pattern;
        this.useColon = useColon;
        if (maxFields < 2) {
            throw new IllegalArgumentException();
        }
        this.minFields = 2;
        this.maxFields = maxFields;
    }

    /**
     * Counts consecutive ASCII digits from pos, stopping at maxChars or the end of text. For
     * example, ("+5a", pos 1, max 2) gives 1, and a pos past the end gives 0.
     */
    public static int countDigits(int pos, int maxChars, String text) {
        int maxLen = Math.min(text.length() - pos, maxChars);
        int count = 0;
        while (maxLen > 0 && text.charAt(pos + count) >= '0' && text.charAt(pos + count) <= '9') {
            count++;
            maxLen--;
        }
        return count;
    }

    /**
     * Reads a sign and HH, then optional MM, SS and up to three fraction digits. These come either
     * packed or with ':' separators and a '.' or ',' before the fraction. A colon after the hours
     * commits the rest to the separated form.
     */
    @Override
    public final int parseInto(ParseBucket bucketState, String text, int position) {
        int posLen = text.length() - position;
        boolean expectSeparators = false;
        Integer zero = 0;
        // A null pattern turns off the zero shortcut. An empty pattern accepts a zero offset
        // without consuming anything whenever no text is left or the next character is not a sign.
        if (this.pattern != null) {
            if (this.pattern.length() == 0) {
                if (posLen <= 0) {
                    bucketState.zone = null;
                    bucketState.offset = zero;
                    return position;
                }
                char signChar = text.charAt(position);
                if (signChar != '-' && signChar != '+') {
                    bucketState.zone = null;
                    bucketState.offset = zero;
                    return position;
                }
            } else if (Token.startsWithIgnoreCase(position, text, this.pattern)) {
                bucketState.zone = null;
                bucketState.offset = zero;
                return this.pattern.length() + position;
            }
        }
        // At least a sign and one more character are needed. A failure returns position ^ -1,
        // which is -(position + 1), so failing at 3 returns -4 and callers recover the index with
        // ~.
        if (posLen <= 1) {
            return position ^ -1;
        }
        char signChar = text.charAt(position);
        boolean negative;
        if (signChar == '-') {
            negative = true;
        } else {
            if (signChar != '+') {
                return position ^ -1;
            }
            negative = false;
        }
        int hourPos = position + 1;
        if (countDigits(hourPos, 2, text) < 2) {
            return hourPos ^ -1;
        }
        // Hours above 23 are rejected at the position of the hour digits.
        int hours = DigitParser.parseTwoDigits(hourPos, text);
        if (hours > 23) {
            return hourPos ^ -1;
        }
        int offset = hours * 3600000;
        // limit counts the characters left after the sign and hours; for "+05:30" at 0 it is 6 - 3
        // = 3.
        int limit = posLen - 3;
        int posOffset = position + 3;
        if (limit > 0) {
            char separator = text.charAt(posOffset);
            if (separator == ':') {
                limit = posLen - 4;
                posOffset = position + 4;
                expectSeparators = true;
            } else if (separator < '0' || separator > '9') {
                bucketState.zone = null;
                bucketState.offset = negative ? -offset : offset;
                return posOffset;
            }
            int digits = countDigits(posOffset, 2, text);
            if (digits != 0 || expectSeparators) {
                // Once minutes start, or a colon has promised them, exactly two digits are
                // required, and minutes above 59 fail.
                if (digits < 2) {
                    return posOffset ^ -1;
                }
                int minutes = DigitParser.parseTwoDigits(posOffset, text);
                if (minutes > 59) {
                    return posOffset ^ -1;
                }
                offset += minutes * 60000;
                limit -= 2;
                int next = posOffset + 2;
                if (limit > 0) {
                    if (expectSeparators) {
                        // In the separated form, a missing ':' ends parsing successfully after the
                        // minutes.
                        if (text.charAt(next) != ':') {
                            bucketState.zone = null;
                            bucketState.offset = negative ? -offset : offset;
                            return next;
                        }
                        limit--;
                        posOffset += 3;
                    } else {
                        posOffset = next;
                    }
                    int digits2 = countDigits(posOffset, 2, text);
                    if (digits2 != 0 || expectSeparators) {
                        if (digits2 < 2) {
                            return posOffset ^ -1;
                        }
                        int seconds = DigitParser.parseTwoDigits(posOffset, text);
                        if (seconds > 59) {
                            return posOffset ^ -1;
                        }
                        offset += seconds * 1000;
                        limit -= 2;
                        next = posOffset + 2;
                        if (limit > 0) {
                            if (expectSeparators) {
                                // In the separated form only '.' or ',' introduces the fraction;
                                // anything else ends parsing after the seconds.
                                if (text.charAt(next) != '.' && text.charAt(next) != ',') {
                                    bucketState.zone = null;
                                    bucketState.offset = negative ? -offset : offset;
                                    return next;
                                }
                                posOffset += 3;
                            } else {
                                posOffset = next;
                            }
                            int digits3 = countDigits(posOffset, 3, text);
                            if (digits3 != 0 || expectSeparators) {
                                if (digits3 < 1) {
                                    return posOffset ^ -1;
                                }
                                // Fraction digits weigh 100, 10 and 1 ms, so ".5" adds 500 and
                                // ",25" adds 250.
                                offset += (text.charAt(posOffset) - '0') * 100;
                                if (digits3 > 1) {
                                    offset += (text.charAt(posOffset + 1) - '0') * 10;
                                    if (digits3 > 2) {
                                        offset += text.charAt(posOffset + 2) - '0';
                                        posOffset += 3;
                                    } else {
                                        posOffset += 2;
                                    }
                                } else {
                                    posOffset++;
                                }
                            }
                        } else {
                            posOffset = next;
                        }
                    }
                } else {
                    posOffset = next;
                }
            }
        }
        // Worked case: "+05:30" gives 5 * 3600000 + 30 * 60000 = 19800000 and returns position +
        // 6, while "-0130" gives -5400000.
        bucketState.zone = null;
        bucketState.offset = negative ? -offset : offset;
        return posOffset;
    }

    @Override
    public final int printedLength() {
        return estimatedLength();
    }

    @Override
    public final void printTo(StringBuilder s, PrinterField t, Locale l) {
        // Nothing is printed for this form.
    }

    @Override
    public final int estimatedLength() {
        int minFields = this.minFields;
        // The shift binds after the addition, so this is (2 + 1) << 1 = 6; the colon form adds one
        // more, giving 7. A longer zeroText raises the estimate to its length.
        int maxLenEst = minFields + 1 << 1;
        if (this.useColon) {
            minFields--;
            maxLenEst += minFields;
        }
        String zeroText = this.zeroText;
        return zeroText != null && zeroText.length() > maxLenEst ? zeroText.length() : maxLenEst;
    }

    @Override
    public final void printTo(Appendable buf, long instant, Handle chrono, int displayOffset, Result displayZone, Locale locale) throws IOException {
        // A null display zone prints nothing at all.
        if (displayZone == null) {
            return;
        }
        // zeroText replaces a zero offset; without zeroText, zero prints as a signed number with
        // '+'.
        if (displayOffset != 0 || this.zeroText == null) {
            if (displayOffset >= 0) {
                buf.append('+');
            } else {
                buf.append('-');
                displayOffset = -displayOffset;
            }
            // Integer division splits the magnitude. For example, -19800000 gives '-' and hours 5,
            // leaving 1800000, which gives minutes 30 with remainder 0.
            int registerIs = displayOffset / 3600000;
            DigitParser.appendPadded(buf, registerIs, 2);
            if (this.maxFields != 1) {
                displayOffset -= 3600000 * registerIs;
                if (displayOffset != 0 || this.minFields > 1) {
                    int darkness = displayOffset / 60000;
                    if (this.useColon) {
                        buf.append(':');
                    }
                    DigitParser.appendPadded(buf, darkness, 2);
                    if (this.maxFields != 2) {
                        displayOffset -= darkness * 60000;
                        // Seconds appear only when maxFields is above 2 and some of the offset
                        // remains after whole minutes.
                        if (displayOffset != 0 || this.minFields > 2) {
                            int seconds = displayOffset / 1000;
                            if (this.useColon) {
                                buf.append(':');
                            }
                            DigitParser.appendPadded(buf, seconds, 2);
                            if (this.maxFields != 3) {
                                int displayOffset2 = displayOffset - seconds * 1000;
                                // Milliseconds likewise need maxFields above 3 and a non-zero
                                // remainder, and are written with width 3.
                                if (displayOffset2 != 0 || this.minFields > 3) {
                                    if (this.useColon) {
                                        buf.append('.');
                                    }
                                    DigitParser.appendPadded(buf, displayOffset2, 3);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        buf.append(this.zeroText);
    }
}
