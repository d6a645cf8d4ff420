/*
 * Decodes image bytes into a Bitmap, downscaling by density when needed, and wraps it in a Painter
 * inside a PainterHolder.
 */
package io.sumi.griddiary;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ByteArrayBitmapDecoder extends AbstractLambda implements ResultCallback {
    public final int sourceDensity;
    public final int targetDensity;

    public ByteArrayBitmapDecoder(final int sourceDensity, final int targetDensity) {
        super(1);
        this.sourceDensity = sourceDensity;
        this.targetDensity = targetDensity;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte[] bytes = (byte[]) o;
        Intrinsics.checkNotNullParameter(bytes, "it");
        final BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
        final int sourceDensity = this.sourceDensity;
        final int targetDensity = this.targetDensity;
        // only scale down when the source density is higher than the target
        if (sourceDensity > targetDensity) {
            // With source 480 and target 240, BitmapFactory scales the decode by 240/480, halving
            // width and height; with source 240 and target 480 no density is set and the image
            // keeps its natural size.
            bitmapFactoryOptions.inDensity = sourceDensity;
            bitmapFactoryOptions.inTargetDensity = targetDensity;
        }
        final Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bitmapFactoryOptions);
        // A null result from decodeByteArray, as for bytes it cannot decode, fails here instead of
        // reaching the Painter.
        Intrinsics.checkNotNullExpressionValue(decodeByteArray, "decodeByteArray(...)");
        return new PainterHolder(new Painter(decodeByteArray));
    }
}
