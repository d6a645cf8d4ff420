/*
 * Forwards an audio usage value to the API 21 helper on the given builder.
 */
package io.sumi.griddiary;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
    public static void applyAudioUsage(AudioAttributes.Builder attrBuilder, int mediaUsage) {
        AudioAttributesApi21.setUsage(attrBuilder, mediaUsage);
    }
}
