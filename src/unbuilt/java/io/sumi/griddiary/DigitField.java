/*
 * Parses and prints one numeric field of a duration: years through millis, or seconds with a
 * millisecond fraction. An optional suffix parser/printer is chained through next. computeValue is
 * the shared gate: it reads the value, applies the filter and the zero rule for kind, and returns
 * Long.MAX_VALUE to mean the field is skipped. printTo, calculatePrintedLength and the counting
 * parseInto all honour that marker. The text parseInto reads an optional sign and up to maxDigits
 * digits, stops where the suffix begins, writes results through emitField, and signals failure by
 * returning the bitwise complement of a position.
 */
package io.sumi.griddiary;

import java.io.IOException;

public final class DigitField implements FieldPrinter, Parser {
    /**
     * Field code: 0 to 7 are years, months, weeks, days, hours, minutes, seconds and millis. Codes
     * 8 and 9 both mean seconds combined with millis; 8 always prints the fraction and 9 prints it
     * only when it is nonzero.
     */
    public final int fieldId;
    /**
     * Zero-padding width for printing; at 1 or below the value is appended without padding.
     */
    public final int minDigits;

    /**
     * Zero-handling mode. In computeValue, 1 prints a zero only as the first present field, 2 only
     * as the last, and 5 never. Mode 4 ignores the filter and always prints, and the text parser
     * treats a mode-4 field as required.
     */
    public final int kind;

    /**
     * Indexed by field code; computeValue checks whether its own slot holds this instance and
     * scans other slots for present neighbours.
     */
    public final DigitField[] alternatives;

    /**
     * Suffix handler attached after the digits; null when the field has none.
     */
    public final PatternFieldParser next;

    /**
     * Cap on digits read by the text parser; a sign or decimal separator does not count against
     * it.
     */
    public final int maxDigits;

    /**
     * Defaults: unpadded, zero printed only when last, up to 10 digits, no suffix.
     */
    public DigitField(int fieldId, DigitField[] alternatives) {
        this.minDigits = 1;
        this.kind = 2;
        this.maxDigits = 10;
        this.fieldId = fieldId;
        this.alternatives = alternatives;
        this.next = null;
    }

    /**
     * Copies every setting from first and appends affix after any suffix first already had, so
     * repeated wrapping chains suffixes in order.
     */
    public DigitField(DigitField first, FieldAffix affix) {
        this.minDigits = first.minDigits;
        this.kind = first.kind;
        this.maxDigits = first.maxDigits;
        this.fieldId = first.fieldId;
        this.alternatives = first.alternatives;
        PatternFieldParser next = first.next;
        this.next = next != null ? new CombinedAffix(next, affix) : affix;
    }

    /**
     * Reads dcount characters from offset as a decimal int, with an optional leading '-' counted
     * inside dcount; '+' is not handled, so callers skip it. Example: "-42" with count 3 gives 42
     * and then -42, and a lone "-" gives 0.
     */
    public static int parseDigits(String s, int offset, int dcount) {
        // Ten or more characters can exceed int range, and Integer.parseInt throws
        // NumberFormatException instead of wrapping silently.
        if (dcount >= 10) {
            return Integer.parseInt(s.substring(offset, offset + dcount));
        }
        if (dcount <= 0) {
            return 0;
        } else {
            int d = s.charAt(offset++);
            --dcount;
            boolean negative;
            if (d == '-') {
                negative = true;
                --dcount;
                if (dcount < 0) {
                    return 0;
                }

                d = s.charAt(offset++);
            } else {
                negative = false;
            }

            // Turns the character code into its digit value; parseInto only passes spans it has
            // already checked to be digits.
            d -= 48;

            while (dcount > 0) {
                // (d << 3) + (d << 1) is d * 10, so each step shifts in one more decimal digit.
                d = (d << 3) + (d << 1) + s.charAt(offset++) - 48;
                --dcount;
            }

            if (negative) {
                d = -d;
            }

            return d;
        }
    }

