/*
 * Runs one of three jobs picked by taskType, each reading its inputs from f, s and t through
 * unchecked casts. One job finishes an export by sharing a single file or zipping the export
 * directory. Another turns collected text into a PDF and shares it. The third destroys an entry
 * and reports a result to an observer. Any other taskType makes run a no-op, and every outcome
 * reaches callers through an ErrorCallback or an EntryObserver rather than a return value.
 */
package io.sentry

import android.content.Context
import android.print.PrintAttributes
import com.couchbase.lite.support.FileDirUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.sumi.griddiary.EntryObserver
import io.sumi.griddiary.EntryResult
import io.sumi.griddiary.ErrorCallback
import io.sumi.griddiary.ExportManager
import io.sumi.griddiary.JsonFileWriter
import io.sumi.griddiary.LazyToggleState
import io.sumi.griddiary.PdfExport
import io.sumi.griddiary.RunnableAction
import io.sumi.griddiary.ScreenFlags
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary2.R
import org.joda.time.DateTime
import java.io.File
import java.io.FileNotFoundException
import java.util.ArrayList

/**
 * Multi-purpose callback; [taskType] selects which job [apply] and [run] perform.
 */
class TaskTypeAction(
    @JvmField val taskType: Int,
    @JvmField val f: Any?,
    @JvmField val s: Any?,
    @JvmField val t: Any?
) : RunnableAction {

    @Throws(FileNotFoundException::class)
    override fun run() {
        // A taskType paired with the wrong types in f, s or t fails with ClassCastException at the
        // first cast, before any work is done.
        when (taskType) {
            4 -> {
                val exportedFiles: ArrayList<File> = f as ArrayList<File>
                val options: ScreenFlags = s as ScreenFlags
                val exporter: ExportManager = t as ExportManager
                // A single file not meant for archiving is shared directly. Any other case,
                // including zero files, goes through zipExportDirectory.
                if (exportedFiles.size == 1 && !options.isExpanded) {
                    val file: File = exportedFiles.get(0)
                    val context: Context = exporter.activity
                    // isSelected only picks the extension passed to shareFile: txt when it is set,
                    // md otherwise.
                    if (options.isSelected) {
                        JsonFileWriter.shareFile(com.couchbase.lite.R.string.app_name, context, file.absolutePath, "txt")
                    } else {
                        JsonFileWriter.shareFile(com.couchbase.lite.R.string.app_name, context, file.absolutePath, "md")
                    }
                    // The cache folder is removed right after sharing is started, then the
                    // listener is notified.
                    FileDirUtils.deleteRecursive(File(context.cacheDir, exporter.zipDirectory))
                    val listener: ErrorCallback? = exporter.listener
                    if (listener != null) {
                        listener.onComplete()
                    }
                } else {
                    exporter.zipExportDirectory()
                }
                return
            }
            5 -> {
                val accumulatedLog: StringBuilder = f as StringBuilder
                val state: ExportManager = s as ExportManager
                val handler: LazyToggleState = t as LazyToggleState
                val markdownText: String = PdfExport.exportPdf(accumulatedLog.toString())
                // The name is the app name, a dash, then the current local time as a four-digit
                // year, month and day followed by 24-hour hours, minutes and seconds. Two exports
                // within the same second therefore get the same name.
                val fileName: String = state.activity.getString(com.couchbase.lite.R.string.app_name) + "-" +
                    DateTime.now().toString("yyyy-MM-dd-HHmmss")
                // The page size comes from the toggle's lazily held value. Anything other than a
                // MediaSize there throws ClassCastException before the export starts.
                val mediaSize: PrintAttributes.MediaSize =
                    handler.lazyState.value as PrintAttributes.MediaSize
                // Read once and captured by the observer. When it is null, errors and completion
                // are dropped, but sharing still happens.
                val listener: ErrorCallback? = state.listener
                ExportManager.exportPdf(
                    state.activity,
                    markdownText,
                    R.string.preview_pdf,
                    fileName,
                    mediaSize,
                    object : Observer<String> {
                        override fun onSubscribe(d: Disposable) {}
                        // Each emitted path is shared as a pdf file under the preview_pdf title.
                        override fun onNext(path: String) = JsonFileWriter.shareFile(R.string.preview_pdf, state.activity, path, "pdf")
                        override fun onError(e: Throwable) { listener?.onError(e) }
                        override fun onComplete() { listener?.onComplete() }
                    }
                )
                return
            }
            7 -> {
                val entry: Entry = f as Entry
                val emitter: EntryObserver = s as EntryObserver
                // The entry is destroyed before the result is emitted, so observers see it already
                // removed.
                entry.destroy()
                // If destroy throws, neither onNext nor onComplete runs. If t is not an
                // EntryResult, the cast fails after the entry is already destroyed.
                emitter.onNext(t as EntryResult)
                emitter.onComplete()
                return
            }
        }
    }
}
