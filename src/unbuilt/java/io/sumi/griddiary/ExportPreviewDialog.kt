/*
 * Shows a bottom sheet that previews one diary entry as an image, plain text, Markdown or PDF
 * before export. The preview type and optional grid id are read from the arguments in onCreate.
 * onViewCreated uses them to switch between the scrolling text view and the WebView, loads the
 * entry named by entry.id, and calls showEntry. showEntry renders the chosen type through text
 * builders that all read the lateinit entry and gridId. The PDF path first gathers grid
 * attachments through loadPdfAttachments, then loads generated HTML into the WebView.
 */
package io.sumi.griddiary

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Grid
import io.sumi.griddiary.types.PreviewExportType
import io.sumi.griddiary.types.StickerInfo
import io.sumi.griddiary2.R
import kotlinx.coroutines.launch

class ExportPreviewDialog : BaseFragment2() {
    override fun isDragEnabled() = false
    override fun getStatusView(): View? = null

    /**
     * Stays null unless the grid.id argument is present; it is passed to every Sorter builder
     * below.
     */
    var gridId: String? = null
    var previewType: PreviewExportType = PreviewExportType.IMAGE
    var binding: EntrySheetBinding? = null
    lateinit var entry: Entry

    /**
     * Throws if read before createContentView has set binding. Inside createContentView, a local
     * val of the same name shadows this property.
     */
    val contentArea: TextView get() = binding!!.contentArea
    val webView: WebView get() = binding!!.webView

    override fun createContentView(): View {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_share_preview, null, false)
        // every view of the layout is required; the first missing one is reported below
        var id = R.id.appSymbol
        // The labeled do-while(false) runs once. A failed lookup breaks out while id still holds
        // the missing view's ID; full success returns from inside the loop.
        bind@ do {
            val appSymbol = ViewLookup.findChildViewById(view, id) as ImageView? ?: break@bind
            id = R.id.buttonClose
            val buttonClose = ViewLookup.findChildViewById(view, id) as ImageButton? ?: break@bind
            id = R.id.buttonExport
            val buttonExport = ViewLookup.findChildViewById(view, id) as Button? ?: break@bind
            id = R.id.buttonIcon
            val buttonIcon = ViewLookup.findChildViewById(view, id) as ImageView? ?: break@bind
            id = R.id.buttonSetting
            val buttonSetting = ViewLookup.findChildViewById(view, id) as ImageButton? ?: break@bind
            id = R.id.buttonSwitch
            val buttonSwitch = ViewLookup.findChildViewById(view, id) as Button? ?: break@bind
            id = R.id.contentArea
            val contentArea = ViewLookup.findChildViewById(view, id) as TextView? ?: break@bind
            id = R.id.contentScroller
            val contentScroller = ViewLookup.findChildViewById(view, id) as ScrollView? ?: break@bind
            id = R.id.previewStickers
            val previewStickers = ViewLookup.findChildViewById(view, id) as LinearLayout? ?: break@bind
            id = R.id.previewTitle
            val previewTitle = ViewLookup.findChildViewById(view, id) as TextView? ?: break@bind
            id = R.id.shareArea
            val shareArea = ViewLookup.findChildViewById(view, id) as LinearLayout? ?: break@bind
            id = R.id.sheetContainer
            // sheetContainer, toolArea, topArea and topTitle are only checked for presence;
            // EntrySheetBinding does not receive them.
            ViewLookup.findChildViewById(view, id) as ConstraintLayout? ?: break@bind
            id = R.id.titleArea
            val titleArea = ViewLookup.findChildViewById(view, id) as LinearLayout? ?: break@bind
            id = R.id.toolArea
            ViewLookup.findChildViewById(view, id) as ConstraintLayout? ?: break@bind
            id = R.id.topArea
            ViewLookup.findChildViewById(view, id) as ConstraintLayout? ?: break@bind
            id = R.id.topTitle
            ViewLookup.findChildViewById(view, id) as TextView? ?: break@bind
            id = R.id.webView
            val webView = ViewLookup.findChildViewById(view, id) as WebView? ?: break@bind

            // The cast assumes the layout root is a FrameLayout; any other root throws
            // ClassCastException rather than the missing-view error.
            val root = view as FrameLayout
            binding = EntrySheetBinding(
                root, appSymbol, buttonClose, buttonExport, buttonIcon, buttonSetting,
                buttonSwitch, contentArea, contentScroller, previewStickers, previewTitle,
                shareArea, titleArea, webView
            )
            return root
        } while (false)
        // This line is reached only through a break, so id names the first view not found. For
        // example, if appSymbol and buttonClose exist but buttonExport does not, the message names
        // buttonExport.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            if (it.containsKey("preview.type"))
                // preview.type is an index into PreviewExportType.entries, so 0 selects the first
                // constant and an out-of-range value throws. Without the key, the type stays
                // IMAGE.
                previewType = PreviewExportType.entries.toTypedArray()[it.getInt("preview.type")]
            if (it.containsKey("grid.id"))
                gridId = it.getString("grid.id")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // PDF previews render HTML in the WebView with file and content access enabled, and only
        // this mode shows the close button. Other modes use the scrolling TextView.
        if (previewType == PreviewExportType.PDF) {
            webView.settings.apply {
                allowFileAccessFromFileURLs = true
                allowFileAccess = true
                allowContentAccess = true
                allowUniversalAccessFromFileURLs = true
            }

            webView.show()
            binding!!.contentScroller.hide()
            binding!!.buttonClose.show()
            binding!!.buttonClose.setOnClickListener { dismiss(it) }
        } else {
            webView.hide()
            binding!!.contentScroller.show()
            binding!!.buttonClose.hide()
        }

