/*
 * Holds an immutable result record of start and end times, a success flag, message, token, session
 * id, an extras Bundle and a label. writeToParcel writes them as fields numbered 1 to 8 between
 * beginObject and finishObject; CREATOR is a MultiParcelCreator.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ClientResult extends ParcelableBase {
	public static final Parcelable.Creator<ClientResult> CREATOR = new MultiParcelCreator(14);
	public final long endTime;
	public final Bundle extras;
	public final boolean isSuccess;
	public final String label;
	public final String message;
	public final String sessionId;
	public final long startTime;
	public final String token;

	/**
	 * Arguments map in order to start time, end time, success flag, message, token, session id,
	 * extras and label.
	 */
	public ClientResult(long j, long j2, boolean z, String str, String str2, String str3, Bundle bundle, String str4) {

		this.startTime = j;
        this.endTime = j2;
        this.isSuccess = z;
        this.message = str;
        this.token = str2;
        this.sessionId = str3;
        this.extras = bundle;
        this.label = str4;
    }

	@Override

	public final void writeToParcel(Parcel parcel, int i) {

		int start = FeatureUtil.beginObject(parcel, 20293);
		// Fields 1 and 2 are 8-byte longs and field 3 a 4-byte int holding 1 for true, 0 for
		// false.
		FeatureUtil.writeHeader(parcel, 1, 8);
		parcel.writeLong(this.startTime);
		FeatureUtil.writeHeader(parcel, 2, 8);
		parcel.writeLong(this.endTime);
		FeatureUtil.writeHeader(parcel, 3, 4);
		parcel.writeInt(this.isSuccess ? 1 : 0);
		FeatureUtil.writeString(parcel, 4, this.message);
		FeatureUtil.writeString(parcel, 5, this.token);
		FeatureUtil.writeString(parcel, 6, this.sessionId);
		FeatureUtil.writeBundle(parcel, 7, this.extras);
		FeatureUtil.writeString(parcel, 8, this.label);
		FeatureUtil.finishObject(parcel, start);
	}
}
