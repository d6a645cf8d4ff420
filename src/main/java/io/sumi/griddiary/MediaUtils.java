package io.sumi.griddiary;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import dalvik.system.DelegateLastClassLoader;

public abstract class MediaUtils {
    public static void prepare() {
    }

    public static Bitmap getScaledFrame(MediaMetadataRetriever mediaMetadataRetriever, int dstWidth, int dstHeight) {
        // Frame at time 0 µs, using OPTION_CLOSEST_SYNC. It is scaled to fit within dstWidth
        // by dstHeight, keeping the aspect ratio.
        return mediaMetadataRetriever.getScaledFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, dstWidth, dstHeight);
    }

    public static DelegateLastClassLoader createLoader(ClassLoader classLoader, String dexPath) {
        // Classes are looked up in dexPath before the parent loader.
        return new DelegateLastClassLoader(dexPath, classLoader);
    }
}
