/*
 * Holds an IntentSender with an optional fill-in intent and two flag ints, and writes them to a
 * Parcel in a fixed order: sender, fill-in intent, mask, then values. Any reader of this parcel
 * must read them back in that same order.
 */
package io.sumi.griddiary;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable request to launch an IntentSender, optionally with fill-in intent and flags.
 */
public final class IntentSenderRequest implements Parcelable {

    /**
     * Android finds this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new ParcelFactory(28);
    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public IntentSenderRequest(IntentSender intentSender, Intent intent, int i, int i2) {
        Intrinsics.checkNotNullParameter(intentSender, "intentSender");
        this.intentSender = intentSender;
        // The fill-in intent may be null; only intentSender is checked.
        this.fillInIntent = intent;
        this.flagsMask = i;
        this.flagsValues = i2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeParcelable(this.intentSender, i);
        parcel.writeParcelable(this.fillInIntent, i);
        // The two flags go as plain ints after both parcelables, so their position depends on the
        // parcelables written before them.
        parcel.writeInt(this.flagsMask);
        parcel.writeInt(this.flagsValues);
    }
}
