/*
 * Prints and parses one fixed literal inside a format. Both printing paths append the literal
 * unchanged, and both expected lengths are its length.
 */
package io.sumi.griddiary;

import java.io.IOException;
import java.util.Locale;

public final class LiteralPrinterParser implements OffsetParser, OffsetPrinter {

    public final String literal;

    public LiteralPrinterParser(String literal) {
        super();
        this.literal = literal;
    }

    @Override
    public int getParsedLength() {
        return literal.length();
    }

    @Override
    public int getPrintedLength() {
        return literal.length();
    }

    @Override
    public void printTo(StringBuilder buf, PrinterField instant, Locale locale) throws IOException {
        buf.append(literal);
    }

    @Override
    public int parse(ParseBucket field, String instantStr, int newState) {
        String str = literal;
        // Parsing succeeds only if the literal appears at position newState, and then returns the
        // position just after it. For example, literal "T" at 10 returns 11. On a mismatch it
        // returns the bitwise complement, a negative value that still encodes the position: ~10 is
        // -11.
        if (StringMatching.regionMatches(newState, instantStr,str)) {
            return newState + str.length();
        } else {
            return ~newState;
        }
    }

    @Override
    public void appendTo(Appendable appendable, long instantMillis, Handle chrono, int
        displayOffset, Result tagsOffset, Locale locale) throws IOException {
        appendable.append(literal);
    }
}
