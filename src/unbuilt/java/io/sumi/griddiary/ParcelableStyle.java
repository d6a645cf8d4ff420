/*
 * Declares a Parcelable style that exposes a Swatch, serializes to bytes and applies ExtraOptions.
 */
package io.sumi.griddiary;

import android.os.Parcelable;

public interface ParcelableStyle extends Parcelable {
    Swatch getStyleConfig();
    byte[] toByteArray();
    void applyStyle(ExtraOptions style);
}
