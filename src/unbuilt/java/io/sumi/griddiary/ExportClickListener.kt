/*
 * Handles a click on an export control and, depending on kind, either opens the PDF style screen
 * or exports the preview held by exportHost. Exports follow the host's current exportType. An
 * image renders the preview layout into a bitmap and offers it through a share popup menu. Text
 * and Markdown are sent with an ACTION_SEND chooser, Markdown as a cached file. A PDF is handed to
 * an ExportTask. Both branches end by passing the bound view to ClickHandling.complete.
 */
package io.sumi.griddiary

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Toast

import io.sumi.griddiary.activity.pref.PDFStyleActivity
import io.sumi.griddiary.types.PreviewExportType
import io.sumi.griddiary2.R

import java.io.File
import java.io.IOException

/**
 * kind 0 opens the style screen; every other value exports, so unknown kinds behave like export.
 */
class ExportClickListener(val view: View, val exportHost: PreviewExportFragment, val kind: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                // v is dereferenced with !!, so a null click view throws NullPointerException
                // before the activity starts.
                exportHost.startActivity(Intent(v!!.context, PDFStyleActivity::class.java))
                ClickHandling.complete(view)
            }
            else -> {
                val clicked = v!!
                // When exportTitle() is null the name is a new CalendarDate formatted with
                // DateFormats.DEFAULT; it becomes the text subject and the Markdown file's base
                // name.
                val filename = exportHost.exportTitle() ?: DateFormats.DEFAULT.format(CalendarDate())
                // Example: title "Trip" gives "Trip-" followed by the CalendarDate's string form;
                // a null title gives only that string form.
                val imageName = (exportHost.exportTitle()?.let { "$it-" } ?: "") + CalendarDate()
                when(exportHost.exportType) {
                    PreviewExportType.IMAGE -> {
                        val llMd = exportHost.binding!!.previewLayout
                        val h = exportHost.binding!!.previewLayout.height
                        // The bitmap takes the preview layout's current size; a width or height of
                        // 0 makes createBitmap throw IllegalArgumentException, so the layout must
                        // already be measured.
                        val b = Bitmap.createBitmap(exportHost.binding!!.previewLayout.width, h, Bitmap.Config.ARGB_8888)
                        val c = Canvas(b)
                        val bgDrawable = llMd.background
                        // With no background drawable the canvas is filled with
                        // main_background_darker, so the image is not transparent behind the drawn
                        // content.
                        if (bgDrawable != null) {
                            bgDrawable.draw(c)
                        } else {
                            c.drawColor(
                                ColorCompat.getColor(llMd.context, R.color.main_background_darker)
                            )
                        }
                        llMd.draw(c)
                        // The inner ShareMenu receives the finished bitmap and both names and
                        // handles item picks. The outer one only inflates share_image, and its
                        // menu model is shown through MenuPopup with icons forced on.
                        ShareMenu(clicked.context, clicked).apply {
                            inflate(R.menu.share_image)
                            onItemClick =
                                ShareMenu(
                                    clicked,
                                    b,
                                    filename,
                                    exportHost,
                                    imageName,
                                    22
                                )
                        }.let { sharePopup ->
                            MenuPopup(
                                clicked.context,
                                sharePopup.menu as MenuModel,
                                clicked
                            ).apply {
                                forceIcons(true)
                                show()
                            }
                        }
                    }
                    PreviewExportType.TEXT -> {
                        val context = clicked.context
                        val content = exportHost.textContent()
                        val share = Intent().apply {
                            action = Intent.ACTION_SEND
                            type = "text/markdown"
                            putExtra(Intent.EXTRA_TEXT, content)
                            putExtra(Intent.EXTRA_SUBJECT, filename)
                        }
                        context.startActivity(Intent.createChooser(share, context.getString(R.string.preview_text)))
                    }
                    PreviewExportType.MD -> {
                        val context = clicked.context
                        val content = exportHost.markdownContent()
                        // The file goes in a markdowns folder under the cache directory as
                        // filename plus ".md". Any IOException from this block is shown as a long
                        // toast with its message instead of propagating.
                        try {
                            val file = File(context.cacheDir, "markdowns").apply { mkdirs() }
                            val attachmentFileName = "$filename.md"
                            val outputFile = File(file, attachmentFileName)
                            ExportFiles.writeText(context, content, outputFile)
                            ExportFiles.share(
                                context, outputFile, R.string.preview_markdown, filename,
                                "md", "text/markdown", false
                            )
                        } catch (io: IOException) {
                            Toast.makeText(context, io.message, Toast.LENGTH_LONG)
                                .show()
                        }
                    }
                    PreviewExportType.PDF -> {
                        // A null activity means no PDF export starts, yet complete(view) below
                        // still runs.
                        exportHost.activity?.let { activity ->
                            ExportTask(activity, ExportKind.PDF, null).start(ExportCallback(24, exportHost, activity))
                        }
                    }
                }
                // Runs after every export type, including a caught Markdown failure, so the click
                // is always completed.
                ClickHandling.complete(view)
            }
        }
    }

}
