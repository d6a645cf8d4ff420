/*
 * Abstract base for parsing a field from text: subclasses format, measure, parse and list valid
 * values, while matchesKeyword compares text against the shared validValues array.
 */
package io.sumi.griddiary;

public abstract class PatternFieldParser {
    public volatile String[] validValues;

    public abstract void appendTo(StringBuffer buffer, int value);

    public abstract int estimateParsedLength(int value);

    public abstract int parseInto(int position, String text);

    public abstract String[] getValidValues();

    public abstract int parseNumberInto(int position, String text);

    /**
     * Returns true at the first keyword that matches at offset; the comparison ignores case when
     * remaining is shorter than the keyword and is exact when remaining equals its length. Any
     * longer remaining, or a null validValues, gives false.
     */
    public final boolean matchesKeyword(int remaining, int offset, String text) {
        if (validValues != null) {
            for (String keyword : validValues) {
                int textLength = keyword.length();
                if (remaining < textLength && text.regionMatches(true, offset, keyword, 0, textLength)) {
                    return true;
                }
                if (remaining == textLength && text.regionMatches(false, offset, keyword, 0, textLength)) {
                    return true;
                }
            }
        }
        return false;
    }
}
