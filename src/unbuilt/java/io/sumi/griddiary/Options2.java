/*
 * Center-crops a bitmap to a requested size. It scales the source uniformly until it covers the
 * target, centers it so the overflow is cut equally from both sides, and draws it into a bitmap
 * taken from the pool. All instances are equal, share one fixed hash, and write the same constant
 * identifier bytes into a digest.
 */
package io.sumi.griddiary;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

public final class Options2 extends BitmapTransform {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(DigestUpdatable.UTF8);

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Options2;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats every instance as
        // equal.
        return -599754482;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2) {
        Paint paint = BitmapDrawing.PAINT;
        // A source already at the target size is returned as is, so no pooled bitmap is taken.
        if (bitmap.getWidth() == i && bitmap.getHeight() == i2) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        float dx = 0.0f;
        float scale;
        float dy;
        // Compares aspect ratios by cross-multiplying; e.g. a 200x100 source into 100x100 gives
        // 200*100 > 100*100, so scale is 100/100 = 1.0 and dx = (100 - 200) * 0.5 = -50, cropping
        // 50 pixels from each side.
        if (bitmap.getWidth() * i2 > bitmap.getHeight() * i) {
            scale = (float) i2 / bitmap.getHeight();
            dx = (i - (bitmap.getWidth() * scale)) * 0.5f;
            dy = 0.0f;
        } else {
            scale = (float) i / bitmap.getWidth();
            dy = (i2 - (bitmap.getHeight() * scale)) * 0.5f;
        }
        matrix.setScale(scale, scale);
        // Adding 0.5 and casting to int turns each offset into a whole-pixel translation.
        matrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
        // A source with no config falls back to ARGB_8888 for the target.
        Bitmap bitmapDirtyBitmap = bitmapPool.getDirtyBitmap(i, i2, bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
        // Copies the source's alpha flag onto the reused target bitmap before drawing.
        bitmapDirtyBitmap.setHasAlpha(bitmap.hasAlpha());
        BitmapDrawing.drawWithMatrix(bitmap, bitmapDirtyBitmap, matrix);
        return bitmapDirtyBitmap;
    }
}
