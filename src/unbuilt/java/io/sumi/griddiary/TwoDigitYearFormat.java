/*
 * Parses and prints a year-like field as two digits. A parsed two-digit value is placed in the
 * hundred-year window that starts fifty years before pivotYear. When allowSign is set, a signed
 * number or one with other than two digits is also accepted and stored as written. Parsed values
 * go into a new SavedField of the ParseBucket. parseInto returns the index after the text it
 * consumed, or the bitwise complement of start on failure. Printing writes the absolute value
 * modulo 100 padded to two digits, or two U+FFFD characters when the value can't be read.
 */
package io.sumi.griddiary;

import java.io.IOException;
import java.util.Locale;

public final class TwoDigitYearFormat implements OffsetParser, OffsetPrinter {
    public final Kind formatter;
    public final int pivotYear;
    public final boolean allowSign;

    public TwoDigitYearFormat(Kind kind, int pivotYear, boolean allowSign) {
        this.formatter = kind;
        this.pivotYear = pivotYear;
        this.allowSign = allowSign;
    }

    public int maxParsedLength() {
        return this.allowSign ? 4 : 2;
    }

    public int parseInto(ParseBucket parseBucket, String str, int start) {
        int end;
        boolean hasLeading = false;
        int limit = str.length() - start;
        Handle chrono = parseBucket.handle;
        if (this.allowSign) {
            end = 0;
            boolean negative = false;
            while (end < limit) {
                char current = str.charAt(start + end);
                // A leading '-' stays inside the digit span and is negated later; a leading '+' is
                // dropped by advancing start and shortening limit.
                if (end == 0 && (current == '-' || current == '+')) {
                    negative = current == '-';
                    if (negative) {
                        end++;
                    } else {
                        start++;
                        limit--;
                    }
                    hasLeading = true;
                } else if (current < '0' || current > '9') {
                    break;
                } else {
                    end++;
                }
            }
            // No digits at all is a failure; ~start is negative, which marks the failure.
            if (end == 0) {
                return ~start;
            }
            // With a sign, or any length other than two, the number is taken as written. Exactly
            // two unsigned digits fall through to the pivot mapping below.
            if (hasLeading || end != 2) {
                int value;
                // Nine or more characters go through Integer.parseInt; shorter spans are built by
                // hand as value*10 + digit, where (value<<3)+(value<<1) is value*10.
                if (end >= 9) {
                    value = Integer.parseInt(str.subSequence(start, end + start).toString());
                } else {
                    int index;
                    try {
                        index = start + (negative ? 1 : 0);
                        int offset = index + 1;
                        value = str.charAt(index) - 48;
                        index = end + start;
                        while (offset < index) {
                            // For "123": 1, then 12, then 123.
                            value = (str.charAt(offset) + ((value << 3) + (value << 1))) - 48;
                            offset++;
                        }
                        if (negative) {
                            value = -value;
                        }
                    } catch (StringIndexOutOfBoundsException e) {
                        return ~start;
                    }
                }
                SavedField savedField = parseBucket.newSavedField();
                savedField.field = this.formatter.getField(chrono);
                savedField.value = value;
                savedField.text = null;
                savedField.locale = null;
                return end + start;
            }
        } else if (Math.min(2, limit) < 2) {
            return ~start;
        }
        char ch = str.charAt(start);
        if (ch >= '0' && ch <= '9') {
            end = ch - 48;
            ch = str.charAt(start + 1);
            if (ch >= '0' && ch <= '9') {
                end = (ch + ((end << 3) + (end << 1))) - 48;
                // With pivotYear 2000 the cutoff is 1950 and its remainder is 50, so "49" maps to
                // 1950+100-1 = 2049 and "50" maps to 1950. A negative cutoff such as -20 gives
                // ((-19)%100)+99 = 80.
                int cutoff = this.pivotYear - 50;
                int absCutoffMod100 = cutoff >= 0 ? cutoff % 100 : ((cutoff + 1) % 100) + 99;
                end = (cutoff + (end < absCutoffMod100 ? 100 : 0)) + (end - absCutoffMod100);
                SavedField savedField = parseBucket.newSavedField();
                savedField.field = this.formatter.getField(chrono);
                savedField.value = end;
                savedField.text = null;
                savedField.locale = null;
                return start + 2;
            }
        }
        return ~start;
    }

    public int printedLength() {
        return 2;
    }

    public void printTo(Appendable appendable, long instant, Handle chrono, int displayOffset, Result tz, Locale locale) throws IOException {
        int value = -1;
        try {
            value = this.formatter.getField(chrono).valueAt(instant);
            // Negative values print by magnitude: -5 becomes 05, and 2049 becomes 49.
            if (value < 0) {
                value = -value;
            }
            value %= 100;
        } catch (RuntimeException e) {
        }
        // value is still -1 when the field threw, and that selects the two replacement characters.
        if (value < 0) {
            appendable.append((char) '\ufffd');
            appendable.append((char) '\ufffd');
            return;
        }
        DigitParser.appendPadded(appendable, value, 2);
    }

    public void formatTo(StringBuilder builder, Pattern2 fp, Locale locale) throws IOException {
        int value = -1;
        // An unsupported field also leaves value at -1, giving the same replacement output.
        if (fp.isSupported(this.formatter)) {
            try {
                value = fp.get(this.formatter);
                if (value < 0) {
                    value = -value;
                }
                value %= 100;
            } catch (RuntimeException e) {
            }
        }
        if (value < 0) {
            builder.append((char) 65533);
            builder.append((char) 65533);
            return;
        }
        DigitParser.appendPadded(builder, value, 2);
    }
}
