/*
 * Drives the grid editor screen under Robolectric and checks what it hands back. Saved subscribes
 * to the EventBus and keeps the last GridSaveEvent, so a test registers it before pressing done,
 * reads titles and contents from it, and unregisters it afterwards. The tests cover renaming
 * through GridTitleEditActivity's result, restoring a saved revision from the "more" action, undo
 * and redo with their button states, revisions of an encrypted grid reached from today's entry
 * page, and keeping the paged-to grid when the activity is recreated.
 */
package io.sumi.griddiary

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.sumi.griddiary.activity.GridEditActivity
import io.sumi.griddiary.activity.GridTitleEditActivity
import io.sumi.griddiary2.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GridEditTest {

    class Saved {
        var event: GridSaveEvent? = null

        @Subscribe
        fun onSave(event: GridSaveEvent) {
            this.event = event
        }
    }

    @Test
    fun gridEditorRenamesTheGridRestoresARevisionUndoesAndHandsTheGridsBack() {
        val db = GridDiaryApp.instance.database
        // Saving id "grid" twice gives it two revisions, first draft and then second draft, which
        // the revisions list shows below.
        save(db, "grid", mapOf("type" to "Grid", "title" to "Mood", "content" to "first draft"))
        save(db, "grid", mapOf("type" to "Grid", "title" to "Mood", "content" to "second draft"))
        save(db, "entry", mapOf("type" to "Entry", "journal" to "journal", "grids" to listOf("grid")))
        val saved = Saved().also { EventBus.getDefault().register(it) }

        // The extras describe one grid at index 0 of entry "entry". The titles and contents lists
        // have equal length, and the content is the latest revision.
        val intent = Intent(GridDiaryApp.instance, GridEditActivity::class.java)
            .putExtra(GridEditActivity.EXTRA_PAGE, "page")
            .putExtra(GridEditActivity.EXTRA_ENTRY, "entry")
            .putExtra(GridEditActivity.EXTRA_INDEX, 0)
            .putStringArrayListExtra(GridEditActivity.EXTRA_TITLES, arrayListOf("Mood"))
            .putStringArrayListExtra(GridEditActivity.EXTRA_CONTENTS, arrayListOf("second draft"))
        val activity = Robolectric.buildActivity(GridEditActivity::class.java, intent).setup().get()

        // the title opens its own screen, whose answer renames the grid
        activity.findViewById<TextView>(R.id.titleView).performClick()
        // The title screen is started for a result and checked by class name before it is built
        // from the same intent.
        val titleIntent = shadowOf(activity).nextStartedActivityForResult
        assertEquals(GridTitleEditActivity::class.java.name, titleIntent.intent.component!!.className)
        val titleScreen = Robolectric.buildActivity(GridTitleEditActivity::class.java, titleIntent.intent).setup().get()
        titleScreen.findViewById<EditText>(R.id.titleEdit).setText("Feelings")
        titleScreen.findViewById<Button>(R.id.buttonSave).performClick()
        // No real activity stack exists, so the title screen's result intent is fed back to the
        // editor by hand as RESULT_OK.
        shadowOf(activity).receiveResult(titleIntent.intent, Activity.RESULT_OK, shadowOf(titleScreen).resultIntent)
        assertEquals("Feelings", activity.findViewById<TextView>(R.id.titleView).text.toString())

        // the "more" menu's revisions list the grid's saved texts, newest first; the older is restored
        activity.onEditAction(FormatType.MORE, R.id.actionRevisions)
        // The looper is idled before the item count is read and again before view holders are
        // requested, so the loaded revisions are bound to rows.
        shadowOf(Looper.getMainLooper()).idle()
        val revisions = activity.findViewById<RecyclerView>(R.id.revisionList)
        assertEquals(2, revisions.adapter!!.itemCount)
        shadowOf(Looper.getMainLooper()).idle()
        // Position 1 is the older text, first draft, because the list is newest first. The
        // save-revisions button then puts it into the editor.
        revisions.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.findViewById<Button>(R.id.buttonSaveRevisions).performClick()
        val editor = activity.findViewById<EditText>(R.id.editor)
        assertEquals("first draft", editor.text.toString())

        // bold wraps the selection; done hands every grid back to the entry page
        editor.setSelection(0, 5)
        // The selection from 0 to 5 covers the word "first", so bold turns the text into **first**
        // draft.
        activity.findViewById<android.view.View>(R.id.mdBold).performClick()
        // undo steps back through the bold and the restored revision; redo steps forward again
        for ((button, text) in listOf(R.id.buttonUndo to "first draft", R.id.buttonUndo to "second draft",
                R.id.buttonUndo to "second draft", R.id.buttonRedo to "first draft", R.id.buttonRedo to "**first** draft")) {
            // The history holds second draft, then the restored first draft, then the bold. Two
            // undos reach second draft, and a third finds nothing earlier and leaves it unchanged.
            // Two redos go forward again to the bolded text.
            activity.findViewById<android.view.View>(button).performClick()
            assertEquals(text, editor.text.toString())
        }
        activity.findViewById<Button>(R.id.buttonDone).performClick()
        // The event carries both the renamed title and the bolded content, so both edits reach the
        // entry page.
        assertEquals(listOf("Feelings"), saved.event!!.titles)
        assertEquals(listOf("**first** draft"), saved.event!!.contents)
        EventBus.getDefault().unregister(saved)
    }
    @Test
    fun undoAndRedoAreOfferedOnlyWhenThereIsAnEditToTakeBackOrToRedo() {
        val intent = Intent(GridDiaryApp.instance, GridEditActivity::class.java)
            .putStringArrayListExtra(GridEditActivity.EXTRA_TITLES, arrayListOf("Mood"))
            .putStringArrayListExtra(GridEditActivity.EXTRA_CONTENTS, arrayListOf("calm"))
        val activity = Robolectric.buildActivity(GridEditActivity::class.java, intent).setup().get()
        val undo = activity.findViewById<android.view.View>(R.id.buttonUndo)
        val redo = activity.findViewById<android.view.View>(R.id.buttonRedo)
        // A fresh editor has no history, so both buttons start disabled. Setting text adds one
        // step, and undoing it moves that step over to redo.
        assertEquals(listOf(false, false), listOf(undo.isEnabled, redo.isEnabled))
        activity.editorView().setText("calm, then busy")
        assertEquals(listOf(true, false), listOf(undo.isEnabled, redo.isEnabled))
        undo.performClick()
        assertEquals("calm", activity.editorView().text.toString())
        assertEquals(listOf(false, true), listOf(undo.isEnabled, redo.isEnabled))
    }

    @Test
    fun earlierVersionsOfAnEncryptedGridShowAndRestoreItsText() {
        // The in-memory "AndroidKeyStore" is installed, empty, before KeyStoreHelper is asked to
        // store the password.
        FakeAndroidKeyStore.install()
        KeyStoreHelper.storePassword("GD-WXYZ-2345-ABCD-6789")
        val db = GridDiaryApp.instance.database
        // today is the slot for the current date, and its toEntryID("j1") names the entry that
        // today's page opens. Each grid stores that id in its entry field.
        val today = io.sumi.griddiary.couchbase.models.Entry.Slot.fromDate(org.joda.time.DateTime.now(), 0)
        save(db, "j1", mapOf("type" to "Journal", "title" to "Diary", "encryptionStatus" to 2))
        // Each draft passes through SharedUtils.encodeStringOrKeep with the current
        // CryptoState.encryptionKey, and saving the same id twice gives two revisions. The
        // assertions expect plain text back.
        for (text in listOf("first draft", "second draft")) {
            save(db, "grid", mapOf("type" to "Grid", "entry" to today.toEntryID("j1"), "title" to "Mood",
                "content" to SharedUtils.encodeStringOrKeep(text, CryptoState.encryptionKey)))
        }
        save(db, today.toEntryID("j1"), mapOf("type" to "Entry", "journal" to "j1", "slot" to today.toMap(), "grids" to listOf("grid")))

        // Today's page opens the grid's editor, whose "more" menu lists the grid's earlier texts.
        val page = Robolectric.buildActivity(io.sumi.griddiary.activity.EntryEditActivity::class.java,
            io.sumi.griddiary.activity.EntryEditActivity.createIntent(GridDiaryApp.instance, "j1", null)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Measuring with zero specs and laying out at 480 by 800 creates the row views, so the
        // first grid can be clicked.
        page.findViewById<RecyclerView>(R.id.gridItemList).apply { measure(0, 0); layout(0, 0, 480, 800) }.getChildAt(0).performClick()
        // The page starts the editor for a result, and the editor is built from that intent with
        // the page's extras.
        val activity = Robolectric.buildActivity(GridEditActivity::class.java, shadowOf(page).nextStartedActivityForResult.intent).setup().get()
        activity.onEditAction(FormatType.MORE, R.id.actionRevisions)
        shadowOf(Looper.getMainLooper()).idle()
        val revisions = activity.findViewById<RecyclerView>(R.id.revisionList).apply { measure(0, 0); layout(0, 0, 480, 800) }
        // A revision row's text spans several lines. Only its last line is compared, and for the
        // newest revision that line is the decoded second draft.
        assertEquals("second draft", (revisions.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.lines().last())
        revisions.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.findViewById<Button>(R.id.buttonSaveRevisions).performClick()
        assertEquals("first draft", activity.editorView().text.toString())
        // CryptoState holds the key across tests, so it is cleared here to keep later tests from
        // inheriting it.
        CryptoState.encryptionKey = null
    }

    @Test
    fun theGridPagedToKeepsItsTextAndPlaceWhenTheEditorIsRecreated() {
        val intent = Intent(GridDiaryApp.instance, GridEditActivity::class.java)
            .putExtra(GridEditActivity.EXTRA_PAGE, "page")
            .putStringArrayListExtra(GridEditActivity.EXTRA_TITLES, arrayListOf("Morning", "Evening"))
            .putStringArrayListExtra(GridEditActivity.EXTRA_CONTENTS, arrayListOf("coffee", ""))
        val saved = Saved().also { EventBus.getDefault().register(it) }
        val editor = Robolectric.buildActivity(GridEditActivity::class.java, intent).setup()
        // Next moves to the second grid, Evening, and the typed text replaces its empty content.
        editor.get().findViewById<android.view.View>(R.id.buttonNext).performClick()
        editor.get().editorView().setText("tea")
        // the screen turns: the editor is made again
        editor.recreate()
        // After recreation the title still reads Evening, so the paged-to index survived.
        assertEquals("Evening", editor.get().findViewById<TextView>(R.id.titleView).text.toString())
        editor.get().findViewById<Button>(R.id.buttonDone).performClick()
        // Unregistering before the assertion means a failing assertion does not leave the
        // subscriber registered. The contents show the first grid unchanged and the second one
        // holding the typed text.
        EventBus.getDefault().unregister(saved)
        assertEquals(listOf("coffee", "tea"), saved.event!!.contents)
    }
}