    /**
     * Routes a value to the target by codes 0 to 7; parseInto splits codes 8 and 9 into calls with
     * 6 and 7, and any other code is dropped.
     */
    public static void emitField(FieldTarget fieldSetter, int fieldId, int value) {
        switch(fieldId) {
            case 0:
                ((BaseFieldTarget) fieldSetter).setField(FieldType.YEARS, value);
                break;
            case 1:
                ((BaseFieldTarget) fieldSetter).setField(FieldType.MONTHS, value);
                break;
            case 2:
                ((BaseFieldTarget) fieldSetter).setField(FieldType.WEEKS, value);
                break;
            case 3:
                ((BaseFieldTarget) fieldSetter).setField(FieldType.DAYS, value);
                break;
            case 4:
                ((BaseFieldTarget) fieldSetter).setField(FieldType.HOURS, value);
                break;
            case 5:
                ((BaseFieldTarget) fieldSetter).setField(FieldType.MINUTES, value);
                break;
            case 6:
                ((BaseFieldTarget) fieldSetter).setField(FieldType.SECONDS, value);
                break;
            case 7:
                ((BaseFieldTarget) fieldSetter).setField(FieldType.MILLIS, value);
                break;
            default:
                break;
        }

    }

    /**
     * Codes 8 and 9 pass if the filter admits either seconds or millis; unknown codes never pass.
     */
    public static boolean isFieldAllowed(FieldFilter fieldFilter, int fieldId) {
        switch(fieldId) {
            case 0:
                return fieldFilter.accepts(FieldType.YEARS);
            case 1:
                return fieldFilter.accepts(FieldType.MONTHS);
            case 2:
                return fieldFilter.accepts(FieldType.WEEKS);
            case 3:
                return fieldFilter.accepts(FieldType.DAYS);
            case 4:
                return fieldFilter.accepts(FieldType.HOURS);
            case 5:
                return fieldFilter.accepts(FieldType.MINUTES);
            case 6:
                return fieldFilter.accepts(FieldType.SECONDS);
            case 7:
                return fieldFilter.accepts(FieldType.MILLIS);
            case 8:
            case 9:
                return fieldFilter.accepts(FieldType.SECONDS) || fieldFilter.accepts(FieldType.MILLIS);
            default:
                return false;
        }
    }

