/*
 * Declares a bitmap transform that takes a size and continuation, plus a cache key.
 */
package io.sumi.griddiary;

import android.graphics.Bitmap;

public interface Transformation {
    String getCacheKey();

    Object transform(Bitmap input, Size size, Continuation continuation);

}
