/*
 * Prints one fixed character and parses it back, ignoring case, as a single element of a date
 * format.
 */
package io.sumi.griddiary;

import java.io.IOException;
import java.util.Locale;

public final class CharLiteralFormatter implements DatePrinter, DateParser {

  public final char CHAR;

  public CharLiteralFormatter(char ch) {
    this.CHAR = ch;
  }

  @Override
  public int estimateParsedLength() {
    return 1;
  }

  @Override
  public int getMaxPrintedLength() {
    return 1;
  }

  @Override
  public void printTo(StringBuilder buf, PartialDate instant, Locale locale) throws IOException {
    buf.append(this.CHAR);
  }

  @Override
  public void printTo(Appendable buf, long instant, CalendarSystem chrono, int displayOffset, TimeZoneRule displayZone, Locale locale) throws IOException {
    buf.append(this.CHAR);
  }

  @Override
  public int parseInto(ParseBucket bucket, String text, int position) {
    // Failure returns ~position, a negative value that still encodes where parsing stopped.
    // Example: position 3 gives -4.
    if (position >= text.length()) {
      return ~position;
    }

    char a = text.charAt(position);
    char b = this.CHAR;

    // Tries an exact match, then uppercase, then lowercase. For example, text 'a' matches CHAR 'A'
    // in the uppercase step. A success advances one character.
    if (a != b) {
      a = Character.toUpperCase(a);
      b = Character.toUpperCase(b);

      if (a != b) {
        a = Character.toLowerCase(a);
        b = Character.toLowerCase(b);

        if (a != b) {
          return ~position;
        }
      }
    }
    return position + 1;
  }
}
