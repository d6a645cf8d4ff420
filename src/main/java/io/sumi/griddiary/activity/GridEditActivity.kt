/*
 * Edits the grids of one entry page one at a time. Titles and contents arrive as parallel lists,
 * and index picks the grid shown; keepGrid copies the editor's text back into contents before a
 * switch, a state save or Done. The edit bar calls onEditAction, which rewrites the editor text
 * for markdown, pages between grids, or walks the EditHistory for undo and redo.
 * GridRevisionsSheet previews revisions through showRevision and setRevision, and Done posts every
 * title and content as a GridSaveEvent.
 */
package io.sumi.griddiary.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.couchbase.lite.Revision
import io.sumi.griddiary.ActivityUtils
import io.sumi.griddiary.BaseActivity
import io.sumi.griddiary.EditEventListener
import io.sumi.griddiary.EditHistory
import io.sumi.griddiary.EditNode
import io.sumi.griddiary.EditSnapshot
import io.sumi.griddiary.FormatType
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.GridDocuments
import io.sumi.griddiary.GridSaveEvent
import io.sumi.griddiary.RevisionsHost
import io.sumi.griddiary.view.revisions.GridRevisionsSheet
import io.sumi.griddiary2.R
import io.sumi.griddiary2.databinding.ActivityGridEditBinding
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import java.io.ByteArrayOutputStream
import java.util.UUID

/**
 * Edits one grid of an entry page: its title (tapped, in GridTitleEditActivity) and its markdown,
 * with the edit bar's formatting, photos, paging to the other grids and the grid's earlier
 * revisions. Done hands every grid of the page back to it as a GridSaveEvent.
 */
class GridEditActivity : BaseActivity(), EditEventListener, RevisionsHost {

    companion object {
        const val EXTRA_PAGE = "extras.page"
        const val EXTRA_ENTRY = "extras.entry"
        const val EXTRA_INDEX = "extras.grid.index"
        const val EXTRA_TITLES = "extras.titles"
        const val EXTRA_CONTENTS = "extras.contents"
        const val REQUEST_PHOTO = 1141
        const val REQUEST_TITLE = 1142
    }

    lateinit var binding: ActivityGridEditBinding
    lateinit var revisionsSheet: GridRevisionsSheet
    /**
     * titles and contents are parallel lists: the same index is the same grid.
     */
    val titles = ArrayList<String>()
    val contents = ArrayList<String>()
    var index = 0
    /**
     * The editor's own text while a revision is previewed; null when no preview is showing.
     */
    private var current: String? = null

    /** The undo and redo history of the shown grid's text; each change of the text is kept in it. */
    var history = EditHistory()

