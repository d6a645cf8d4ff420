/*
 * Static helpers fetch the AudioManager system service from the given Context and either register
 * or unregister an AudioDeviceCallback on it. Unregistering needs the same callback object that
 * was registered.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioManager;
import android.os.Handler;

public abstract class AudioDeviceCallbacks {
    public static void registerAudioCallback(Context context, AudioDeviceCallback callback, Handler handler) {
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        // The getClass() call works as a null check and throws NullPointerException if the service
        // lookup returned null.
        audioManager.getClass();
        // The handler chooses the thread that receives device-added and device-removed events.
        audioManager.registerAudioDeviceCallback(callback, handler);
    }

    public static void unregisterAudioCallback(Context context, AudioDeviceCallback callback) {
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        audioManager.getClass();
        audioManager.unregisterAudioDeviceCallback(callback);
    }
}
