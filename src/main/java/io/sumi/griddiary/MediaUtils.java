package io.sumi.griddiary;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import dalvik.system.DelegateLastClassLoader;

public abstract class MediaUtils {
    public static void prepare() {
    }

    public static Bitmap getScaledFrame(MediaMetadataRetriever mediaMetadataRetriever, int i, int i2) {
        // Frame at time 0 µs, using OPTION_CLOSEST_SYNC. It is scaled to fit within i
        // by i2, keeping the aspect ratio.
        return mediaMetadataRetriever.getScaledFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, i, i2);
    }

    public static DelegateLastClassLoader createLoader(ClassLoader classLoader, String str) {
        // str is the dex path. Classes are looked up there before the parent loader.
        return new DelegateLastClassLoader(str, classLoader);
    }
}
