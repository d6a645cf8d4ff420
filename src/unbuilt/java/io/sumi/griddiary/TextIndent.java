/*
 * Immutable pair of packed text-unit lengths, one for the first line and one for the remaining
 * lines, with NONE holding zero units for both.
 */
package io.sumi.griddiary;

public final class TextIndent {

    public static final TextIndent NONE;

    static {
        long v0 = SpanUtils.toUnitValue(0);
        NONE = new TextIndent(v0, SpanUtils.toUnitValue(0));
    }

    public final long firstLine;
    public final long restLine;

    public TextIndent(long j, long j2) {
        this.firstLine = j;
        this.restLine = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextIndent)) {
            return false;
        }
        TextIndent TextIndent = (TextIndent) obj;
        return TextUnits.rawEquals(this.firstLine, TextIndent.firstLine) && TextUnits.rawEquals(this.restLine, TextIndent.restLine);
    }

    @Override
    public final int hashCode() {
        // Computed as hashBits(firstLine)*31 + hashBits(restLine), so swapping the two indents
        // generally changes the hash.
        int hashCode = TextUnits.hashBits(this.firstLine) * 31;
        return TextUnits.hashBits(this.restLine) + hashCode;
    }

    @Override
    public final String toString() {
        String firstLineText = TextUnits.format(this.firstLine);
        return "TextIndent(firstLine=" + firstLineText + ", restLine=" + TextUnits.format(this.restLine) + ")";
    }
}
