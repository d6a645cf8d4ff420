/*
 * Builds bitmaps for a widget. One path decodes an attachment's image at a reduced sample size,
 * center-crops it to a square and scales it to the requested edge, using calculateInSampleSize for
 * the decode step. A separate method redraws a bitmap through a rounded-rectangle path.
 * Intermediate bitmaps are recycled once replaced, and roundCorners also recycles the bitmap it is
 * given.
 */
package io.sumi.griddiary;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import com.couchbase.lite.Attachment;

import java.io.InputStream;

public final class BitmapUtils2 {
    public static Bitmap loadSquareThumbnail(Attachment attachment, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A first pass reads only the image dimensions into options, so calculateInSampleSize can
        // pick a factor before any pixels are decoded.
        options.inJustDecodeBounds = true;
        InputStream content = attachment.getContent();
        BitmapFactory.decodeStream(content, null, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = calculateInSampleSize(options, size, size);
        try {
            // The content is fetched again because the bounds pass already read the first stream;
            // a null decode falls through to return null.
            Bitmap decodeStream = BitmapFactory.decodeStream(attachment.getContent(), null, options);
            if (decodeStream != null) {
                int defaultConfig = ThumbnailConfig.DEFAULT;
                // Crop the centered square, then scale it to the requested size.
                int width = decodeStream.getWidth();
                int height = decodeStream.getHeight();
                // For a 400x300 decode, cropWidth and cropHeight both become 300, left becomes 50,
                // and top, computed as -50, is clamped to 0, so the middle square is kept.
                int cropWidth = height > width ? width : height;
                int cropHeight = height;
                if (height > width) {
                    cropHeight -= height - width;
                }
                int left = (width - height) / 2;
                if (left < 0) {
                    left = 0;
                }
                int top = (height - width) / 2;
                if (top < 0) {
                    top = 0;
                }
                Bitmap createBitmap = Bitmap.createBitmap(decodeStream, left, top, cropWidth, cropHeight);
                // Bitmap.createBitmap can return the source itself, so the source is recycled only
                // when it is a different object.
                if (!(decodeStream.isRecycled() || decodeStream.equals(createBitmap))) {
                    decodeStream.recycle();
                }
                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(createBitmap, size, size, true);
                // The same identity check applies to the scaled copy, which can be the cropped
                // bitmap when it already has the requested size.
                if (createBitmap.isRecycled() || createBitmap.equals(createScaledBitmap)) {
                    return createScaledBitmap;
                }
                createBitmap.recycle();
                return createScaledBitmap;
            }
        } catch (Throwable throwable) {
            // Any decode, crop or scale failure, including running out of memory, is logged and
            // yields null.
            Analytics.instance.log("GridDiaryWidget", throwable);
        }
        return null;
    }

    /**
     * Returns the largest power of two that keeps both halved dimensions at or above the request.
     * With a 4000x3000 image and 200x200 requested, the factor goes 1, 2, 4, 8 and stops when
     * 1500/8 gives 187, so 8 is returned. Images no larger than the request keep 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            try {
                int halfHeight = height / 2;
                int halfWidth = width / 2;
                while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                    inSampleSize *= 2;
                }
            } catch (Throwable unused) {
            }
        }
        return inSampleSize;
    }

    public static Bitmap roundCorners(Bitmap bitmap, float topLeft, float topRight, float bottomLeft, float bottomRight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The output is a new ARGB_8888 bitmap of the same size, cleared first so everything
        // outside the rounded path stays transparent.
        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        BitmapShader bitmapShader = new BitmapShader(bitmap, tileMode, tileMode);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(bitmapShader);
        RectF rectF = new RectF(0.0f, 0.0f, (float) width, (float) height);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Path path = new Path();
        // Radii go in x,y pairs clockwise from the top-left corner, which is why bottomRight comes
        // before bottomLeft.
        path.addRoundRect(rectF, new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft}, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // A second pass paints a vertical gradient spanning the full bitmap height over the same
        // path.
        paint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, (float) bitmap.getHeight(), 0, -16777216, Shader.TileMode.MIRROR));
        canvas.drawPath(path, paint);
        canvas.setBitmap(null);
        // The input is recycled once it has been drawn, so callers must not use it after this
        // call.
        if (!bitmap.isRecycled() && !bitmap.equals(createBitmap)) {
            bitmap.recycle();
        }
        return createBitmap;
    }
}
