/*
 * Callbacks for decoding an image, receiving the finished bitmap with extras, and index changes.
 */
package io.sumi.griddiary;

import android.graphics.Bitmap;

import java.util.Map;

public interface ImageCallback {
    LoadResult decode(ErrorInfo info);

    void onBitmapReady(ErrorInfo info, Bitmap bitmap, Map extras);

    void onIndexChanged(int index);
}
