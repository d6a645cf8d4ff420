/*
 * Contract for pooling bitmaps by width, height and config, plus calls that release cached memory.
 */
package io.sumi.griddiary;

import android.graphics.Bitmap;

public interface BitmapPool {
    void clearMemory();

    Bitmap getBitmap(int i, int i2, Bitmap.Config config);

    Bitmap getDirtyBitmap(int i, int i2, Bitmap.Config config);

    void put(Bitmap bitmap);

    void trimMemory(int i);
}