    @Override
    public int parseInto(FieldTarget fieldSetter, String text, int position) {
        // Only the always-present mode treats reaching the end of the text as a failure.
        boolean fixed = this.kind == 4;
        if (position >= text.length()) {
            return fixed ? ~position : position;
        }
        PatternFieldParser next = this.next;
        int dotPos = -1;
        int np;
        // A negative suffix result is complemented back to a non-negative position and returned,
        // so a missing suffix ends this field without a failure code. A found suffix makes the
        // field mandatory from here on.
        if (next != null && !fixed) {
            np = next.parseInto(position, text);
            if (np < 0) {
                return !fixed ? ~np : np;
            }

            fixed = true;
        } else {
            np = -1;
        }

        int fieldId = this.fieldId;
        // Optional fields rejected by the filter are skipped rather than failed.
        if (!fixed && !isFieldAllowed(((FilteredFieldTarget) fieldSetter).filter, fieldId)) {
            return position;
        }
        int maxDigits = this.maxDigits;
        int limit;
        // Digits may not run past the suffix position. Example: position 3, suffix at 5 and
        // maxDigits 10 give limit 2.
        if (np > 0) {
            limit = Math.min(maxDigits, np - position);
        } else {
            limit = Math.min(maxDigits, text.length() - position);
        }

        int pos = 0;
        boolean hasDigits = false;
        boolean negative = false;

        while (pos < limit) {
            char ch = text.charAt(position + pos);
            // A sign is recognised only at the first character. Any other character must be a
            // digit, or, for codes 8 and 9 only, a single '.' or ',' separator.
            if (pos != 0 || ch != '-' && ch != '+') {
                if (ch >= '0' && ch <= '9') {
                    hasDigits = true;
                } else {
                    if (ch != '.' && ch != ',' || fieldId != 8 && fieldId != 9 || dotPos >= 0) {
                        break;
                    }

                    // The separator itself does not count against the digit limit.
                    limit++;
                    limit = Math.min(limit, text.length() - position);
                    // dotPos points at the first fraction digit, just after the separator.
                    dotPos = position + pos + 1;
                }
                pos++;
                continue;
            }

            // A sign counts only when a digit follows it; otherwise scanning stops with no digits
            // and the field fails below.
            negative = ch == '-';
            if (pos + 1 >= limit) {
                break;
            }

            char nextCh = text.charAt(position + pos + 1);
            if (nextCh < '0' || nextCh > '9') {
                break;
            }

            // '-' stays inside the span handed to parseDigits, which understands it. '+' is
            // skipped by moving position forward, because parseDigits does not handle it.
            if (negative) {
                pos++;
            } else {
                ++position;
            }

            // The sign does not use up a digit slot, but the limit still stays inside the text.
            limit++;
            limit = Math.min(limit, text.length() - position);
        }

        if (!hasDigits) {
            return ~position;
        } else if (np >= 0 && position + pos != np) {
            return position;
        } else {
            if (fieldId != 8 && fieldId != 9) {
                emitField(fieldSetter, fieldId, parseDigits(text, position, pos));
            } else if (dotPos < 0) {
                emitField(fieldSetter, 6, parseDigits(text, position, pos));
                emitField(fieldSetter, 7, 0);
            } else {
                // dotPos - position - 1 counts only the characters before the separator.
                int whole = parseDigits(text, position, dotPos - position - 1);
                emitField(fieldSetter, 6, whole);
                int fracLength = position + pos - dotPos;
                int frac;
                if (fracLength <= 0) {
                    frac = 0;
                } else {
                    // At most three fraction digits are kept, and shorter fractions are scaled to
                    // millis. Example: "12.5" gives 12 s and 500 ms, "12.05" gives 5 * 10 = 50 ms,
                    // and "12.3456" reads 345 and ignores the 6.
                    if (fracLength >= 3) {
                        frac = parseDigits(text, dotPos, 3);
                    } else {
                        int fracDigits = parseDigits(text, dotPos, fracLength);
                        frac = fracLength == 1 ? fracDigits * 100 : fracDigits * 10;
                    }

                    // The negative flag covers "-0.5", where the whole part parses to 0 and loses
                    // its sign, so millis become -500.
                    if (negative || whole < 0) {
                        frac = -frac;
                    }
                }

                emitField(fieldSetter, 7, frac);
            }

            position += pos;
            // After the digits, the suffix is consumed through its parseNumberInto.
            return position >= 0 && next != null ? next.parseNumberInto(position, text) : position;
        }
    }

    @Override
    public void printTo(StringBuffer buf, ValueSource2 valueSource) {
        long value = this.computeValue(valueSource);
        if (value != Long.MAX_VALUE) {
            int v = (int)value;
            int fieldId = this.fieldId;
            if (fieldId >= 8) {
                v = (int)(value / 1000L);
            }

            int length = buf.length();
            if (this.minDigits <= 1) {
                try {
                    DigitUtils.append(buf, v);
                } catch (IOException e) {
                }
            } else {
                DigitUtils.append(buf, v, this.minDigits);
            }

            if (fieldId >= 8) {
                int mili = (int)(Math.abs(value) % 1000L);
                if (fieldId == 8 || mili > 0) {
                    // Between -999 and -1 millis the whole part is 0, which prints without a sign,
                    // so '-' is inserted where this field began. Example: -500 prints "-0.500".
                    if (value < 0L && value > -1000L) {
                        buf.insert(length, '-');
                    }

                    buf.append('.');
                    DigitUtils.append(buf, mili, 3);
                }
            }

            if (this.next != null) {
                // The suffix receives the int that was printed, which is the whole seconds for
                // codes 8 and 9.
                this.next.appendTo(buf, v);
            }

        }
    }

    @Override
    public int calculatePrintedLength(ValueSource2 valueSource) {
        long value = this.computeValue(valueSource);
        if (value == Long.MAX_VALUE) {
            return 0;
        } else {
            int digits = DigitUtils.countDigits(value);
            int estimate = Math.max(digits, this.minDigits);
            int fieldId = this.fieldId;
            if (fieldId >= 8) {
                estimate = Math.max(estimate, value < 0L ? 5 : 4);
                // Whole seconds print without a fraction when millis are optional.
                if (fieldId == 9 && Math.abs(value) % 1000L == 0L) {
                    estimate -= 3;
                } else {
                    ++estimate;
                }

                value /= 1000L;
            }

            int v = (int)value;
            if (this.next != null) {
                estimate += this.next.estimateParsedLength(v);
            }

            return estimate;
        }
    }

