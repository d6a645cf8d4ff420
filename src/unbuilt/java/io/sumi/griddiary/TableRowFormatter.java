/*
 * Couples a column range, firstColumn to lastColumn, with a formatKind and serves two roles: as a
 * flexmark TableRowManipulator, apply forwards a row to one of three MarkdownTable static helpers
 * picked by formatKind, and as a ValueConsumer, invoke passes the range to a ColumnRangeReceiver.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.util.format.MarkdownTable;
import com.vladsch.flexmark.util.format.TableRow;
import com.vladsch.flexmark.util.format.TableRowManipulator;

import java.util.ArrayList;

public final class TableRowFormatter implements ValueConsumer, TableRowManipulator {
    public final int formatKind;
    public final int firstColumn;
    public final int lastColumn;

    /**
     * The kind comes last: the arguments are firstColumn, lastColumn, formatKind.
     */
    public TableRowFormatter(int i, int i2, int i3) {
        this.formatKind = i3;
        this.firstColumn = i;
        this.lastColumn = i2;
    }

    @Override
    public int apply(TableRow tableRow, int i, ArrayList arrayList, int i2) {
        // Kinds 1 and 2 have their own helpers, and 0 or any other value takes the default one;
        // each helper gets the range first, then apply's arguments unchanged, and its int result
        // is returned as is.
        switch (this.formatKind) {
            case 1:
                return MarkdownTable.this__2(this.firstColumn, this.lastColumn, tableRow, i, arrayList, i2);
            case 2:
                return MarkdownTable.catch__2(this.firstColumn, this.lastColumn, tableRow, i, arrayList, i2);
            default:
                return MarkdownTable.new__2(this.firstColumn, this.lastColumn, tableRow, i, arrayList, i2);
        }
    }

    @Override
    public void invoke(Object obj) {
        ((ColumnRangeReceiver) obj).setColumnRange(this.firstColumn, this.lastColumn);
    }
}
