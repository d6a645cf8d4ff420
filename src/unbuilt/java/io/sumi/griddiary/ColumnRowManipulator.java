/*
 * Row manipulator for a flexmark Markdown table. It passes each row, along with the column
 * indexes, widths and formatter fixed at construction, to one of two MarkdownTable helpers.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.util.format.MarkdownTable;
import com.vladsch.flexmark.util.format.TableRow;
import com.vladsch.flexmark.util.format.TableRowManipulator;

import java.util.ArrayList;
import java.util.function.BiFunction;

public final class ColumnRowManipulator implements TableRowManipulator {
    public final int mode;
    public final int[] columns;
    public final Integer[] widths;
    public final BiFunction formatter;

    public ColumnRowManipulator(int[] columns, Integer[] widths, BiFunction formatter, int mode) {
        this.mode = mode;
        this.columns = columns;
        this.widths = widths;
        this.formatter = formatter;
    }

    @Override
    public final int apply(TableRow tableRow, int rowIndex, ArrayList rows, int sectionIndex) {
        // Mode 0 calls goto__2 and every other mode calls try__2. The int that helper returns goes
        // back to the table unchanged as this row's result, and the row index, rows list and
        // section index are forwarded as given.
        switch (this.mode) {
            case 0:
                return MarkdownTable.goto__2(this.columns, this.widths, this.formatter, tableRow, rowIndex, rows, sectionIndex);
            default:
                return MarkdownTable.try__2(this.columns, this.widths, this.formatter, tableRow, rowIndex, rows, sectionIndex);
        }
    }
}
