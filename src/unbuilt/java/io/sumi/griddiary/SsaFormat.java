/*
 * Holds five ints whose meaning depends on type, which is fixed at construction. parse reads an
 * SSA subtitle "Format:" line into a type 2 record of column positions. The six-argument
 * constructor builds other records, which isMatch, computeSum and isAt work on.
 */
package io.sumi.griddiary;

import android.text.TextUtils;

public final class SsaFormat {
    public final int type;

    public int flags;
    public int first;
    public int second;
    public int third;
    public int sum;

    public SsaFormat() {
        this.type = 3;
    }

    public static SsaFormat parse(String formatLine) {
        // substring(7) drops exactly the seven characters of "Format:"; a line without that prefix
        // fails the check first.
        StreamUtils.checkArgument(formatLine.startsWith("Format:"));
        String[] fieldNames = TextUtils.split(formatLine.substring(7), ",");
        int nameCount = fieldNames.length;
        int startTimeIndex = -1;
        int endTimeIndex = -1;
        int styleIndex = -1;
        int textIndex = -1;
        // E.g. " Layer, Start, End, Style, Text" gives start 1, end 2, style 3, text 4 and 5
        // columns; names are trimmed and matched case-insensitively, and a repeated name keeps its
        // last index.
        for (int i = 0; i < nameCount; i++) {
            String fieldName = fieldNames[i].trim();
            switch (SharedUtils.toLowerAscii(fieldName)) {
                case "start":
                    startTimeIndex = i;
                    break;
                case "end":
                    endTimeIndex = i;
                    break;
                case "style":
                    styleIndex = i;
                    break;
                case "text":
                    textIndex = i;
                    break;
                default:
                    // Do nothing.
                    break;
            }
        }
        // Style is optional and may stay -1; a missing start, end or text column yields null.
        if (startTimeIndex != -1 && endTimeIndex != -1 && textIndex != -1) {
            return new SsaFormat(startTimeIndex, endTimeIndex, styleIndex, textIndex, nameCount);
        } else {

            return null;
        }
    }

    /**
     * Each step turns one comparison into 1, 2 or 4 and shifts it into its group: third to first,
     * third to second, sum to first, sum to second; a zero group is skipped. E.g. flags 0x2 with
     * third 5 and first 3 gives 1 & 2 = 0, so the result is false.
     */
    public boolean isMatch() {
        // Each 3-bit group of flags accepts greater (1), equal (2) and/or less (4) for one comparison.
        if ((this.flags & 0x7) != 0 && ((this.third > this.first ? 1 : (this.third == this.first ? 2 : 4)) & this.flags) == 0) {
            return false;
        }
        if ((this.flags & 0x70) != 0 && (((this.third > this.second ? 1 : (this.third == this.second ? 2 : 4)) << 4) & this.flags) == 0) {
            return false;
        }
        if ((this.flags & 0x700) != 0 && (((this.sum > this.first ? 1 : (this.sum == this.first ? 2 : 4)) << 8) & this.flags) == 0) {
            return false;
        }
        if ((this.flags & 0x7000) == 0) {
            return true;
        }
        int i = this.sum;
        int i2 = this.second;
        return (((i > i2 ? 1 : (i == i2 ? 2 : 4)) << 12) & this.flags) != 0;
    }

    public boolean isAt(int markedAt) {
        // E.g. markedAt 4 gives 4 % 3 = 1, so second must be 3; -1 never matches.
        return markedAt != -1 && this.second == (markedAt % 3) * 3;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 1:
                return this.sum + "|" + this.third;
            default:
                return super.toString();
        }
    }

    public void computeSum() {
        // Uses integer division, e.g. third 95 and second 7 give 3 * 3 + 2 = 11.
        this.sum = ((this.third / 30) * 3) + (this.second / 3);
    }

    public SsaFormat(int flags, int first, int second, int third, int type, byte marker) {
        this.type = type;
        switch (this.type) {
            case 1:
                this.sum = -1;
                this.flags = flags;
                this.first = first;
                this.second = second;
                this.third = third;
                return;
            default:
                this.flags = flags;
                this.first = third;
                this.second = first;
                this.third = second;
                // Other types rotate the arguments: first 2, second 5, third 9 are stored as first
                // 9, second 2, third 5, with sum 7.
                this.sum = first + second;
                return;

        }
    }

    // Holds the start, end, style and text column indices and the number of columns.
    public SsaFormat(int startTimeIndex, int endTimeIndex, int styleIndex, int textIndex, int formatLength) {
        this.type = 2;
        this.flags = startTimeIndex;
        this.first = endTimeIndex;
        this.second = styleIndex;
        this.third = textIndex;
        this.sum = formatLength;
    }
}
