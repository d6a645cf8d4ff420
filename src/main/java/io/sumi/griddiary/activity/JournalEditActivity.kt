/*
 * Edits a journal document, or creates one, in the app's Couchbase database. onCreate loads the
 * journal named by the extra and fills in the title, the four category boxes and the cover.
 * Tapping the cover opens JournalCoversActivity, whose answer sets coverIndex in onActivityResult.
 * Save calls save, which writes one new revision, and then closes the screen.
 */
package io.sumi.griddiary.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import io.sumi.griddiary.BaseActivity
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.couchbase.models.Journal
import io.sumi.griddiary.view.JournalCoverView
import io.sumi.griddiary2.R
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.joda.time.DateTime

/**
 * Makes a journal, or edits one ("extras.journal.id"): its title, the kinds of entries it keeps
 * (day, week, month, year) and its cover, picked on the covers screen.
 */
class JournalEditActivity : BaseActivity() {

    /** The journal being edited; null while making a new one. */
    var originalJournal: Journal? = null
    /**
     * Index into coverDrawableIds of the cover picked on this screen. It stays null until a pick,
     * and while it is null save leaves the cover attachment as it is.
     */
    private var coverIndex: Int? = null

    /**
     * A box's place in this list is the category code kept in categoriesRawValue (day 0, week 1,
     * month 2, year 3), so reordering the list changes what saved codes mean.
     */
    private val categoryBoxes: List<CheckBox>
        get() = listOf(R.id.categoryDay, R.id.categoryWeek, R.id.categoryMonth, R.id.categoryYear).map { findViewById(it) }

    val titleInput: EditText get() = findViewById(R.id.titleInput)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_journal_edit)
        originalJournal = intent.getStringExtra(EXTRA_JOURNAL)
            ?.let { GridDiaryApp.instance.database.getExistingDocument(it) }?.properties?.let(Journal::fromRow)
        val journal = originalJournal
        setTitle(if (journal == null) R.string.journal_new else R.string.journal_edit)
        titleInput.setText(journal?.title.orEmpty())
        // A new journal starts with only code 0, the day box, ticked; a kept list of [0, 2] ticks
        // day and month.
        val kept = journal?.categoriesRawValue ?: listOf(0)
        categoryBoxes.forEachIndexed { code, box -> box.isChecked = code in kept }
        journal?.let { findViewById<JournalCoverView>(R.id.cover).setJournal(it) }
        findViewById<ImageView>(R.id.cover).setOnClickListener {
            startActivityForResult(Intent(this, JournalCoversActivity::class.java), REQUEST_COVER)
        }
        findViewById<Button>(R.id.buttonSave).setOnClickListener {
            save()
            finish()
        }
    }

    @Deprecated("The covers screen answers through its result")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_COVER && resultCode == Activity.RESULT_OK && data != null) {
            // A result without the extra falls back to 0, the first cover.
            val index = data.getIntExtra(JournalCoversActivity.EXTRA_COVER, 0)
            coverIndex = index
            findViewById<ImageView>(R.id.cover).setImageResource(coverDrawableIds[index])
        }
    }

    /** Saves the journal as the screen shows it and returns its id. */
    fun save(): String {
        val database = GridDiaryApp.instance.database
        // An edited journal gets its revision on its own document; a new one gets a fresh
        // document, whose id save returns.
        val document = originalJournal?.let { database.getDocument(it.id) } ?: database.createDocument()
        // Stamped as the app's other journals are (the wizard's, the imports'), so that the list
        // sorted by date created puts them in the order they were made.
        val now = DateTime.now().toString()
        val revision = document.createRevision()
        revision.properties.apply {
            put("type", "Journal")
            put("title", titleInput.text.toString().trim())
            // Stores the indices of the ticked boxes, e.g. day and year ticked gives [0, 3].
            put("categoriesRawValue", categoryBoxes.indices.filter { categoryBoxes[it].isChecked })
            // putIfAbsent keeps any createdAt the revision already holds, so only a journal
            // without one is stamped now; updatedAt changes on every save.
            putIfAbsent("createdAt", now)
            put("updatedAt", now)
        }
        coverIndex?.let { revision.setAttachment("coverImage", "image/jpeg", ByteArrayInputStream(coverJpeg(coverDrawableIds[it]))) }
        revision.save()
        return document.id
    }

    /**
     * Renders the cover drawable scaled into a 240 by 320 bitmap and compresses it as JPEG at
     * quality 90 for the attachment.
     */
    private fun coverJpeg(drawableRes: Int): ByteArray {
        val bitmap = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888)
        ContextCompat.getDrawable(this, drawableRes)!!.apply { setBounds(0, 0, 240, 320) }.draw(Canvas(bitmap))
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }

    companion object {
        const val EXTRA_JOURNAL = "extras.journal.id"
        private const val REQUEST_COVER = 1

        /** The covers a journal can have. */
        @JvmField
        val coverDrawableIds = arrayOf(R.drawable.gp_cover_blue, R.drawable.gp_cover_green, R.drawable.gp_cover_orange, R.drawable.gp_cover_purple)

        @JvmStatic
        fun newIntent(context: Context, journalId: String?): Intent =
            Intent(context, JournalEditActivity::class.java).putExtra(EXTRA_JOURNAL, journalId)
    }
}
