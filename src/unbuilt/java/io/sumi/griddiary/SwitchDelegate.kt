/*
 * Implements several unrelated callback interfaces in one class, with the behaviour fixed by the
 * target and kind given at construction. Only accept and the table-row apply read kind; every
 * other method casts target to a single type, so a delegate works only for the interface its
 * target suits. The query-complete path stores rows on a GridDiaryAdapter and then hops to the UI
 * thread. The journal-edit and cover-picker paths end by finishing their activity.
 */
package io.sumi.griddiary

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.couchbase.lite.Predicate
import com.couchbase.lite.Query
import com.couchbase.lite.QueryEnumerator
import com.couchbase.lite.QueryRow
import com.couchbase.lite.TransactionalTask
import com.vladsch.flexmark.util.format.MarkdownTable
import com.vladsch.flexmark.util.format.TableCell
import com.vladsch.flexmark.util.format.TableRow
import com.vladsch.flexmark.util.format.TableRowManipulator
import io.sumi.griddiary.activity.JournalCoversActivity
import io.sumi.griddiary.activity.JournalEditActivity
import io.sumi.griddiary.couchbase.models.BaseModel
import io.sumi.griddiary.couchbase.models.Journal

// One callback object shared by many call sites; [kind] selects what [target] holds and how it is used.
class SwitchDelegate(
    val target: Any?,
    val kind: Int,
) : TransactionalTask, Handler2, ResultCallback2, Sink, Predicate<QueryRow>, Query.QueryCompleteListener,
    TableRowManipulator, MatchCheck {

    /**
     * Kinds with no branch, such as 3, 10 or 13, fall through to the ReadyToDrawCallback cast.
     * Several kinds share identical casts and calls, and a target of the wrong type throws
     * ClassCastException.
     */
    override fun accept(obj: Any?) {
        when (kind) {
            1 -> (target as ResultHandler).invoke(obj)
            2 -> (target as ResultHandler).invoke(obj)
            4 -> with(JournalCoversActivity.Companion) { (target as CoversActivityCallback).invoke(obj) }
            5 -> with(JournalCoversActivity.Companion) { (target as CoversActivityCallback).invoke(obj) }
            6 -> (target as CoverItemCallback).invoke(obj)
            7 -> (target as ResultHandler).invoke(obj)
            8 -> with(JournalEditActivity.Companion) { (target as EditActivityCallback).invoke(obj) }
            9 -> with(JournalEditActivity.Companion) { (target as EditActivityCallback).invoke(obj) }
            11 -> (target as ResultHandler).invoke(obj)
            12 -> (target as ResultHandler).invoke(obj)
            14 -> with(MainActivity.Companion) { (target as MainRowCallback).invoke(obj) }
            15 -> with(MainActivity.Companion) { (target as SettingsUpdate).invoke(obj) }
            16 -> with(MainActivity.Companion) { (target as MainEntryCallback).invoke(obj) }
            17 -> with(MainActivity.Companion) { (target as MainEntryCallback).invoke(obj) }
            18 -> with(MainActivity.Companion) { (target as TaskCallback).invoke(obj) }
            19 -> with(MainActivity.Companion) { (target as SettingsUpdate).invoke(obj) }
            20 -> with(MainActivity.Companion) { (target as MainEntryCallback).invoke(obj) }
            21 -> with(MainActivity.Companion) { (target as MainEntryCallback).invoke(obj) }
            27 -> (target as TaskCallback).invoke(obj)
            else -> (target as ReadyToDrawCallback).invoke(obj)
        }
    }

    // Returns 1 when the rule's name matches the swatch and the rule accepts it, else 0.
    override fun matchesQuery(doc: Any?): Int {
        val helper = doc as NameRule
        val self = target as Swatch
        val safety = self.name
        val docType = helper.name
        // True when the rule's name equals the swatch's name or its alias. Because &&
        // short-circuits, accepts is called with false only in that case.
        val unmatched = docType == safety || docType == SwatchNames.aliasOf(self)
        val guarded = unmatched && helper.accepts(self, false)
        return if (guarded) 1 else 0
    }

    /**
     * A failed query or a null enumerator keeps the adapter's previous queryResult and posts code
     * 1. Success stores the rows first and then posts code 0, so the runnable sees the new rows.
     * Nothing is posted if getActivity returns null.
     */
    override fun completed(rows: QueryEnumerator?, error: Throwable?) {
        val adapter = target as GridDiaryAdapter
        if (error != null || rows == null) {
            val activity = adapter.dataSource.getActivity()
            activity?.runOnUiThread(DispatchRunnable3(adapter, 1))
        } else {
            adapter.queryResult = rows
            val activity = adapter.dataSource.getActivity()
            activity?.runOnUiThread(DispatchRunnable3(adapter, 0))
        }
    }

    /**
     * The Boolean from Journal.runTransaction decides the transaction's outcome unchanged.
     */
    override fun run(): Boolean {
        return Journal.runTransaction(target as Journal)
    }

    /**
     * The order is fixed: prepareToFinish, then a JournalEvent with originalJournal's id, then
     * finish.
     */
    override fun runNow() {
        with(JournalEditActivity.Companion) {
            val activity = target as JournalEditActivity
            activity.prepareToFinish()
            val eventBus = AppEventBus.instance()
            val journal = activity.originalJournal
            eventBus.publish(JournalEvent(journal.id))
            activity.finish()
        }
    }

    /**
     * A null URI leaves the activity open with no result set. A non-null URI is returned as a
     * string under extra.cover.uri.local with RESULT_OK before finishing.
     */
    override fun onResult(result: Any?) {
        val uri = result as Uri?
        with(JournalCoversActivity.Companion) {
            val activity = target as JournalCoversActivity
            if (uri != null) {
                val data = Intent()
                data.putExtra("extra.cover.uri.local", uri.toString())
                activity.setResult(Activity.RESULT_OK, data)
                activity.finish()
            }
        }
    }

    /**
     * Kind 23 expects a cell grid as target and 24 a BooleanArray; any other kind expects the
     * MarkdownTable itself. The Int comes straight from the chosen helper.
     */
    override fun apply(row: TableRow, rowIndex: Int, dataRows: ArrayList<TableRow>, columnCount: Int): Int =
        when (kind) {
            23 -> MarkdownTable.else__2(target as Array<Array<TableCell?>>, row, rowIndex, dataRows, columnCount)
            24 -> MarkdownTable.final__2(target as BooleanArray, row, rowIndex, dataRows, columnCount)
            else -> MarkdownTable.case__2(target as MarkdownTable, row, rowIndex, dataRows, columnCount)
        }

    // Keeps rows whose document has a non-blank template for the model's category.
    override fun apply(obj: QueryRow?): Boolean {
        val row = obj as QueryRow
        val self = target as Model
        val rawValue = GridDiaryDatabase.database.getExistingDocument(row.key as String).properties
        val category = self.category
        // A null category gives -1. Any branch other than 1, 2 or 3 selects yearTemplate.
        val branch = category?.let { CategoryOrdinalMap.switchMap[it.ordinal] } ?: -1
        val key = when (branch) {
            1 -> "dayTemplate"
            2 -> "monthTemplate"
            3 -> "weekTemplate"
            else -> "yearTemplate"
        }
        // A null from stringOrNull or a blank template both drop the row.
        return BaseModel.Companion.stringOrNull(rawValue, key)?.let { !TextChecks.isBlank(it) } ?: false
    }
}
