package io.sumi.griddiary.activity.data

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.sumi.griddiary.ArchiveExporter
import io.sumi.griddiary.DocumentExporter
import io.sumi.griddiary.EntryFormatter
import io.sumi.griddiary.EntryParams
import io.sumi.griddiary.EntryQueryBuilder
import io.sumi.griddiary.ExportManager
import io.sumi.griddiary.ExportRequest
import io.sumi.griddiary.LazyToggleState
import io.sumi.griddiary.MultiListAdapter
import io.sumi.griddiary.ScreenFlags
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Grid
import androidx.lifecycle.MutableLiveData
import io.sumi.griddiary.BaseActivity
import io.sumi.griddiary.DataExportClickListener
import io.sumi.griddiary.ErrorCallback
import io.sumi.griddiary.JsonFileWriter
import io.sumi.griddiary.PdfExport
import io.sumi.griddiary.PreferenceHolder
import io.sumi.griddiary.activity.pref.PDFStyleActivity
import io.sumi.griddiary2.R
import org.joda.time.DateTime
import java.io.File

/**
 * Exports the user's data: the formats are listed, one is picked, and "Export" writes it and
 * hands the file to the share sheet. JSON is all the data (GridDiary.json version 2 with the
 * attachment files) in a .gdjson2 zip; PDF is every entry, newest first, with its date, stickers and
 * grids, in the PDF style picked (PDFStyleActivity, opened from here). The entries can also be
 * exported one file each, as Markdown or PDF, in a zip with a folder a journal (ExportManager).
 */
class DataExportActivity : BaseActivity(), ErrorCallback {

    companion object {
        const val counter = 0
    }

    @JvmField
    val formats = intArrayOf(R.string.data_export_format_json, R.string.data_export_format_pdf,
        R.string.data_export_format_markdown_zip, R.string.data_export_format_pdf_zip)

    @JvmField
    var selectedFormat = 0

    @JvmField
    var busy = false

    /** Whether the last of [formats] is left out of the list (MultiListAdapter kind 2): none of these is. */
    fun isLastFormatHidden() = false

    /** The export selection that DataExportClickListener's other buttons set (true, or null). */
    class ViewModel {
        @JvmField
        val exportSelection = MutableLiveData<Boolean?>()
    }

    val viewModel = ViewModel()

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_data_export)
        val list = findViewById<RecyclerView>(R.id.recyclerView)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = MultiListAdapter(this, 2)
        findViewById<View>(R.id.buttonExport)!!.setOnClickListener { export() }
        val pdfStyle = findViewById<View>(R.id.buttonPdfStyle)!!
        pdfStyle.setOnClickListener(DataExportClickListener(pdfStyle, this, 0))
    }

    /** Writes the picked format off the main thread, keeping the time of the export. */
    private fun export() {
        if (busy) return
        busy = true
        val app = applicationContext
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putString("last.exported.at", DateTime.now().toString()).apply()
        if (selectedFormat >= 2) {
            // The entries, one Markdown file or PDF each in a folder a journal, zipped by ExportManager.
            val options = if (selectedFormat == 2) ScreenFlags(false, false, false) else LazyToggleState(false)
            ExportManager(this, ExportRequest(null, null, EntryParams()), options).startExport()
            return
        }
        if (selectedFormat == 1) {
            val file = File(cacheDir, "zips/GridDiary-" + DateTime.now().toString("yyyy-MM-dd") + ".pdf")
            file.parentFile!!.mkdirs()
            Observable.defer { DocumentExporter(this, PDFStyleActivity.pageSize(), file, PdfExport.exportPdf(entriesHtml())) }
                .subscribeOn(Schedulers.io()).subscribe(
                { path -> handler.post { JsonFileWriter.shareFile(R.string.app_name, this, path, "pdf") } },
                { error -> onError(error) }, { onComplete() })
            return
        }
        Completable.fromAction {
            val zipPath = ArchiveExporter(this, this).exportArchive()
            if (zipPath == null) {
                onError(RuntimeException("Unable to export, no zip file"))
            } else {
                handler.post { JsonFileWriter.shareFile(R.string.app_name, this, zipPath, "gdjson2") }
                onComplete()
            }
        }.subscribeOn(Schedulers.io()).subscribe({}, { error -> onError(error) })
    }

    /**
     * Every entry as the PDF export writes it: its slot and stickers as a header, then its grids'
     * markdown; the grids' photos are first written where the markdown's images point.
     */
    private fun entriesHtml(): String {
        val html = StringBuilder()
        val database = GridDiaryApp.instance.database
        for (row in EntryQueryBuilder(database).build(EntryParams()).run()) {
            val entry = Entry.fromRow(row.document.properties)
            for (gridId in entry.grids) {
                val grid = database.getExistingDocument(gridId) ?: continue
                for (attachment in Grid.fromRow(grid.properties).attachments.orEmpty()) {
                    DocumentExporter(this, attachment, database, null).blockingLast()
                }
            }
            html.append(PdfExport.buildEntryHeader(this, entry))
            html.append(PdfExport.wrapEntry(PdfExport.markdownWithImages(this, EntryFormatter.entryContent(entry) + "\n\n")))
        }
        return html.toString()
    }

    override fun onComplete() {
        handler.post {
            busy = false
            Toast.makeText(this, R.string.data_export_success, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onError(error: Throwable) {
        handler.post {
            busy = false
            Toast.makeText(this, getString(R.string.data_export_fail) + " " + error.message, Toast.LENGTH_LONG).show()
        }
    }

    override fun onSizeChanged(x: Int, y: Int) {
    }
}
