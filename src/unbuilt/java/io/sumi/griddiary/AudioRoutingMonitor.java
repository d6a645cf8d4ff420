/*
 * Watches an AudioTrack's output routing and forwards each non-null routed device to a callback
 * until release is called.
 */
package io.sumi.griddiary;

import android.media.AudioRouting;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

public final class AudioRoutingMonitor {
    public final AudioTrack track;
    public final RoutingCallback callback;
    public RoutingListener routingListener;

    public AudioRoutingMonitor(AudioTrack track, RoutingCallback callback) {
        this.track = track;
        this.callback = callback;
        this.routingListener = new RoutingListener(this);
        Handler handler = new Handler(Looper.myLooper());
        // The listener is registered with a Handler on the constructing thread's Looper, so
        // routing events are delivered on that thread.
        track.addOnRoutingChangedListener(this.routingListener, handler);
    }

    private void onRoutingChanged(AudioRouting it) {
        // Once release has cleared routingListener, late events are dropped here.
        if (routingListener == null) {
            return;
        }
        if (it.getRoutedDevice() != null) {
            callback.onRoutingChanged(it.getRoutedDevice());
        }
    }

    public static void dispatchRouting(AudioRoutingMonitor monitor, AudioRouting audioRouting) {
        monitor.onRoutingChanged(audioRouting);
    }

    public void release() {
        RoutingListener listener = routingListener;
        // Throws NullPointerException if release was already called, since routingListener is then
        // null.
        listener.getClass();
        track.removeOnRoutingChangedListener(listener);
        routingListener = null;
    }
}
