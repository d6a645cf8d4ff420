/*
 * Pairs a reusable MediaCodec.CryptoInfo with public fields for mode, subsample count and clear
 * and encrypted byte counts.
 */
package io.sumi.griddiary;

import android.media.MediaCodec;

public final class CryptoInfoHolder {
	public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
	public int mode;
	public int numBytesOfClearData;
	public long numBytesOfEncryptedData;
	public int numSubSamples;
}
