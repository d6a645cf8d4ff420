/*
 * One image compression step: decodes the file to a bitmap, adjusts it, and writes it back in the
 * file's own format at the configured quality, then reports itself compressed.
 */
package io.sumi.griddiary;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class ImageFileCompressor implements ImageCompressionStep {
    /**
     * Starts false and becomes true after a compress call; isCompressed ignores its file argument
     * and returns only this flag.
     */
    public boolean compressed;
    public final int quality;

    public ImageFileCompressor(int i) {
        this.quality = i;
    }

    @Override // io.sumi.griddiary.ImageCompressionStep
    public final boolean isCompressed(File file) {
        Intrinsics.checkNotNullParameter(file, "imageFile");
        return this.compressed;
    }

    @Override // io.sumi.griddiary.ImageCompressionStep
    public final File compress(File file) {
        Intrinsics.checkNotNullParameter(file, "imageFile");
        String tag = ImageFiles.TAG;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        Checks.checkExpression(bitmap, "this");
        File result = ImageFiles.writeImage(file, ImageFiles.adjustBitmap(file, bitmap), ImageFiles.formatOf(file), this.quality);
        // Set only after writeImage returns, so a write that throws leaves the step marked
        // uncompressed.
        this.compressed = true;
        return result;
    }
}