        arguments?.let {
            if (it.containsKey("entry.id")) {
                // entry is assigned only when the id names an existing document. Otherwise it
                // stays uninitialized, and any later read, such as in loadPdfAttachments, throws
                // UninitializedPropertyAccessException.
                it.getString("entry.id")?.let { id ->
                    DatabaseProvider.getDatabase().getExistingDocument(id)?.let { doc ->
                        entry = Entry.fromRow(doc.properties)
                        showEntry(entry)
                    }
                }
            }
        }

        // Both the icon and the button label come from resources held by the selected
        // PreviewExportType constant.
        binding!!.buttonIcon.setImageResource(previewType.icon)
        binding!!.buttonExport.setText(previewType.title)
        binding!!.buttonSetting.setOnClickListener {
            dismiss()
        }
        binding!!.buttonSwitch.setOnClickListener { dismiss(it) }

        // Runs loadPdfAttachments in the fragment's lifecycle scope with a completion that does
        // nothing; the completion that loads the HTML is the one passed from showEntry.
        if (previewType == PreviewExportType.PDF) {
            with(lifecycleScope) {
                launch {
                    loadPdfAttachments {

                    }
                }
            }
        }
    }

    /**
     * Reads entry, so entry must already be set. Grid ids whose documents no longer exist are
     * dropped, and every attachment of each remaining grid becomes one DocumentExport.
     */
    fun loadPdfAttachments(complete: () -> Unit) {
        val docs = mutableListOf<DocumentExport>()
        entry.grids.mapNotNull { g ->
            DatabaseProvider.getDatabase().getExistingDocument(g)
        }.forEach { d ->
            Grid.fromRow(d.properties).attachments?.forEach {
                docs.add(DocumentExport(requireContext(), it, DatabaseProvider.getDatabase(), null))
            }
        }
        // Each export is wrapped in a source that emits the info from process once and then
        // completes. Work is subscribed on the io scheduler and the buffered result is observed on
        // the main thread, where complete runs, so complete may touch views. The collected info
        // values are not used.
        ListSource(docs, 4).flatMap({ doc ->
            AsyncSource.call { subscriber ->
                doc.process { info, error ->
                    subscriber.onNext(info)
                    subscriber.onComplete()
                }
            }
        }, Int.MAX_VALUE).buffer()
            .subscribeOn(BackgroundSchedulers.io)
            .observeOn(AndroidScheduler.mainThread())
            .subscribe({ infos ->
                complete()
            }, { error ->
            })
    }

    /**
     * Returns null when the entry has no slot. Otherwise QueryBuilder turns the slot string into a
     * display title using the content view's context.
     */
    fun getSlotText(): String? {
        var slot: String? = null

        entry.slot?.let { slotString ->
            slot = QueryBuilder.slotTitle(contentArea.context, slotString)
        }

        return slot
    }

    fun getMarkdownText(): String {
        // A non-blank slot title such as Morning becomes "# Morning", a rule line and a blank
        // line. A null or blank title adds no heading.
        val slot = getSlotText()?.let {
            if (!it.isBlank()) {
                "# $it\n- - -\n\n"
            } else {
                null
            }
        }
        val container = Sorter.buildGridMarkdown(entry, gridId)

        // mergeWith combines the heading with the grid Markdown. If it returns null, or there is
        // no heading, only the grid Markdown is returned.
        return slot?.let { s -> s.mergeWith(container) ?: container } ?: container
    }

    fun getPlainText(): String {
        return Sorter.buildGridText(contentArea.context, entry, gridId)
    }

    /**
     * Builds the HTML for the PDF preview: the entry header, then the note Markdown run through
     * markdownWithImages, wrapped as one entry and passed through exportPdf.
     */
    fun getExportText(): String {
        val temp = StringBuilder()
        temp.append(PdfExport.buildEntryHeader(contentArea.context, entry))
        temp.append(
            PdfExport.markdownWithImages(
                contentArea.context, Sorter.buildNoteContent(
                    entry, gridId
                )
            )
        )
        return PdfExport.exportPdf(PdfExport.wrapEntry(temp.toString()))
    }

    /**
     * getSlotText and the builders read the entry property, not this parameter, so both must refer
     * to the same entry, as they do at the call in onViewCreated. The title views start hidden so
     * that only the IMAGE case shows them.
     */
    fun showEntry(entry: Entry) {
        binding!!.titleArea.visibility = View.GONE
        binding!!.appSymbol.visibility = View.GONE

        val slot = getSlotText()

        when (previewType) {
            PreviewExportType.IMAGE -> {
                binding!!.titleArea.visibility = View.VISIBLE
                binding!!.appSymbol.visibility = View.VISIBLE

                binding!!.previewTitle.text = slot
                binding!!.previewStickers.removeAllViews()
                // Sticker names with no matching StickerInfo resource are skipped, and each match
                // gets its own inflated ImageView.
                entry.stickers.forEach { name ->
                    StickerInfo.findByName(name)?.let { res ->
                        val v = layoutInflater.inflate(
                            R.layout.item_sticker_entry_preview,
                            binding!!.previewStickers,
                            false
                        ) as ImageView
                        v.setImageResource(res)
                        binding!!.previewStickers.addView(v)
                    }
                }
                // contentArea receives the spannable only when loadImage calls back, and the
                // callback's arguments are not used.
                val image =
                    SpannableString(Sorter.buildGridMarkdown(entry, gridId))
                Constants2.oneValue.loadImage(
                    DatabaseProvider.getDatabase(),
                    this.contentArea,
                    image
                ) { t, u ->
                    contentArea.text = image
                }
            }

            PreviewExportType.TEXT -> {
                this@ExportPreviewDialog.contentArea.text =
                    this@ExportPreviewDialog.getPlainText()
            }

            PreviewExportType.MD -> {
                this@ExportPreviewDialog.contentArea.text =
                    this@ExportPreviewDialog.getMarkdownText()
            }

            // The HTML is built and loaded only after the attachments finish. A null base URL
            // makes the WebView default to about:blank as its base.
            PreviewExportType.PDF -> {
                loadPdfAttachments {
                    webView.loadDataWithBaseURL(
                        null,
                        this@ExportPreviewDialog.getExportText(),
                        "text/html",
                        "UTF-8",
                        null
                    )
                }
            }
        }
    }
}
