/*
 * Shows one diary entry as a vertical list: a header row, then one row per text or image chunk of
 * the entry's grid content. onCreate loads the entry from the "entry.id" argument, and
 * rebuildParts turns its grids into markdown and splits it into attachmentParts, which the inner
 * PreviewAdapter reads at adapter position minus one. Between onViewCreated and onDestroyView the
 * fragment listens for database changes, and a change to the entry document or one of its grids
 * triggers a rebuild. The menu provider is added on resume and removed on pause.
 */
package io.sumi.griddiary.fragment.entry

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.couchbase.lite.Database
import com.couchbase.lite.DocumentChange
import io.sumi.griddiary.AttachmentClickListener
import io.sumi.griddiary.ContentRenderer
import com.bumptech.glide.Glide
import io.sumi.griddiary.CompoundTintSpan
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.HeaderViewHolder
import io.sumi.griddiary.MarkdownPatterns
import io.sumi.griddiary.RenderedTextCallback
import io.sumi.griddiary.SlotViewHolder
import io.sumi.griddiary.DayTopAreaView
import io.sumi.griddiary.DefaultTopAreaView
import io.sumi.griddiary.MonthTopAreaView
import io.sumi.griddiary.PreviewMenuProvider
import io.sumi.griddiary.activity.EntryPreviewActivity
import io.sumi.griddiary.WeekTopAreaView
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Journal
import io.sumi.griddiary.couchbase.models.Tag
import io.sumi.griddiary.types.StickerInfo
import io.sumi.griddiary2.R

/*
 * This is a preview of Entry.
 */
class EntryPreviewFragment : Fragment(), Database.ChangeListener {
    /**
     * Set only when the entry document exists; every reader checks isInitialized, and the adapter
     * shows no rows until it is set.
     */
    private lateinit var entry: Entry
    /**
     * changed() dereferences this with !!, so it must be set before the change listener is
     * registered in onViewCreated.
     */
    private var entryId: String? = null
    /**
     * Null or empty means every grid of the entry is shown; otherwise only the grid with this id
     * is shown.
     */
    private var gridId: String? = null
    private lateinit var cacheContent: String
    /**
     * Ordered chunks of cacheContent; part i is shown at adapter position i + 1, because position
     * 0 is the header.
     */
    private val attachmentParts = mutableListOf<String>()
    /**
     * Rendered paragraphs keyed by part index; it is cleared together with attachmentParts so a
     * new chunk at the same index never shows old text.
     */
    private val spannableCache = SparseArray<Spannable>()

    private fun rebuildParts() {
        // Without a loaded entry the parts stay as they were.
        if (!::entry.isInitialized) return
        // Grids with no document are dropped, then grids with empty content, and each one left
        // becomes "### title\n\ncontent", joined by a blank line; grids A "x" and B "" give "###
        // A\n\nx".
        cacheContent = entry.grids
                .filter { gridId.isNullOrEmpty() || gridId == it }
                .asSequence()
                .map(GridDocumentLookup)
                .filterNotNull()
                .filter(NonEmptyGridFilter)
                .map(GridTextMapper)
                .joinToString("\n\n")
        attachmentParts.run {
            clear()
            spannableCache.clear()
            // Split the content into plain text parts and attachment parts
            val content = cacheContent
            val parts = mutableListOf<String>()
            // Empty content gives no parts, so only the header row is shown.
            if (content.isNotEmpty()) {
                var lastIndex = 0
                MarkdownPatterns.attachmentImagePattern.findAll(content).forEach {
                    // Text before a match is added only when non-empty, so two adjacent
                    // attachments yield no empty text part between them.
                    if (it.range.first - lastIndex > 0)
                        parts += content.substring(lastIndex until it.range.first)
                    parts += content.substring(it.range.first..it.range.last)
                    lastIndex = it.range.last + 1
                }
                parts += content.substring(lastIndex)
            }
            addAll(parts)
        }
        // Change events can arrive off the main thread, so the adapter is notified on the UI
        // thread, unless the page's view is gone by then.
        activity?.runOnUiThread { view?.findViewById<RecyclerView>(android.R.id.list)?.adapter?.notifyDataSetChanged() }
    }

