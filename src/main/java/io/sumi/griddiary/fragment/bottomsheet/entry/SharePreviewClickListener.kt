/*
 * Handles the tap that exports an entry preview, branching on the fragment's export type. An image
 * is rendered from the preview's share area into a bitmap and handed, with the file name, to a
 * popup menu. Text goes straight to a send chooser. Markdown is first written to a cache file and
 * then shared through a content URI. PDF is handed to a limit dialog together with a
 * PdfExportCallback. The fragment supplies the content, the file name and the type, and it is
 * dismissed afterwards in every case except the image one.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import org.joda.time.DateTime
import io.sumi.griddiary.JournalLimitDialog
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import io.sumi.griddiary.ViewUtils
import io.sumi.griddiary.types.PreviewExportType
import io.sumi.griddiary2.R
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter

/**
 * onClick's view parameter shadows the constructor's view property, so the popup, the toasts and
 * the choosers all use the tapped view and its context.
 */
class SharePreviewClickListener(val view: View, val fragment: SharePreviewFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // The slot text names the shared file or subject; without one, the current time's ISO
        // string from Joda DateTime is used instead.
        val fileName = fragment.slotText ?: DateTime().toString()
        when (fragment.exportType) {
            PreviewExportType.IMAGE -> {
                val shareArea = fragment.requireView().findViewById<LinearLayout>(R.id.shareArea)

                val height = fragment.requireView().findViewById<LinearLayout>(R.id.shareArea).height
                val width = fragment.requireView().findViewById<LinearLayout>(R.id.shareArea).width

                // The bitmap matches the share area's current laid-out size, so the area must
                // already be measured: createBitmap rejects a zero width or height.
                val imageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(imageBitmap)
                val bgDrawable = shareArea.background
                // When the area has no background, a theme colour fills the bitmap so the exported
                // image isn't transparent behind its content.
                if (bgDrawable != null) {
                    bgDrawable.draw(canvas)
                } else {
                    canvas.drawColor(ContextCompat.getColor(shareArea.context, R.color.main_background_darker))
                }
                shareArea.draw(canvas)

                val popupMenu = PopupMenu(view.context, view)
                popupMenu.inflate(R.menu.share_image)
                // The menu listener receives the rendered bitmap, the file name and this listener.
                popupMenu.setOnMenuItemClickListener(MenuItemClickListener(view, imageBitmap, fileName, this))
                // MenuPopupHelper wraps the same menu so icons can be forced visible; the helper,
                // not popupMenu.show, displays it.
                val menuHelper = MenuPopupHelper(view.context, popupMenu.menu as MenuBuilder, view)
                menuHelper.setForceShowIcon(true)
                menuHelper.show()
            }
            PreviewExportType.TEXT -> {
                val content = fragment.buildText()
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                // Plain text is sent in EXTRA_TEXT under a markdown MIME type, with the file name
                // as the subject.
                intent.type = "text/markdown"
                intent.putExtra(Intent.EXTRA_TEXT, content)
                intent.putExtra(Intent.EXTRA_SUBJECT, fileName)
                view.context.startActivity(Intent.createChooser(intent, view.context.getString(R.string.preview_text)))
            }
            PreviewExportType.MD -> {
                val content = fragment.buildMarkdown()
                try {
                    // The file goes to a markdowns folder under the cache directory, which the
                    // FileProvider below must be configured to expose; mkdirs does nothing if the
                    // folder already exists.
                    val rootFolder = File(view.context.cacheDir, "markdowns")
                    rootFolder.mkdirs()
                    val file = File(rootFolder, "$fileName.md")
                    try {
                        val fw = FileOutputStream(file)
                        // OutputStreamWriter throws UnsupportedEncodingException for an unknown
                        // charset name, so the code falls back from utf8 to UTF-8 and finally to
                        // the platform default.
                        val out = try {
                            OutputStreamWriter(fw, "utf8")
                        } catch (e: Throwable) {
                            try {
                                OutputStreamWriter(fw, "UTF-8")
                            } catch (e: Throwable) {
                                OutputStreamWriter(fw)
                            }
                        }
                        val myOutWriter = BufferedWriter(out)
                        myOutWriter.write(content)
                        // Closing the buffered writer flushes it and closes the wrapped stream, so
                        // fw.close then acts on a stream that is already closed.
                        myOutWriter.close()
                        fw.close()
                    } catch (e: IOException) {
                        Toast.makeText(view.context, e.message, Toast.LENGTH_LONG).show()
                    }
                    // The authority is the package name plus .fileprovider and must match the
                    // provider declared for this app.
                    val uri = FileProvider.getUriForFile(view.context, view.context.packageName + ".fileprovider", file)
                    if (uri != null) {
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        // The read grant lets the receiving app open the content URI.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        shareIntent.setDataAndType(uri, "text/markdown")
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, fileName)
                        view.context.startActivity(Intent.createChooser(shareIntent, view.context.getString(R.string.preview_markdown)))
                    }
                } catch (e: IOException) {
                    Toast.makeText(view.context, e.message, Toast.LENGTH_LONG).show()
                }
            }
            PreviewExportType.PDF -> {
                // The PDF path runs only while the fragment is attached to an activity, whose
                // limit dialog is given a PdfExportCallback.
                fragment.activity?.let { activity ->
                    JournalLimitDialog(activity, JournalLimitDialog.ExportFormat.PDF).checkLimit(PdfExportCallback(activity, this))
                }
            }
            else -> {
                // do nothing
            }
        }
        // The sheet closes after a tap, but for an image only once its menu has been answered,
        // as saving the image goes through the sheet.
        if (fragment.exportType != PreviewExportType.IMAGE) fragment.dismiss()
    }
}
