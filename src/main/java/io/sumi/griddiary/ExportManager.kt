package io.sumi.griddiary

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.print.PrintAttributes
import android.provider.MediaStore
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File

/**
 * What the share preview sheet hands its image and PDF to: the gallery, and the share chooser.
 * (The bulk export class under this name stays held in src/unbuilt.)
 */
object ExportManager {

    /** Saves [bitmap] to the pictures of the device, in an album named [album], as [title].png. */
    @JvmStatic
    fun saveImageToGallery(activity: Activity, bitmap: Bitmap, title: String?, album: String) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "${title ?: System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/$album")
        }
        val uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IllegalStateException("No room in the gallery")
        activity.contentResolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Shares [bitmap] as [title].png through the chooser titled [titleRes]. */
    @JvmStatic
    fun shareImage(context: Context, bitmap: Bitmap, titleRes: Int, title: String?) {
        val file = File(File(context.cacheDir, "images").apply { mkdirs() }, "${title ?: "entry"}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        JsonFileWriter.shareFile(titleRes, context, file.absolutePath, "png")
    }

    /** Prints [html] to [title].pdf in pages of [size] and shares it through the chooser titled [titleRes]. */
    @JvmStatic
    fun exportPdf(activity: Activity, html: String, titleRes: Int, title: String, size: PrintAttributes.MediaSize, observer: Observer<String>?) {
        val file = File(File(activity.cacheDir, "pdfs").apply { mkdirs() }, "$title.pdf")
        DocumentExporter(activity, size, file, html).subscribe(observer ?: object : Observer<String> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(path: String) = JsonFileWriter.shareFile(titleRes, activity, path, "pdf")
            override fun onError(e: Throwable) = e.printStackTrace()
            override fun onComplete() {}
        })
    }
}
