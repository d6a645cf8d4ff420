/*
 * Loads tags from a grouped tag view, sets each tag's entry count from its row, sorts them by the
 * current tag sort setting and reports them through the callback. start installs the rows listener
 * and registers an EventBus subscriber for TagSortChangedEvent, and stop removes it. Both paths
 * end in sortTags, which works on the single shared tags list, so callers receive the same
 * ArrayList each time.
 */
package io.sumi.griddiary.couchbase.query

import androidx.lifecycle.Lifecycle
import com.couchbase.lite.Query
import com.couchbase.lite.QueryEnumerator
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.TagCreatedAtAscendingComparator
import io.sumi.griddiary.TagCreatedAtDescendingComparator
import io.sumi.griddiary.TagEntryCountAscendingComparator
import io.sumi.griddiary.TagEntryCountDescendingComparator
import io.sumi.griddiary.TagSortChangedEvent
import io.sumi.griddiary.TagTitleAscendingComparator
import io.sumi.griddiary.TagTitleDescendingComparator
import io.sumi.griddiary.TagViews
import io.sumi.griddiary.couchbase.models.Tag
import io.sumi.griddiary.types.ItemSortConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TagQuery(lifecycle: Lifecycle?) : BaseQuery(lifecycle) {

    interface ResultCallback {
        fun onResult(tags: ArrayList<Tag>)
    }

    private val tags = ArrayList<Tag>()

    var listener: ResultCallback? = null

    override fun createQuery(): Query {
        return TagViews(GridDiaryApp.instance.database, Companion.TYPE).getView()
            .createQuery()
            .also { it.groupLevel = 1 }
    }

    override fun start() {
        rowsListener = object : RowsListener {
            override fun onRowsChanged(enumerator: QueryEnumerator) {
                tags.clear()

                for (row in enumerator) {
                    // A missing document id gives null and skips the row; element 3 of the row
                    // value must be an Int entry count.
                    GridDiaryApp.instance.database.getExistingDocument(
                        row.key as String
                    )?.let { Tag.fromRow(it.properties) }?.let { tag ->
                        tag.entryCount = row.value.let { (it as List<*>)[3] as Int }
                        tags.add(tag)
                    }
                }

                sortTags(this@TagQuery)
            }
        }

        super.start()

        EventBus.getDefault().register(sortListener)
    }

    private val sortListener = TagSortListener()

    /**
     * Re-sorts the tags when the sort order changes.
     *
     */
    inner class TagSortListener {
        @Subscribe
        fun onSortChange(event: TagSortChangedEvent) {
            sortTags(this@TagQuery)
        }
    }

    /**
     * Stops the query and unregisters the sort listener.
     *
     */
    override fun stop() {
        super.stop()
        EventBus.getDefault().unregister(sortListener)
    }

    companion object {
        private const val TYPE = 2

        /**
         * Reads the sort setting afresh on every call and picks one of six comparators: ASC
         * chooses an ascending one and any other direction a descending one; TITLE and CREATED_AT
         * pick those fields and any other source falls back to entry count. For example, ASC with
         * CREATED_AT gives TagCreatedAtAscendingComparator. with(query) lets the companion reach
         * the instance's private tags and listener.
         */
        private fun sortTags(query: TagQuery) {
            with (query) {
                val sortConfig = ItemSortConfig.TAG()

                val comparator = when (sortConfig.direction) {
                    ItemSortConfig.SortDirection.ASC ->
                        when (sortConfig.source) {
                            ItemSortConfig.SortSource.TITLE -> TagTitleAscendingComparator<Tag>()
                            ItemSortConfig.SortSource.CREATED_AT -> TagCreatedAtAscendingComparator<Tag>()
                            else -> TagEntryCountAscendingComparator<Tag>()
                        }
                    else ->
                        when (sortConfig.source) {
                            ItemSortConfig.SortSource.TITLE -> TagTitleDescendingComparator<Tag>()
                            ItemSortConfig.SortSource.CREATED_AT -> TagCreatedAtDescendingComparator<Tag>()
                            else -> TagEntryCountDescendingComparator<Tag>()
                        }
                }.takeIf { tags.size > 1 }

                // With zero or one tag the comparator is null and no sort runs, yet the listener
                // is still called, even with an empty list.
                comparator?.let { tags.sortWith(it) }

                listener?.onResult(tags)
            }
        }
    }
}
