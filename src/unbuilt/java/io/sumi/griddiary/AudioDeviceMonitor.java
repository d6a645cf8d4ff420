/*
 * Listens for audio device changes and republishes a fresh device snapshot to a shared
 * MonitorState each time devices are added or removed. Both callbacks build the snapshot from the
 * monitor's context, registry and current device. On removal, the current device is cleared first
 * if any removed device matches it.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class AudioDeviceMonitor extends AudioDeviceCallback {
    public final MonitorState monitor;

    public AudioDeviceMonitor(MonitorState monitorState) {
        this.monitor = monitorState;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] devices) {
        MonitorState monitorState = this.monitor;
        monitorState.publish(DeviceSnapshot.create((Context) monitorState.context, (DeviceRegistry) monitorState.registry, (DeviceInfoHolder) monitorState.currentDevice));
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] devices) {
        DeviceInfoHolder deviceInfoHolder = (DeviceInfoHolder) this.monitor.currentDevice;
        int count = Config.COUNT;
        int length = devices.length;
        int index = 0;
        // Stops at the first removed device that matches the current one. An empty array leaves
        // the current device unchanged.
        while (true) {
            if (index < length) {
                if (Config.matches(devices[index], deviceInfoHolder)) {
                    this.monitor.currentDevice = null;
                    break;
                }
                index++;
            } else {
                break;
            }
        }
        // The snapshot is built after the scan so it uses the possibly cleared current device.
        MonitorState monitorState = this.monitor;
        monitorState.publish(DeviceSnapshot.create((Context) monitorState.context, (DeviceRegistry) monitorState.registry, (DeviceInfoHolder) monitorState.currentDevice));
    }
}
