/*
 * Parcelable settings record holding a spec, two flags, a column count and two optional index
 * arrays, written as a sectioned parcel with numbered fields.
 */
package io.sumi.griddiary;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableConfig2 extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableConfig2> CREATOR = new MultiParcelCreator(22);
    public final boolean dirty;
    public final boolean hasGrid;
    public final int[] colIndices;
    public final int columnCount;
    public final ConfigFlag spec;
    public final int[] rowIndices;

    public ParcelableConfig2(ConfigFlag spec, boolean hasGrid, boolean dirty, int[] rowIndices, int columnCount, int[] colIndices) {
        this.spec = spec;
        this.hasGrid = hasGrid;
        this.dirty = dirty;
        this.rowIndices = rowIndices;
        this.columnCount = columnCount;
        this.colIndices = colIndices;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // An outer section wraps fields numbered 1 to 6, and the final endSection closes it once
        // all of them are written.
        int start = ParcelWriter.beginSection(dest, 20293);
        ParcelWriter.writeParcelable(dest, 1, this.spec, flags);
        // Each boolean and the column count get a header with 4 before a single int; booleans are
        // encoded as 1 or 0.
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.hasGrid ? 1 : 0);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(this.dirty ? 1 : 0);
        int[] rows = this.rowIndices;
        // A null array writes nothing, so field 4 (and likewise field 6) is simply absent from the
        // parcel rather than encoded as empty.
        if (rows != null) {
            int rowsStart = ParcelWriter.beginSection(dest, 4);
            dest.writeIntArray(rows);
            ParcelWriter.endSection(dest, rowsStart);
        }
        ParcelWriter.writeHeader(dest, 5, 4);
        dest.writeInt(this.columnCount);
        int[] cols = this.colIndices;
        if (cols != null) {
            int colsStart = ParcelWriter.beginSection(dest, 6);
            dest.writeIntArray(cols);
            ParcelWriter.endSection(dest, colsStart);
        }
        ParcelWriter.endSection(dest, start);
    }
}
