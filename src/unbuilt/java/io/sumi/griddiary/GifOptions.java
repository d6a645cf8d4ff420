package io.sumi.griddiary;

/**
 * Options used when decoding GIFs.
 */
public abstract class GifOptions {
    /**
     * Format used for the bitmaps decoded from GIFs.
     */
    public static final j51 DECODE_FORMAT =
            j51.if__2(BitmapConfigOption.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");

    /**
     * When true, the decoded GIF is not animated; defaults to false. The string key names this
     * option.
     */
    public static final j51 DISABLE_ANIMATION =
            j51.if__2(false, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
