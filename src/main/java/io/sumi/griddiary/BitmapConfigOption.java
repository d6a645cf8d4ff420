/*
 * Two bitmap config preferences, with DEFAULT fixed to PREFER_ARGB_8888.
 */
package io.sumi.griddiary;

public enum BitmapConfigOption {
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    public static final BitmapConfigOption DEFAULT = PREFER_ARGB_8888;

    BitmapConfigOption() {
    }
}
