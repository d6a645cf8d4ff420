/*
 * Static pass-through wrappers around Android platform calls: building audio focus requests and
 * abandoning audio focus, creating a bitmap with a color space, setting a configuration's color
 * mode, and setting autofill importance. Each hands its arguments straight to the platform.
 */
package io.sumi.griddiary;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.util.DisplayMetrics;

public abstract class AndroidCompat {
    public static AudioFocusRequest.Builder builderFrom(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static Bitmap createBitmap(int i, int i2, Bitmap.Config config, boolean z, ColorSpace colorSpace) {
        // Calls the DisplayMetrics overload with null and passes width, height, config, the alpha
        // flag and the color space through unchanged.
        return Bitmap.createBitmap((DisplayMetrics) null, i, i2, config, z, colorSpace);
    }

    public static AudioFocusRequest.Builder createFocusRequestBuilder(int i) {
        return new AudioFocusRequest.Builder(i);
    }

    public static void noOp() {
    }

    public static void setColorMode(Configuration configuration, int i) {
        configuration.colorMode = i;
    }

    public static void setImportantForAutofillYes(AutofillTarget target) {
        target.setImportantForAutofill(1);
    }

    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }
}
