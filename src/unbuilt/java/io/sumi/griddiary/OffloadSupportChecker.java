/*
 * Asks the platform whether playback of the given format and attributes can be offloaded. If not,
 * it returns the shared UNSUPPORTED settings; otherwise it builds settings marked as supported
 * that carry the caller's gapless requirement.
 */
package io.sumi.griddiary;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

public abstract class OffloadSupportChecker {
    public static OffloadSettings getOffloadSettings(AudioFormat format, AudioAttributes audioAttributes, boolean isGaplessSupportRequired) {
        if (!AudioManager.isOffloadedPlaybackSupported(format, audioAttributes)) {
            OffloadSettings unsupportedOffloadSettings = OffloadSettings.UNSUPPORTED;
            return unsupportedOffloadSettings;
        }
        OffloadSettingsBuilder offloadSettingsBuilder = new OffloadSettingsBuilder();
        // Only offload support is queried; the gapless flag is copied as given, not checked.
        offloadSettingsBuilder.isOffloadedPlaybackSupported = true;
        offloadSettingsBuilder.isGaplessSupportRequired = isGaplessSupportRequired;
        OffloadSettings offload = offloadSettingsBuilder.build();
        return offload;
    }
}
