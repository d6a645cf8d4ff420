/*
 * Declares length calculation, parsing and StringBuffer printing for a DateTimeValue.
 */
package io.sumi.griddiary;

public interface DateTimePrinter {
    int calculatePrintedLength(DateTimeValue dateTimeValue);

    int parseInto(DateTimeValue dateTimeValue, int i);

    void printTo(StringBuffer stringBuffer, DateTimeValue dateTimeValue);
}
