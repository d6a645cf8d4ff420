/*
 * Holds a status code, a resolution int and an Intent that may be null, and can be written to a
 * parcel through CREATOR. getStatus returns one of two fixed Status values, depending only on
 * whether resolution is 0.
 */
package io.sumi.griddiary;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class ResolutionResult extends ParcelableModel implements StatusResult {
    public static final Parcelable.Creator<ResolutionResult> CREATOR = new ParcelCreator(17);
    public final int statusCode;
    public final int resolution;
    public final Intent intent;

    public ResolutionResult(int statusCode, int resolution, Intent intent) {
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.intent = intent;
    }

    @Override
    public final Status getStatus() {
        // Only resolution decides the result; statusCode and the intent are not looked at.
        if (this.resolution == 0) {
            return Status.finally__2;
        }
        return Status.continue__2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObject returns the position that finishObject needs to close the object, so every
        // field write must come between the two calls.
        int headerPosition = ParcelWriter.beginObject(parcel, 20293);
        // Field 1 is written with a header of size 4, which is one int; field 2 uses the same
        // layout.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.statusCode);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.resolution);
        // Field 3 holds the Intent, written with the caller's parcel flags.
        ParcelWriter.writeParcelable(parcel, 3, this.intent, i);
        ParcelWriter.finishObject(parcel, headerPosition);
    }
}