    override fun changed(event: Database.ChangeEvent) {
        // Each id that matches the entry or one of its grids triggers its own rebuild, so a batch
        // with several matches rebuilds several times.
        for (docId in event.changes.mapNotNull(DocumentChange::getDocumentId)) {
            if (docId.contentEquals(entryId!!) || (::entry.isInitialized && docId in entry.grids)) {
                if (docId.contentEquals(entryId!!))
                    // Only a change to the entry itself reloads it; if the document is gone, the
                    // old entry is kept.
                    GridDiaryApp.shared.database.getExistingDocument(entryId)?.let { doc -> entry = Entry.fromRow(doc.properties) }

                activity?.runOnUiThread { rebuildParts() }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // The entry is read synchronously here; if it has no document, entry stays
            // uninitialised and the view stays empty.
            entryId = getString("entry.id")?.also {
                GridDiaryApp.shared.database.getExistingDocument(it)?.let { doc -> entry = Entry.fromRow(doc.properties) }
            }
            getString("grid.id")?.let { gridId = it }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_entry_preview, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the registration in onViewCreated, so change events stop once the list view is
        // gone.
        GridDiaryApp.shared.database.removeChangeListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Parts are built before the adapter exists, so this first notify finds no adapter and the
        // new adapter reads the finished parts.
        rebuildParts()
        view.findViewById<RecyclerView>(android.R.id.list).run {
            layoutManager = LinearLayoutManager(this@EntryPreviewFragment.context, RecyclerView.VERTICAL, false)
            adapter = PreviewAdapter()
        }
        // Registered only after the adapter is set, so every later rebuild has an adapter to
        // notify.
        GridDiaryApp.shared.database.addChangeListener(this)
    }

    /**
     * Lazy, so onResume and onPause add and remove the same instance.
     */
    private val menuProvider by lazy { PreviewMenuProvider(this) }

    /** The menu is on the activity only while this page is the shown (resumed) one. */
    override fun onResume() {
        super.onResume()
        requireActivity().addMenuProvider(menuProvider)
    }

    override fun onPause() {
        super.onPause()
        requireActivity().removeMenuProvider(menuProvider)
    }

    /** The preview activity pages in the list's order, so "previous" is the page before. */
    fun isDisplayMode(): Boolean = activity is EntryPreviewActivity

    /** The pager of the preview activity that holds this page, and the entries it pages through. */
    val pager: ViewPager get() = requireActivity().findViewById(R.id.list)

    val entryIds: List<String>
        get() = requireActivity().intent.getStringArrayListExtra("extras.entry.id.list") ?: emptyList()

    /**
     * False for an empty list, because the bound becomes -1.
     */
    fun hasNextPage(): Boolean = pager.currentItem < entryIds.size - 1

    fun getCurrentEntryId(): String? = entryId

    fun getDisplayedEntryId(): String? = entryId

    fun getCurrentGridId(): String? = gridId

    /**
     * Null until the entry document has been loaded.
     */
    fun getCurrentEntry(): Entry? = if (::entry.isInitialized) entry else null

    companion object {
        /*
         * Creates instance of EntryPreviewFragment with arguments.
         */
        fun newInstance(entryID: String, gridID: String?): EntryPreviewFragment =
                EntryPreviewFragment().apply {
                    arguments = Bundle().apply {
                        putString("entry.id", entryID)
                        // With no grid id the key is left out, so onCreate keeps gridId null and
                        // every grid is shown.
                        gridID?.let { putString("grid.id", it) }
                    }
                }
    }

    inner class PreviewAdapter : RecyclerView.Adapter<SlotViewHolder>() {
        /**
         * A part counts as an attachment when the image pattern matches anywhere in it; after the
         * split, that holds only for the matched chunks.
         */
        override fun getItemViewType(position: Int): Int = when (position) {
            0 -> 2 // Header
            else -> // Attachment or paragraph
                if (MarkdownPatterns.attachmentImagePattern.findAll(attachmentParts[position - 1]).count() > 0)
                    0 // Attachment
                else
                    1 // Paragraph
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotViewHolder =
                SlotViewHolder(layoutInflater.inflate(when (viewType) {
                    2 -> R.layout.item_entry_preview_header
                    0 -> R.layout.item_entry_preview_image
                    else -> R.layout.item_entry_preview_text // Paragraph
                }, parent, false))

        override fun getItemCount(): Int =
                if (this@EntryPreviewFragment::entry.isInitialized) attachmentParts.size + 1 else 0

        override fun onBindViewHolder(holder: SlotViewHolder, position: Int) {
            val view = holder.itemView
            when (position) {
                0 -> {
                    HeaderViewHolder(view).run {
                        val entry = this@EntryPreviewFragment.entry
                        with(view) {
                            val topArea = findViewById<FrameLayout>(R.id.topArea)
                            // The view added by an earlier bind is replaced.
                            (topArea.getTag(R.id.topArea) as? View)?.let { old -> topArea.removeView(old) }
                            topArea.setTag(R.id.topArea, null)
                            // The slot subtype picks the top view; with no slot, the top area
                            // stays empty after the old view is removed.
                            entry.slot?.let {
                                val top = when (it) {
                                    is Entry.DaySlot -> DayTopAreaView(findViewById(R.id.topArea), it)
                                    is Entry.WeekSlot -> WeekTopAreaView(findViewById(R.id.topArea), it)
                                    is Entry.MonthSlot -> MonthTopAreaView(findViewById(R.id.topArea), it)
                                    else -> DefaultTopAreaView(findViewById(R.id.topArea), it)
                                }.view
                                topArea.setTag(R.id.topArea, top)
                                // Inserted at index 0 so it sits before the area's other children;
                                // the tag keeps it for removal on the next bind.
                                topArea.addView(top, 0)
                            }
                            // The journal line is only set when the journal document exists;
                            // otherwise the TextView keeps its earlier text.
                            GridDiaryApp.shared.database.getExistingDocument(entry.journal)
                                    ?.let { doc -> Journal.fromRow(doc.properties) }?.run {
                                // The leading space at index 0 carries the journal icon span; for
                                // title "Work" this gives "  Work " with length 7.
                                val _journal = "  " + title + " "

                                // Tag ids with no document are skipped; the Boolean records
                                // whether any tag title was found.
                                val result: Pair<String, Boolean> =
                                        entry.tags.mapNotNull {
                                            GridDiaryApp.shared.database.getExistingDocument(it)
                                                    ?.let { doc -> Tag.fromRow(doc.properties).title }
                                        }.joinToString(", ").let {
                                            (if (it.isBlank()) _journal else "$_journal   $it") to !it.isBlank()
                                        }

                                val spannable = SpannableString(result.first)
                                spannable.setSpan(findViewById<TextView>(R.id.journalTitle).run {
                                    CompoundTintSpan(this, R.drawable.ic_filter_journal, false, false)
                                }, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                if (result.second) {
                                    spannable.setSpan(findViewById<TextView>(R.id.journalTitle).run {
                                        CompoundTintSpan(this, R.drawable.ic_common_tag_solid, false, false)
                                    }, _journal.length + 1, _journal.length + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                                findViewById<TextView>(R.id.journalTitle).text = spannable
                            }
                            findViewById<LinearLayout>(R.id.stickers).run {
                                // Cleared first so a rebind does not stack stickers twice.
                                removeAllViews()
                                // Names with no StickerInfo are skipped; each view is inflated
                                // against the row for its layout params but not attached until
                                // addView.
                                entry.stickers.mapNotNull { StickerInfo.findByName(it) }
                                        .map { it to LayoutInflater.from(context).inflate(
                                                R.layout.item_sticker_entry_preview,
                                                findViewById<LinearLayout>(R.id.stickers),
                                                false) as ImageView
                                        }.forEach {
                                            it.second.apply { setImageResource(it.first) }
                                            this@run.addView(it.second)
                                        }
                            }
                        }
                    }
                }
                else -> {
                    val part = attachmentParts[position - 1]
                    // The root view type follows the layout chosen in onCreateViewHolder for this
                    // row.
                    when (view) {
                        is ImageView -> {
                            val context = view.context
                            // The attachment id is the file name after "attachment://", without its extension
                            val id = MarkdownPatterns.attachmentImagePattern.find(part)?.groups?.get(0)?.value?.let {
                                val start = it.indexOf("attachment://")
                                val path = it.substring(start + "attachment://".length, it.indexOf(")", start))
                                path.substring(0, path.indexOf("."))
                            }
                            if (id != null) {
                                GridDiaryApp.shared.database.getExistingDocument(id)?.let { doc ->
                                    val attachment = doc.currentRevision.getAttachment("proxy")
                                    Glide.with(context)
                                            .load(attachment.content.readBytes())
                                            .into(view)
                                }
                                // The click listener is set whenever an id was found, even if no
                                // document exists for it.
                                view.setOnClickListener(AttachmentClickListener(view, id, this@PreviewAdapter, context, view))
                            }
                        }
                        is TextView -> {
                            view.run {
                                // A cached spannable for this part index is reused without
                                // rendering again.
                                if (spannableCache.indexOfKey(position - 1) >= 0) {
                                    text = spannableCache[position - 1]
                                } else {
                                    val spannable = SpannableString(attachmentParts[position - 1])
                                    // Otherwise the raw part is handed to ContentRenderer, and
                                    // RenderedTextCallback gets the adapter, the view, the
                                    // spannable and the part index.
                                    ContentRenderer.instance.render(GridDiaryApp.shared.database, view, spannable,
                                            RenderedTextCallback(this@PreviewAdapter, view, spannable, position - 1))
                                }
                            }
                        }
                        else -> { }
                    }
                }
            }
        }
    }
}
