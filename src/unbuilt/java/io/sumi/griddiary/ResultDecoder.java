/*
 * Turns data that is already in memory into a fetch result, choosing the branch by the kind passed
 * at construction: a Bitmap, a byte array, a ByteBuffer, or otherwise a Drawable. Each branch
 * marks its result with DataSource2.MEMORY. Bitmaps and drawables yield an ImageFetchResult, while
 * byte arrays and buffers yield a SourceFetchResult around an ImageSource2 built with the
 * request's loader.
 */
package io.sumi.griddiary;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.nio.ByteBuffer;

public final class ResultDecoder implements Decoder {
    public final Object data;
    public final RequestContext request;
    public final int index;

    public ResultDecoder(Object data, RequestContext request, int kind) {
        this.index = kind;
        this.data = data;
        this.request = request;
    }

    @Override
    public final Object decode(Continuation continuation) {
        boolean convertedToBitmap;
        RequestContext request = this.request;
        Object obj = this.data;
        // The data must match the kind, or the cast in its branch throws ClassCastException; any
        // kind other than 0, 1 or 2 is handled as a Drawable.
        switch (this.index) {
            case 0:
                // The false flag records that this branch made no conversion.
                return new ImageFetchResult(ColorScheme.wrap(new BitmapDrawable(request.context.getResources(), (Bitmap) obj)), false, DataSource2.MEMORY);
            case 1:
                byte[] bytes = (byte[]) obj;
                Buffer buffer = new Buffer();
                buffer.setData(bytes);
                return new SourceFetchResult(new ImageSource2(buffer, request.loader, null), null, DataSource2.MEMORY);
            case 2:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                // The same ByteBuffer feeds both the readable source and, through ByteBufferChunk,
                // the third ImageSource2 argument.
                return new SourceFetchResult(new ImageSource2(AttrIds.wrap(new ByteBufferSource(byteBuffer)), request.loader, new ByteBufferChunk(byteBuffer)), null, DataSource2.MEMORY);
            default:
                // Loads BitmapConfigs before the drawable is converted.
                Bitmap.Config[] configs = BitmapConfigs.CONFIGS;
                Drawable drawable = (Drawable) obj;
                // Only vector and animated drawables are rasterised; any other drawable passes
                // through unchanged and the flag stays false.
                if ((drawable instanceof VectorDrawable) || (drawable instanceof AnimatedDrawable)) {
                    convertedToBitmap = true;
                } else {
                    convertedToBitmap = false;
                }
                if (convertedToBitmap) {
                    // Rasterises at the request's width and height with the resolved config; the
                    // last argument is true only when precision is INEXACT.
                    drawable = new BitmapDrawable(request.context.getResources(), ComposeUtilsKt2.drawableToBitmap(drawable, ConfigUtil.resolveConfig(request), request.width, request.height, request.precision == Precision.INEXACT));
                }
                return new ImageFetchResult(ColorScheme.wrap(drawable), convertedToBitmap, DataSource2.MEMORY);
        }
    }
}