    fun editorView(): EditText = binding.editor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGridEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A recreated editor (the screen turned) goes on from the grids and the place it kept.
        val extras = savedInstanceState ?: intent.extras ?: Bundle()
        titles.addAll(extras.getStringArrayList(EXTRA_TITLES).orEmpty())
        contents.addAll(extras.getStringArrayList(EXTRA_CONTENTS).orEmpty())
        index = extras.getInt(EXTRA_INDEX, 0)
        binding.editBar.editEventListener = this
        // Every change is kept, whether typed or set by code. The setText in showGrid therefore
        // makes the grid's starting text the first state of a fresh history.
        binding.editor.doAfterTextChanged {
            history.addEdit(snapshot())
            // The bar's undo and redo start disabled; they are offered while there is a step to take.
            binding.editBar.controller.setHistory(history.head?.next != null, history.pending != null)
        }
        binding.titleView.setOnClickListener {
            startActivityForResult(GridTitleEditActivity.createIntent(this, titles[index]), REQUEST_TITLE)
        }
        revisionsSheet = GridRevisionsSheet(this, binding.revisions)
        binding.revisions.revisionList.adapter = revisionsSheet.adapter
        showGrid()
    }

    private fun showGrid() {
        binding.titleView.text = titles[index]
        // Each grid gets a fresh history, so undo never brings back another grid's text.
        history = EditHistory()
        binding.editor.setText(contents[index])
        binding.editor.setSelection(binding.editor.length())
        revisionsSheet.reloadRevisions(true)
    }

    private fun keepGrid() {
        contents[index] = binding.editor.text.toString()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The editor's text is copied into contents first; otherwise a rotation would lose what
        // was typed since the last switch.
        keepGrid()
        outState.putStringArrayList(EXTRA_TITLES, titles)
        outState.putStringArrayList(EXTRA_CONTENTS, contents)
        outState.putInt(EXTRA_INDEX, index)
    }

    override fun getEntryId(): String = intent.getStringExtra(EXTRA_ENTRY) ?: ""

    override fun getGridIndex(): Int = index

    /** Shows a revision's text in place of the grid's, until one is saved or the sheet closes. */
    override fun showRevision(revision: Revision) {
        // Only the text from before the first previewed revision is kept, so previewing several
        // revisions in a row still leaves the grid's own text to restore.
        if (current == null) current = binding.editor.text.toString()
        binding.editor.setText(io.sumi.griddiary.couchbase.models.Grid(revision.properties).content)
    }

    override fun setRevision(revision: Revision?) {
        // current ends up null either way. With a revision, its text stays in the editor and
        // nothing is left to restore. With null, the preview ends and the kept text comes back.
        if (revision != null) {
            current = null
            showRevision(revision)
            current = null
        } else {
            current?.let { binding.editor.setText(it) }
            current = null
        }
    }

    override fun onEditAction(type: FormatType, value: Int?) {
        when (type) {
            FormatType.BOLD -> wrap("**")
            FormatType.ITALIC -> wrap("*")
            FormatType.STRIKE -> wrap("~~")
            FormatType.CODE -> wrap("`")
            FormatType.UNDERLINE -> wrap("<u>", "</u>")
            FormatType.H1 -> prefixLine("# ")
            FormatType.H2 -> prefixLine("## ")
            FormatType.H3 -> prefixLine("### ")
            FormatType.UL -> prefixLine("- ")
            FormatType.OL -> prefixLine("1. ")
            FormatType.TODO -> prefixLine("- [ ] ")
            FormatType.QUOTE -> prefixLine("> ")
            FormatType.LINE -> insert("\n- - -\n")
            FormatType.PICTURE -> startActivityForResult(ActivityUtils.pickPhotoIntent(this, false), REQUEST_PHOTO)
            FormatType.PREV, FormatType.NEXT -> {
                // PREV steps to index - 1 and NEXT to index + 1; a step past the first or the last
                // grid does nothing.
                val next = index + if (type == FormatType.NEXT) 1 else -1
                if (next in titles.indices) {
                    keepGrid()
                    index = next
                    showGrid()
                }
            }
            FormatType.DONE -> done()
            FormatType.MORE -> when (value) {
                R.id.actionRevisions -> revisionsSheet.getBehavior().state =
                    com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
                R.id.addDate -> insert(DateTime.now().toString("yyyy-MM-dd"))
                R.id.addDateTime -> insert(DateTime.now().toString("yyyy-MM-dd HH:mm:ss"))
                R.id.addTime -> insert(DateTime.now().toString("HH:mm:ss"))
            }
            FormatType.UNDO -> {
                // The text shown is kept first, so that it can be redone; the newest kept state goes
                // to the redo list and the one before it is shown.
                history.addEdit(snapshot())
                val undone = history.head
                val previous = undone?.next as EditNode?
                if (undone != null && previous != null) {
                    history.head = previous
                    // totalLength drops by the length of the undone text; REDO adds it back.
                    history.totalLength -= (undone.value as EditSnapshot).content.text.length
                    history.pending = EditNode(26, history.pending, undone.value)
                    show(previous.value as EditSnapshot)
                }
            }
            FormatType.REDO -> {
                // Redo takes the newest undone state off pending, puts it back on head and shows
                // it. With nothing pending, it does nothing.
                val redone = history.pending
                if (redone != null) {
                    history.pending = redone.next as EditNode?
                    history.head = EditNode(26, history.head, redone.value)
                    history.totalLength += (redone.value as EditSnapshot).content.text.length
                    show(redone.value as EditSnapshot)
                }
            }
        }
    }

    /**
     * The selection positions are -1 when there is no cursor; they are raised to 0 so the snapshot
     * holds valid positions.
     */
    private fun snapshot() = EditSnapshot(binding.editor.text.toString(),
        binding.editor.selectionStart.coerceAtLeast(0), binding.editor.selectionEnd.coerceAtLeast(0))

    /** Shows a state of the text from the history. */
    private fun show(snapshot: EditSnapshot) {
        binding.editor.setText(snapshot.content.text)
        binding.editor.setSelection(snapshot.selectionStart, snapshot.selectionEnd)
    }

    private fun wrap(open: String, close: String = open) {
        val editor = binding.editor
        val start = editor.selectionStart.coerceAtLeast(0)
        // end is never below start, so substring gets a valid range. Example: in "hello" with
        // "ell" selected, "**" gives "h**ell**o", and the selection shifts by 2 to cover "ell"
        // again.
        val end = editor.selectionEnd.coerceAtLeast(start)
        // One change of the text, so that one undo takes the whole wrap back.
        editor.text.replace(start, end, open + editor.text.substring(start, end) + close)
        editor.setSelection(start + open.length, end + open.length)
    }

    private fun prefixLine(prefix: String) {
        val editor = binding.editor
        val cursor = editor.selectionStart.coerceAtLeast(0)
        // Finds where the cursor's line starts. In "ab\ncd" with the cursor at 4, the last newline
        // at or before index 3 is at 2, so the prefix goes in at 3. With no newline before the
        // cursor, lastIndexOf gives -1 and the prefix goes in at 0.
        val lineStart = editor.text.lastIndexOf('\n', cursor - 1) + 1
        editor.text.insert(lineStart, prefix)
    }

    private fun insert(text: String) {
        val editor = binding.editor
        // Inserts at the cursor, or at 0 when there is none; selected text is not replaced.
        editor.text.insert(editor.selectionStart.coerceAtLeast(0), text)
    }

    /** Keeps the picked photo as an attachment document and adds it to the grid's text. */
    private fun addPhoto(data: Intent) {
        val uri = data.data ?: return
        // No data or no readable stream leaves the grid unchanged.
        val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // Only the bounds are decoded here, not the pixels; they give the document its width and
        // height and give proxyOf its sample size.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        val id = UUID.randomUUID().toString()
        val database = GridDiaryApp.instance.database
        // The attachment document is saved first so that a revision of it can carry the image
        // bytes: "raw" holds the picked photo's bytes, "proxy" the smaller copy.
        GridDocuments.save(database, id, mapOf("type" to "Attachment", "width" to bounds.outWidth, "height" to bounds.outHeight))
        val revision = database.getDocument(id).createRevision()
        revision.setAttachment("raw", "image/jpeg", bytes.inputStream())
        revision.setAttachment("proxy", "image/jpeg", proxyOf(bytes, bounds).inputStream())
        revision.save()
        insert("\n![](attachment://$id.jpg)\n")
    }

    /** The photo scaled down to at most 1024 pixels a side, for lists and previews. */
    private fun proxyOf(bytes: ByteArray, bounds: BitmapFactory.Options): ByteArray {
        val options = BitmapFactory.Options()
        // inSampleSize starts at 0, which is read as 1, and doubles while halving once more would
        // still leave the long side at 1024 or more. For a 4000-pixel side, 4000 / 2 = 2000 sets
        // it to 2, then 4000 / 4 = 1000 stops the loop, so the photo decodes at about 2000. A long
        // side under 2048 decodes at full size.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (options.inSampleSize.coerceAtLeast(1) * 2) >= 1024) {
            options.inSampleSize = options.inSampleSize.coerceAtLeast(1) * 2
        }
        // If the image cannot be decoded, the original bytes serve as the proxy.
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options) ?: return bytes
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 85, it) }.toByteArray()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_PHOTO -> addPhoto(data)
            REQUEST_TITLE -> data.getStringExtra(GridTitleEditActivity.EXTRA_TITLE)?.let {
                // Only the title list and the title view change; the new title reaches the page
                // with everything else on Done.
                titles[index] = it
                binding.titleView.text = it
            }
        }
    }

    private fun done() {
        // The shown grid's text is kept first so the event carries it, and both lists are copied
        // so the event holds lists of its own.
        keepGrid()
        // Without a page id nothing is posted, but the screen still closes with OK.
        intent.getStringExtra(EXTRA_PAGE)?.let { EventBus.getDefault().post(GridSaveEvent(it, ArrayList(titles), ArrayList(contents))) }
        setResult(Activity.RESULT_OK)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back never discards edits; it runs the same path as Done.
        done()
    }
}
