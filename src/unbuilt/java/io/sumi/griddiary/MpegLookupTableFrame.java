/*
 * Holds an ID3 MLLT frame: frame, byte and millisecond spacing between reference points, plus
 * per-reference byte and millisecond deviation arrays. Instances round-trip through a Parcel, and
 * writeToParcel and the Parcel constructor rely on the same field order. equals and hashCode cover
 * all five fields, comparing the arrays by content.
 */
package io.sumi.griddiary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class MpegLookupTableFrame extends NamedValue {
    public static final Parcelable.Creator<MpegLookupTableFrame> CREATOR = new ParcelCreator(11);
    public final int bytesBetweenReference;
    public final int[] bytesDeviations;
    public final int millisecondsBetweenReference;
    public final int[] millisecondsDeviations;
    public final int mpegFramesBetweenReference;

    public MpegLookupTableFrame(Parcel parcel) {
        super("MLLT");
        // Reads must follow the order writeToParcel uses, three ints then two int arrays; changing
        // one side alone misreads every later field.
        this.mpegFramesBetweenReference = parcel.readInt();
        this.bytesBetweenReference = parcel.readInt();
        this.millisecondsBetweenReference = parcel.readInt();
        this.bytesDeviations = parcel.createIntArray();
        this.millisecondsDeviations = parcel.createIntArray();
    }

    /**
     * The arrays are stored as given, so a caller mutating them afterwards changes this frame and
     * its hash.
     */
    public MpegLookupTableFrame(int i, int i2, int i3, int[] iArr, int[] iArr2) {
        super("MLLT");
        this.mpegFramesBetweenReference = i;
        this.bytesBetweenReference = i2;
        this.millisecondsBetweenReference = i3;
        this.bytesDeviations = iArr;
        this.millisecondsDeviations = iArr2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison instead of instanceof, so only another MpegLookupTableFrame can
        // be equal.
        if (obj != null && MpegLookupTableFrame.class == obj.getClass()) {
            MpegLookupTableFrame mpegLookupTableFrame = (MpegLookupTableFrame) obj;
            return this.mpegFramesBetweenReference == mpegLookupTableFrame.mpegFramesBetweenReference && this.bytesBetweenReference == mpegLookupTableFrame.bytesBetweenReference && this.millisecondsBetweenReference == mpegLookupTableFrame.millisecondsBetweenReference && Arrays.equals(this.bytesDeviations, mpegLookupTableFrame.bytesDeviations) && Arrays.equals(this.millisecondsDeviations, mpegLookupTableFrame.millisecondsDeviations);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash seeded with 17 (17 * 31 = 527). Example: fields 1, 2, 3 and
        // two empty arrays (each hashing to 1) give 487681585.
        return Arrays.hashCode(this.millisecondsDeviations) + ((Arrays.hashCode(this.bytesDeviations) + ((((((this.mpegFramesBetweenReference + 527) * 31) + this.bytesBetweenReference) * 31) + this.millisecondsBetweenReference) * 31)) * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.mpegFramesBetweenReference);
        parcel.writeInt(this.bytesBetweenReference);
        parcel.writeInt(this.millisecondsBetweenReference);
        // writeIntArray writes a length prefix, -1 for null, so a null array comes back as null
        // through createIntArray.
        parcel.writeIntArray(this.bytesDeviations);
        parcel.writeIntArray(this.millisecondsDeviations);
    }
}
