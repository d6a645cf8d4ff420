/*
 * Runs a grouped journal view query, optionally narrowed to one category, and turns each row into
 * a Journal whose entry count comes from the row value. The rows listener set in start rebuilds
 * one shared list, leaves out journals mid-encryption or mid-decryption, sorts it and hands it to
 * the listener. An EventBus subscriber registered in start and removed in stop re-sorts that same
 * list on each EmptyPlaceholder event. Callers always get the same ArrayList instance, which is
 * cleared and refilled on the next change.
 */
package io.sumi.griddiary.couchbase.query

import androidx.lifecycle.Lifecycle
import com.couchbase.lite.Predicate
import com.couchbase.lite.Query
import com.couchbase.lite.QueryEnumerator
import com.couchbase.lite.QueryRow
import io.sumi.griddiary.EmptyPlaceholder
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.JournalViews
import io.sumi.griddiary.couchbase.models.EncryptionStatus
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Journal
import io.sumi.griddiary.JournalSorting
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class JournalQuery(
    lifecycle: Lifecycle?,
    private val category: Entry.Slot.Category?
) : BaseQuery(lifecycle) {

    interface ResultCallback {
        fun onResult(journals: ArrayList<Journal>)
    }

    private val journals = ArrayList<Journal>()

    var listener: ResultCallback? = null

    override fun createQuery(): Query {
        return JournalViews(GridDiaryApp.instance.database, TYPE).getView()
            .createQuery().also {
                // Groups rows at the first key level, so each row stands for one journal whose key
                // is the document id read in start.
                it.groupLevel = 1
                if (category != null) {
                    // Keeps a row only when element 1 of its value list is a String equal to the
                    // category name; a non-String there yields null and the row is dropped.
                    it.postFilter = Predicate<QueryRow> { row ->
                        ((row.value as List<*>)[1] as? String) == category.name
                    }
                }
            }
    }

    override fun start() {
        rowsListener = object : RowsListener {
            override fun onRowsChanged(enumerator: QueryEnumerator) {
                journals.clear()

                // A row whose document id no longer exists gets null from getExistingDocument and
                // is skipped.
                for (row in enumerator) {
                    GridDiaryApp.instance.database.getExistingDocument(
                        row.key as String
                    )?.let { Journal.fromRow(it.properties) }?.let { journal ->
                        when (journal.encryptionStatus) {
                            // Journals still being encrypted or decrypted are left out of the
                            // list.
                            EncryptionStatus.ENCRYPTING, EncryptionStatus.DECRYPTING -> {
                            }
                            else -> {
                                // Element 3 of the grouped row value holds the entry count and
                                // must be an Int.
                                journal.entryCount = row.value.let {
                                    (it as List<*>)[3] as Int
                                }
                                journals.add(journal)
                            }
                        }
                    }
                }

                JournalSorting.sortJournals(journals)
                listener?.onResult(this@JournalQuery.journals)
            }
        }

        super.start()

        EventBus.getDefault().register(sortListener)
    }

    /**
     * Stops the query and unregisters the sort listener.
     *
     */
    override fun stop() {
        super.stop()
        EventBus.getDefault().unregister(sortListener)
    }

    /**
     * Re-sorts the journals when the sort order changes.
     *
     */
    inner class SortEventListener {
        @Subscribe
        fun onSortChange(event: EmptyPlaceholder) {
            JournalSorting.sortJournals(journals)
            listener?.onResult(journals)
        }
    }
    private val sortListener = SortEventListener()

    companion object {
        private const val TYPE = 1
    }
}
