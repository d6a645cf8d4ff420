/*
 * Callback notified when a media output format changes, with two timing values and the track
 * format.
 */
package io.sumi.griddiary;

import android.media.MediaFormat;

public interface OutputFormatListener {
    void onFormatChanged(long mediaTimeUs, long streamOffsetUs, TrackFormat formatHolder, MediaFormat format);
}
