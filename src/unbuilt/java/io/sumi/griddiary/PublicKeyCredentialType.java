/*
 * Single-constant Parcelable enum whose text form, public-key, is used by toString and written to
 * a Parcel.
 */
package io.sumi.griddiary;

import android.os.Parcel;
import android.os.Parcelable;

public enum PublicKeyCredentialType implements Parcelable {
	PUBLIC_KEY;

	public static final Parcelable.Creator<PublicKeyCredentialType> CREATOR = new TypedParcelCreator(26);

	public static PublicKeyCredentialType fromString(String str) throws SimpleException {

		for (PublicKeyCredentialType obj : values()) {
			// Matching goes by toString, so only public-key succeeds; PUBLIC_KEY throws
			// SimpleException and a null argument throws NullPointerException.
			if (str.equals(obj.toString())) {
				return obj;
			}
		}
		throw new SimpleException(LocaleSets.concat3("PublicKeyCredentialType ", str, " not supported"));
	}

	@Override

	public final int describeContents() {

		return 0;
	}

	@Override

	public final String toString() {

		return "public-key";
	}

	@Override

	public final void writeToParcel(Parcel parcel, int i) {

		parcel.writeString("public-key");
	}
}
