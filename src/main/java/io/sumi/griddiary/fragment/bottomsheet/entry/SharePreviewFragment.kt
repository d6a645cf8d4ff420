/*
 * A bottom sheet that previews one stored entry in the format picked at creation: image, plain
 * text, Markdown or PDF. newInstance packs the entry id, the optional grid id and the format into
 * arguments. onCreate reads the format and grid id; onViewCreated loads the entry, fills either
 * the text area or the web view, and wires up the buttons. The PDF preview first runs the exports
 * of the entry's grid attachments on an IO thread and only then loads the page; that work is
 * disposed when the view goes. The build methods and slotText read entry and contentArea, so they
 * work only after onViewCreated has loaded the entry.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry

import android.graphics.Bitmap
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.irozon.sneaker.Sneaker
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import io.sumi.griddiary.ActivityUtils
import io.sumi.griddiary.ContentRendererProvider
import io.sumi.griddiary.DocumentExporter
import io.sumi.griddiary.EntryFormatter
import io.sumi.griddiary.ExportManager
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.HtmlExporter
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Grid
import io.sumi.griddiary.fragment.bottomsheet.BaseBottomSheetFragment
import io.sumi.griddiary.types.PreviewExportType
import io.sumi.griddiary.types.StickerInfo
import io.sumi.griddiary2.R
import kotlinx.android.synthetic.main.bottom_sheet_share_preview.*

class SharePreviewFragment : BaseBottomSheetFragment() {

    // Stays IMAGE when the arguments carry no preview type; it picks both the visible view and the
    // preview that gets built.
    internal var exportType = PreviewExportType.IMAGE
    lateinit var entry: Entry
    // Stays null unless newInstance got a grid id, and is passed to EntryFormatter for the text
    // and Markdown output.
    private var gridId: String? = null
    // Holds the running attachment export for the PDF preview, so that a new load or onDestroyView
    // can cancel it.
    private var attachmentExport: Disposable? = null

    companion object {

        /**
         * Only a non-null grid id is stored. The format is stored as its enum ordinal, so
         * reordering PreviewExportType changes what stored arguments mean.
         */
        fun newInstance(entryID: String, previewType: PreviewExportType, gridId: String? = null): SharePreviewFragment {
            return SharePreviewFragment().apply {
                arguments = Bundle().apply {
                    putString("entry.id", entryID)
                    if (gridId != null) {
                        putString("grid.id", gridId)
                    }
                    putInt("preview.type", previewType.ordinal)
                }
            }
        }
    }

    // The sheet's layout is inflated in onCreateView instead.
    override fun getSheetContentView(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            if (containsKey("preview.type")) {
                // Decodes the ordinal that newInstance wrote; an index outside the enum throws
                // here.
                exportType = PreviewExportType.values()[getInt("preview.type")]
            }
            if (containsKey("grid.id")) {
                gridId = getString("grid.id")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            layoutInflater.inflate(R.layout.bottom_sheet_share_preview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only PDF uses the web view, with file and content access turned on so the page can load
        // its stylesheet and the exported images from local files; every other format shows
        // contentArea.
        when (exportType) {
            PreviewExportType.PDF -> {
                webView.settings.run {
                    allowFileAccessFromFileURLs = true
                    allowFileAccess = true
                    allowContentAccess = true
                    allowUniversalAccessFromFileURLs = true
                }
                webView.visibility = View.VISIBLE
                contentArea.visibility = View.GONE
            }
            else -> {
                webView.visibility = View.GONE
                contentArea.visibility = View.VISIBLE
            }
        }

        arguments?.run {
            if (containsKey("entry.id")) {
                // If the id has no stored document, entry stays unset and nothing is filled in;
                // slotText and the build methods would then throw on the lateinit entry.
                getString("entry.id")?.let { id ->
                    GridDiaryApp.instance.database.getExistingDocument(id)?.let { doc ->
                        entry = Entry.fromRow(doc.properties)

                        // The title and app symbol are hidden first and shown again only in the
                        // IMAGE branch below.
                        titleArea.visibility = View.GONE
                        appSymbol.visibility = View.GONE
                        val context = titleArea.context
                        val title = slotText

                        when (exportType) {
                            PreviewExportType.IMAGE -> {
                                titleArea.visibility = View.VISIBLE
                                appSymbol.visibility = View.VISIBLE

                                previewTitle.text = title
                                previewStickers.removeAllViews()

                                // Sticker names that StickerInfo cannot resolve are skipped, so
                                // the row may hold fewer views than entry.stickers has.
                                for (sticker in entry.stickers) {
                                    StickerInfo.findByName(sticker)?.let { drawable ->
                                        val imageView = layoutInflater.inflate(R.layout.item_sticker_entry_preview, previewStickers, false) as ImageView
                                        imageView.setImageResource(drawable)
                                        previewStickers.addView(imageView)
                                    }
                                }

                                val entryHtml = buildEntryHtml(entry)
                                val text = SpannableString(entryHtml)
                                // contentArea gets the spannable only from render's callback, not
                                // before that callback is called.
                                ContentRendererProvider.provide().render(
                                        GridDiaryApp.instance.database,
                                        contentArea,
                                        text
                                ) { contentArea.text = text }
                            }
                            PreviewExportType.TEXT -> {
                                contentArea.text = buildText()
                            }
                            PreviewExportType.MD -> {
                                contentArea.text = buildMarkdown()
                            }
                            PreviewExportType.PDF -> {
                                // The grids' photos are first written where the page's images point (off the main
                                // thread; a missing one is left out); then the PDF's page shows in the web view as it will print.
                                val attachments = entry.grids.mapNotNull { GridDiaryApp.instance.database.getExistingDocument(it) }
                                    .flatMap { Grid.fromRow(it.properties).attachments.orEmpty() }
                                    .map { DocumentExporter(context, it, GridDiaryApp.instance.database, null) }
                                // Disposing an earlier export keeps two loads from racing to fill
                                // the same web view.
                                attachmentExport?.dispose()
                                // The exporters are merged and their items ignored;
                                // onErrorComplete turns an error into completion, so the page
                                // still loads. Completion arrives on an IO thread, which is why
                                // the load is posted to the web view.
                                attachmentExport = Observable.merge(attachments).ignoreElements().onErrorComplete().subscribeOn(Schedulers.io()).subscribe {
                                    webView.post { webView.loadDataWithBaseURL("file:///android_asset/", buildHtml(), "text/html", "utf-8", null) }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The button shows the icon and title of the current format.
        buttonIcon.setImageResource(exportType.icon)
        buttonSwitch.setText(exportType.title)

        buttonClose.setOnClickListener {
            dismiss()
        }

        buttonExport.run {
            // The listener gets the button and this fragment; MenuItemClickListener and
            // PdfExportCallback reach saveImage, buildHtml, entry and dismiss through its fragment
            // field.
            setOnClickListener(SharePreviewClickListener(this, this@SharePreviewFragment))
        }
    }

    override fun onDestroyView() {
        // This stops a pending attachment export from posting to the destroyed web view.
        attachmentExport?.dispose()
        attachmentExport = null
        super.onDestroyView()
    }

    internal fun saveImage(bitmap: Bitmap, slotText: String?) {
        activity?.let { activity ->
            if (ActivityUtils.hasPermission(activity)) {
                ActivityUtils.requestPermission(activity)
            } else {
                // Any Throwable from saving is caught, and its message is appended to the failure
                // notice; a successful save shows a confirmation.
                try {
                    ExportManager.saveImageToGallery(activity, bitmap, slotText, getString(R.string.app_name_login))
                    Sneaker.with(this)
                            .setMessage(getString(R.string.message_saved))
                            .sneakSuccess()

                } catch (ex: Throwable) {
                    Sneaker.with(this)
                            .setMessage(getString(R.string.message_save_fail) + ": ${ex.message}")
                            .sneakError()
                }
            }
        }
    }

    // The entry markup comes first, then its style markup, inside an entry-wrapper div, all in a
    // full HTML page that links the bundled PDF stylesheet. Both the web view preview and
    // PdfExportCallback use this string.
    internal fun buildHtml(): String {
        val body = buildString {
            append(HtmlExporter.entryHtml(contentArea.context, entry))
            append(HtmlExporter.styleHtml(contentArea.context, EntryFormatter.entryContent(entry)))
        }
        return "<div class=\"entry-wrapper\">$body</div>".let {
            """<HTML><HEAD><LINK href="file:///android_asset/pdf/style.css" type="text/css" rel="stylesheet"/></HEAD><body>$it</body></HTML>"""
        }
    }

    fun buildMarkdown(): String {
        // A non-blank slot becomes a level-two heading with a rule; for example, slot "Morning"
        // puts "## Morning\n- - -\n\n" before the entry text. A null or blank slot leaves only the
        // entry text.
        val slotText = slotText?.let {
            if (!it.isBlank()) {
                "## $it\n- - -\n\n"
            } else null
        }
        val entryText = EntryFormatter.formatEntry(entry, gridId)
        return slotText?.let { "$it${entryText}" } ?: entryText
    }

    // Unlike buildMarkdown, this adds no slot heading; EntryFormatter builds the text with the
    // view's context.
    fun buildText(): String {
        return EntryFormatter.formatEntryFor(contentArea.context, entry, gridId)
    }

    // Formats the entry passed in rather than the field, but still applies gridId; the IMAGE
    // preview renders the result as spannable content.
    fun buildEntryHtml(entry: Entry): String {
        return EntryFormatter.formatEntry(entry, gridId)
    }

    // Recomputed on every read from the entry's slot. It is null when the entry has no slot, and
    // it is usable only while contentArea exists and entry is set.
    internal val slotText: String?
        get() = entry.slot?.formatted(contentArea.context)
}
