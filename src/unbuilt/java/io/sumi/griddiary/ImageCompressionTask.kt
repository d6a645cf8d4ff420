/*
 * Compresses an image file and shows the result as an inline drawable. The only suspension is the
 * call to ImageCompressor. After it, the compressed file is moved to a temporary jpg in the cache
 * directory and decoded into a bitmap. A bitmap narrower than targetWidth is scaled up, then
 * wrapped in a BitmapDrawable whose bounds are capped at that width. The drawable, callback and
 * tag are posted to the host view.
 */
package io.sumi.griddiary

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import io.sentry.android.core.internal.util.case_
import java.io.File

class ImageCompressionTask(
    val context: Context,
    val file: File,
    val targetWidth: Int,
    val imageView: InlineImageHost,
    val callback: ResultCallback,
    val tag: String?,
    completion: ContinuationRef?
): SuspendLambdaBase(2, completion), BinaryFunction {

    var state: Int = 0

    override fun create(value: Any?, completion: ContinuationRef?): ContinuationRef {
        return ImageCompressionTask(
            context,
            file,
            targetWidth,
            imageView,
            callback,
            tag,
            completion
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScopeHandle, p2 as ContinuationRef) as ImageCompressionTask).invokeSuspend(UnitObject.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        // compressed starts as the resume value, so after a suspended compression branch 1 already
        // holds the compressed file.
        var compressed: Any? = result
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val settings = CompressionSettings(targetWidth, 1)
                state = 1
                compressed = ImageCompressor.compress(context, file, settings, this)
                if (compressed == suspended) {
                    return suspended
                }
            }

            1 -> {
                ResultChecks.throwOnFailure(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine".toString())
        }

        val compressedFile: File = compressed as File
        val targetFile = File.createTempFile(
            "temp-compressed-image",
            ".jpg",
            context.cacheDir
        )
        // After the move, the input file is deleted, so the caller's file no longer exists when
        // this task finishes.
        compressedFile.renameTo(targetFile)
        file.delete()
        // deleteOnExit only covers the case where the process ends first. The file is also deleted
        // explicitly once the bitmap is decoded.
        targetFile.deleteOnExit()
        val original: Bitmap = BitmapFactory.decodeFile(targetFile.getAbsolutePath())
        var bmp: Bitmap = original
        // Upscale images narrower than the target width.
        if (original.getWidth() < targetWidth) {
            val matrix = Matrix()
            // One factor is used for both axes, so the aspect ratio is kept. With a target of 800,
            // a 400x300 bitmap scales by 2.0 to 800x600.
            val x: Float = targetWidth.toFloat()
            matrix.postScale(
                x / original.getWidth(),
                x / original.getWidth()
            )
            bmp = Bitmap.createBitmap(
                original,
                0,
                0,
                original.getWidth(),
                original.getHeight(),
                matrix,
                true
            )
            // The original is recycled only after a scaled copy has replaced it. Without scaling,
            // bmp is the original itself.
            original.recycle()
        }

        val bitmapDrawable: BitmapDrawable = BitmapDrawable(context.getResources(), bmp)
        targetFile.delete()
        // A drawable wider than the target is capped to targetWidth and its height is scaled
        // proportionally. For example, 1600x1200 with a target of 800 gets bounds 800x600.
        // Otherwise the intrinsic size is kept.
        bitmapDrawable.setBounds(
            0, 0,
            if (targetWidth < bitmapDrawable.getIntrinsicWidth()) targetWidth else bitmapDrawable.getIntrinsicWidth(),
            if (targetWidth < bitmapDrawable.getIntrinsicWidth()) (bitmapDrawable.getIntrinsicHeight()
                .toFloat() / bitmapDrawable.getIntrinsicWidth() * targetWidth).toInt() else bitmapDrawable.getIntrinsicHeight()
        )
        val loaded = LoadedDrawable(bitmapDrawable, 0)
        // The view update is posted through hostView rather than applied on the thread that ran
        // the compression.
        imageView.hostView.post(case_(imageView, loaded, callback, tag, 6))
        return UnitObject.INSTANCE
    }
}
