/*
 * Asks an AudioManager which output device and which direct-playback profiles match a wrapped set
 * of audio attributes. findDevice returns the first device or null, and getSupportedProfiles
 * merges the profiles into one FormatProfile per format, each holding the union of that format's
 * channel masks.
 */
package io.sumi.griddiary;

import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioProfile;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AudioProfiles {
    /**
     * A null audioManager throws from getClass inside the try, so it yields null, just like any
     * other runtime failure of the query or an empty device list.
     */
    public static DeviceInfo findDevice(AudioManager audioManager, AttributesWrapper attributesWrapper) {
        List audioDevicesForAttributes;
        try {
            audioManager.getClass();
            audioDevicesForAttributes = audioManager.getAudioDevicesForAttributes((AudioAttributes) attributesWrapper.getAttributes().platformAttributes);
        } catch (RuntimeException unused) {
            audioDevicesForAttributes = null;
        }
        if (audioDevicesForAttributes == null || audioDevicesForAttributes.isEmpty()) {
            return null;
        }
        return new DeviceInfo((AudioDeviceInfo) audioDevicesForAttributes.get(0));
    }

    public static SupportedProfiles getSupportedProfiles(AudioManager audioManager, AttributesWrapper attributesWrapper) {
        List directProfilesForAttributes = audioManager.getDirectProfilesForAttributes((AudioAttributes) attributesWrapper.getAttributes().platformAttributes);
        SupportedProfiles supportedProfiles = SupportedProfiles.DEFAULT;
        HashMap hashMap = new HashMap();
        // Format 2 is always present, seeded from SelectionContext.toList(12); matching format-2
        // profiles only add masks to that set.
        hashMap.put(2, new HashSet(SelectionContext.toList(12)));
        for (int i = 0; i < directProfilesForAttributes.size(); i++) {
            AudioProfile audioProfile = (AudioProfile) directProfilesForAttributes.get(i);
            // Profiles of encapsulation type 1 are skipped, and a format must pass
            // Config.isSupportedFormat or be a key of supportedFormats.
            if (audioProfile.getEncapsulationType() != 1) {
                int format = audioProfile.getFormat();
                if (Config.isSupportedFormat(format) || SupportedProfiles.supportedFormats.containsKey(format)) {
                    // The int is boxed, so it matches keys stored as Integer; masks {4} and then
                    // {4, 12} for one format merge to {4, 12}.
                    if (hashMap.containsKey(format)) {
                        Object obj = hashMap.get(format);
                        obj.getClass();
                        ((Set) obj).addAll(SelectionContext.toList(audioProfile.getChannelMasks()));
                    } else {
                        hashMap.put(Integer.valueOf(format), new HashSet(SelectionContext.toList(audioProfile.getChannelMasks())));
                    }
                }
            }
        }
        Receiver builder = ListUtils.builder();
        // Output order follows HashMap iteration, not the order in which the device listed its
        // profiles.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            Object obj2 = FormatProfile.MARKER;
            builder.add(new FormatProfile(((Integer) entry.getKey()).intValue(), (Set) entry.getValue()));
        }
        return new SupportedProfiles(builder.execute());
    }
}
