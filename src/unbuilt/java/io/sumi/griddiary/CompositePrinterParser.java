/*
 * Joins a list of printer and parser components into one chain. Printing runs each printer in turn
 * on the same buffer, and parsing feeds each parser's returned position into the next. The
 * constructor flattens nested composites and sums the length estimates once, so the estimate
 * getters just return stored ints. If a side gets no elements, or any null element, its array is
 * null and its operations throw UnsupportedOperationException.
 */
package io.sumi.griddiary;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

public final class CompositePrinterParser implements OffsetParser, OffsetPrinter {
    /**
     * Null when no printer was collected or any collected one was null; both printTo overloads
     * check this first.
     */
    public final OffsetParser[] printers;
    public final OffsetPrinter[] parsers;
    /**
     * Sum of every printer's estimatePrintedLength, taken at construction; 0 when printers is
     * null.
     */
    public final int printedLength;
    public final int parsedLength;

    /**
     * Items must alternate printer, parser, starting at index 0. With an odd size such as 3, the
     * last pass calls items.get(3) and throws IndexOutOfBoundsException.
     */
    public CompositePrinterParser(ArrayList items) {
        super();
        ArrayList printerList = new ArrayList();
        ArrayList parserList = new ArrayList();
        int size = items.size();

        // Items come in printer/parser pairs; nested composites are flattened
        for (int i = 0; i < size; i += 2) {
            Object printer = items.get(i);
            // A nested composite adds its own elements rather than itself, so the arrays stay one
            // level deep. A nested composite whose array is null adds nothing to this side.
            if (printer instanceof CompositePrinterParser) {
                OffsetParser[] nestedPrinters = ((CompositePrinterParser) printer).printers;
                if (nestedPrinters != null) {
                    for (int index = 0; index < nestedPrinters.length; index++) {
                        printerList.add(nestedPrinters[index]);
                    }
                }
            } else {
                printerList.add(printer);
            }

            Object parser = items.get(i + 1);
            if (parser instanceof CompositePrinterParser) {
                OffsetPrinter[] nestedParsers = ((CompositePrinterParser) parser).parsers;
                if (nestedParsers != null) {
                    for (int index = 0; index < nestedParsers.length; index++) {
                        parserList.add(nestedParsers[index]);
                    }
                }
            } else {
                parserList.add(parser);
            }
        }

        // A single null disables the whole side. For example, items [p1, q1, null, q2] give
        // printers null with printedLength 0, and parsers [q1, q2].
        if (!printerList.contains(null) && !printerList.isEmpty()) {
            int k = printerList.size();
            this.printers = new OffsetParser[k];
            int length = 0;

            for (int i = 0; i < k; ++i) {
                OffsetParser p = (OffsetParser) printerList.get(i);
                length += p.estimatePrintedLength();
                this.printers[i] = p;
            }

            this.printedLength = length;
        } else {
            this.printers = null;
            this.printedLength = 0;
        }

        if (!parserList.contains(null) && !parserList.isEmpty()) {
            int k = parserList.size();
            this.parsers = new OffsetPrinter[k];
            int length = 0;

            for (int i = 0; i < k; ++i) {
                OffsetPrinter pp = (OffsetPrinter) parserList.get(i);
                length += pp.estimateParsedLength();
                this.parsers[i] = pp;
            }

            this.parsedLength = length;
        } else {
            this.parsers = null;
            this.parsedLength = 0;
        }

    }

    @Override
    public final int estimatePrintedLength() {
        return this.printedLength;
    }

    @Override
    public final int estimateParsedLength() {
        return this.parsedLength;
    }

    @Override
    public final void printTo(StringBuilder buf, PrinterField partial, Locale locale) throws IOException {
        OffsetParser[] printers = this.printers;
        if (printers == null) {
            throw new UnsupportedOperationException();
        }
        // The default locale is filled in once, so every delegate gets the same non-null locale.
        if (locale == null) {
            locale = Locale.getDefault();
        }
        for (OffsetParser p : printers) {
            p.printTo(buf, partial, locale);
        }
    }

    @Override
    public final void printTo(Appendable buf, long instant, Handle chrono, int displayOffset, Result tz, Locale locale) throws IOException {
        OffsetParser[] printers = this.printers;
        if (printers == null) {
            throw new UnsupportedOperationException();
        }
        // Same null-locale rule as the other overload, kept in a separate variable.
        Locale locale2 = locale != null ? locale : Locale.getDefault();
        for (OffsetParser p : printers) {
            p.printTo(buf, instant, chrono, displayOffset, tz, locale2);
        }
    }

    @Override
    public final int parseInto(ParseBucket bucket, String text, int position) {
        OffsetPrinter[] parsers = this.parsers;
        if (parsers == null) {
            throw new UnsupportedOperationException();
        }
        int length = parsers.length;

        // Stops at the first parser that fails (negative position)
        for (int i = 0; i < length && position >= 0; ++i) {
            OffsetPrinter pp = parsers[i];
            position = pp.parseInto(bucket, text, position);
        }

        return position;
    }
}