    /**
     * Returns the value to print, or Long.MAX_VALUE to skip. Mode 4 ignores the filter. Codes 8
     * and 9 yield seconds * 1000 + millis; for example, 2 s and 30 ms give 2030.
     */
    public final long computeValue(ValueSource2 valueSource) {
        FieldFilter fieldFilter = this.kind == 4 ? null : valueSource.getFilter();
        int fieldId = this.fieldId;
        if (fieldFilter != null && !isFieldAllowed(fieldFilter, fieldId)) {
            return Long.MAX_VALUE;
        } else {
            long value;
            switch(fieldId) {
                case 0:
                    value = valueSource.getValue(FieldType.YEARS);
                    break;
                case 1:
                    value = valueSource.getValue(FieldType.MONTHS);
                    break;
                case 2:
                    value = valueSource.getValue(FieldType.WEEKS);
                    break;
                case 3:
                    value = valueSource.getValue(FieldType.DAYS);
                    break;
                case 4:
                    value = valueSource.getValue(FieldType.HOURS);
                    break;
                case 5:
                    value = valueSource.getValue(FieldType.MINUTES);
                    break;
                case 6:
                    value = valueSource.getValue(FieldType.SECONDS);
                    break;
                case 7:
                    value = valueSource.getValue(FieldType.MILLIS);
                    break;
                case 8:
                case 9:
                    value = valueSource.getValue(FieldType.SECONDS) * 1000L + valueSource.getValue(FieldType.MILLIS);
                    break;
                default:
                    return Long.MAX_VALUE;
            }

            // In modes 1 and 2 a zero is hidden whenever any entry the value source reports
            // through getDigit is nonzero.
            if (value == 0L) {
                int ix;
                int size;
                if (this.kind == 1) {
                    size = valueSource.size();

                    for(ix = 0; ix < size; ++ix) {
                        if (valueSource.getDigit(ix) != 0) {
                            return Long.MAX_VALUE;
                        }
                    }

                    // Mode 1: a zero prints only if this instance sits in its own alternatives
                    // slot and no lower code is both allowed and non-null there. The scan starts
                    // below 8, so codes 8 and 9 both check 7 down to 0.
                    if (this.alternatives[fieldId] == this) {
                        ix = Math.min(fieldId, 8);

                        do {
                            --ix;
                            if (ix < 0) {
                                return value;
                            }
                        } while(!isFieldAllowed(fieldFilter, ix) || this.alternatives[ix] == null);

                        return Long.MAX_VALUE;
                    }

                    return Long.MAX_VALUE;
                }

                if (this.kind == 2) {
                    size = valueSource.size();

                    for(ix = 0; ix < size; ++ix) {
                        if (valueSource.getDigit(ix) != 0) {
                            return Long.MAX_VALUE;
                        }
                    }

                    // Mode 2 mirrors this upward: a zero prints only when no code from fieldId + 1
                    // to 9 is allowed and non-null.
                    if (this.alternatives[fieldId] == this) {
                        for(ix = fieldId + 1; ix <= 9; ++ix) {
                            if (isFieldAllowed(fieldFilter, ix) && this.alternatives[ix] != null) {
                                return Long.MAX_VALUE;
                            }
                        }

                        return value;
                    }

                    return Long.MAX_VALUE;
                }

                // Mode 5 never prints a zero; the remaining modes fall through and print 0.
                if (this.kind == 5) {
                    return Long.MAX_VALUE;
                }
            }

            return value;
        }
    }

    @Override
    public int parseInto(ValueSource2 valueSource, int indexStart) {
        if (indexStart <= 0) {
            return 0;
        } else {
            return this.kind != 4 && this.computeValue(valueSource) == Long.MAX_VALUE ? 0 : 1;
        }
    }
}
