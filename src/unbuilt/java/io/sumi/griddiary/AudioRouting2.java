/*
 * Records a preferred output device on a TrackAudioOutput, then reports it to the routing tracker
 * and applies it to the AudioTrack when each exists; a null device clears the preference.
 */
package io.sumi.griddiary;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;

public abstract class AudioRouting2 {
    public static void routeToDevice(AudioOutput output, Object deviceInfo) {
        // The output must be a TrackAudioOutput, or this cast throws.
        TrackAudioOutput derived = (TrackAudioOutput) output;
        RoutedDevice device = deviceInfo == null
                ? null : new RoutedDevice((AudioDeviceInfo) deviceInfo);
        derived.preferredDevice = device;
        DeviceRoutingTracker routingTracker = derived.routingTracker;
        if (routingTracker != null) {
            routingTracker.onRoutedDevice((AudioDeviceInfo) deviceInfo);
        }
        AudioTrack baseAudioPlayer = derived.audioTrack;
        if (baseAudioPlayer != null) {
            AudioTrackRouting.applyPreferredDevice(baseAudioPlayer, derived.preferredDevice);
        }
    }
}
