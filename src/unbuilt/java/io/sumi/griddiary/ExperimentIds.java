/*
 * Value holder for two byte arrays whose equality, hash and string form all go by array contents
 * rather than identity, so instances built from equal bytes compare equal and hash alike.
 */
package io.sumi.griddiary;

import java.util.Arrays;

public final class ExperimentIds extends ExperimentIdsBase {
	public final byte[] clearBlob;
	public final byte[] encryptedBlob;

	public ExperimentIds(byte[] clearBlob, byte[] encryptedBlob) {
		this.clearBlob = clearBlob;
		this.encryptedBlob = encryptedBlob;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof ExperimentIdsBase) {
			ExperimentIdsBase experimentIdsBase = (ExperimentIdsBase) obj;
			boolean sameType = experimentIdsBase instanceof ExperimentIds;
			byte[] otherClearBlob = sameType ? ((ExperimentIds) experimentIdsBase).clearBlob : ((ExperimentIds) experimentIdsBase).clearBlob;
			// Blobs are compared element by element, and two null arrays count as equal.
			if (Arrays.equals(this.clearBlob, otherClearBlob)) {
				byte[] otherEncryptedBlob = sameType ? ((ExperimentIds) experimentIdsBase).encryptedBlob : ((ExperimentIds) experimentIdsBase).encryptedBlob;
				if (Arrays.equals(this.encryptedBlob, otherEncryptedBlob)) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Mixes both array hashes with the multiplier 1000003 and lets int overflow wrap, so with
		// both blobs null the result is (0 ^ 1000003) * 1000003 ^ 0 = -721379959.
		return ((Arrays.hashCode(this.clearBlob) ^ 1000003) * 1000003) ^ Arrays.hashCode(this.encryptedBlob);
	}

	@Override
	public final String toString() {
		byte[] encrypted = this.encryptedBlob;
		return "ExperimentIds{clearBlob=" + Arrays.toString(this.clearBlob) + ", encryptedBlob=" + Arrays.toString(encrypted) + "}";
	}
}
