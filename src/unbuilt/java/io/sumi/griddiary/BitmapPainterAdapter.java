/*
 * Paints an image by reporting its width and height as the intrinsic size. When drawing, it scales
 * the canvas so the image fills the current draw area.
 */
package io.sumi.griddiary;

public final class BitmapPainterAdapter extends PainterBase {
    public final ImageWrapper image;

    public BitmapPainterAdapter(ImageWrapper imageWrapper) {
        this.image = imageWrapper;
    }

    @Override
    public final long intrinsicSize() {
        // A negative width or height is reported as NaN instead of a size, while a zero dimension
        // stays 0.
        float intrinsicWidth;
        float f;
        int width = this.image.getWidth();
        if (width >= 0) {
            intrinsicWidth = (float) width;
        } else {
            intrinsicWidth = Float.NaN;
        }
        int height = this.image.getHeight();
        if (height >= 0) {
            f = (float) height;
        } else {
            f = Float.NaN;
        }
        return PackedOffsetUtils.pack(intrinsicWidth, f);
    }

    @Override
    public final void onDraw(DrawTarget drawScope) {
        float intrinsicWidth;
        float f;
        DelegatingDrawScope delegatingDrawScope = (DelegatingDrawScope) drawScope;
        float p3 = SizeMath.widthOf(delegatingDrawScope.drawSize());
        int width = this.image.getWidth();
        if (width >= 0) {
            intrinsicWidth = (float) width;
        } else {
            intrinsicWidth = Float.NaN;
        }
        // Horizontal scale that maps the image width onto the draw width. A 100-pixel image in a
        // 300-wide area gives 3, a width of 0 gives Infinity, and a negative width gives NaN.
        float f4 = p3 / intrinsicWidth;
        float p32 = SizeMath.heightOf(delegatingDrawScope.drawSize());
        int height = this.image.getHeight();
        if (height >= 0) {
            f = (float) height;
        } else {
            f = Float.NaN;
        }
        float f5 = p32 / f;
        ItemDrawContext drawMap = delegatingDrawScope.delegate;
        ZipArchiver zipArchiver = drawMap.drawContext;
        // The draw context's size is saved here and restored after drawing, matching the canvas
        // save and restore, so the scale does not carry over to later drawing.
        long j = zipArchiver.currentSize();
        zipArchiver.canvas().save();
        ((CanvasLayer) zipArchiver.transform).scale(f4, f5, 0L);
        this.image.drawTo(CanvasUtils.nativeCanvas(drawMap.drawContext.canvas()));
        zipArchiver.canvas().restore();
        zipArchiver.setSize(j);
    }
}
