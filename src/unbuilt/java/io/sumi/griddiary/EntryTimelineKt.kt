/*
 * Builds a Compose timeline that shows entries from a Couchbase Lite live query. When the search
 * text is blank, a filter-based query is used; otherwise a view-based search query is used. The
 * query is remembered against the filter, text and mode. Its listeners are built from remembered
 * state and attached through a DisposableEffect keyed on that query. Rows read from slotState go
 * into a LazyColumn with optional overlay content, or an empty state is shown.
 */
package io.sumi.griddiary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.couchbase.lite.Database
import com.couchbase.lite.LiveQuery
import com.couchbase.lite.Query
import com.couchbase.lite.QueryRow
import io.sumi.griddiary.couchbase.models.Entry
import java.util.Locale

@Composable
fun TimelineSearch(
    modifier: Modifier,
    timelineFilterState: MutableState<ModeFilter>,
    searchText: String,
    isSearchMode: Boolean = false,
    timelineSelectMode: MutableState<ModeFilter>,
    timelineSelectState: TimelineSelectState,
    content: (@Composable BoxScope.() -> Unit)?,
    slot: Entry.Slot? = null,
    listContent: EntryItemContent
) {
    // Reading the state here subscribes this composable to filter changes, and the value also keys
    // the remembered query.
    val activityState = timelineFilterState.value
    // Starts as null, so the empty state shows until rows are stored here.
    val slotState = remember { mutableStateOf<List<Any?>?>(null) }

    // Rebuilt only when the filter, text or mode changes. It yields null in search mode with blank
    // text.
    val query = remember(activityState, searchText, isSearchMode) {
        var query: Query? = null
        // In search mode nothing is listed until some text is entered
        if (!isSearchMode || searchText.isNotBlank()) {
            val searchText2 = searchText
            if (searchText2.isBlank()) {
                // Blank text outside search mode lists entries by the current filter alone.
                query = ImageFileHelper(database).queryFor(activityState)
            } else {
                val helper = EntrySearchHelper(database)
                val viewName = "entry-by-slot-search-" + SearchConfig.viewSuffix
                val view = database.getView(viewName)
                // The map is installed only once per view. The view name carries
                // SearchConfig.viewSuffix, so each suffix gets its own view.
                if (view.map == null) {
                    val version = "2.2"
                    val mapper = EntrySearchMapper(helper, 0)
                    view.setMap(mapper, version!!)
                }
                query = view.createQuery()

                var searchText3 = searchText2
                val locale = Locale.getDefault()
                // The default locale is used, and surrounding spaces are dropped, so " tea "
                // reaches the post-filter as "TEA".
                val upperCase: String = searchText3.toUpperCase(locale)
                searchText3 = (upperCase as CharSequence).trim().toString()
                query!!.setPostFilter(io.sentry.android.core.KindPredicate(searchText3, 5))
                query.setDescending(true)
            }
        }
        // Applies descending order to whichever query was built; a null query stays null.
        query?.setDescending(true)
        query?.toLiveQuery()
    }

    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Recreated with each new query, so the listener holds the current query object.
    val queryListener: LiveQuery.ChangeListener = remember(query) {
        TimelineRowsListener(scope, slot, slotState, query, listState)
    }
    // Not keyed, so it is created once for the life of this composable.
    val dbListener: Database.ChangeListener = remember {
        Action3(
            timelineSelectState,
            1
        )
    }
    // When the query object changes, the previous effect is disposed and a new one runs.
    DisposableEffect(query, QueryListenerEffect(6, dbListener, query, queryListener))

    val rows = slotState.value
    // Null rows count as zero.
    if ((rows?.size ?: 0) > 0) {
        Box(modifier) {
            EntryListContent(Modifier.fillMaxSize(), listState, rows, listContent)
            // Drawn after the list in the same Box, so it sits on top of it.
            content?.invoke(this)
        }
    } else {
        // Uses the search variant when text is entered or search mode is on.
        TimelineEmptyState(modifier, searchText.isNotBlank() || isSearchMode)
    }
}
@Composable
fun EntryListContent(
    modifier: Modifier,
    state: LazyListState,
    list: List<Any?>?,
    content: EntryItemContent
) {
    // A null list gives zero items.
    val count = list?.let { list.size } ?: 0
    LazyColumn(
        modifier = modifier,
        state = state,
        content = EntryListItems(count, 1, list, state, content)
    )
}
@Composable
fun CountLabel(integer_: Int?) {
    // A null count shows an empty label.
    val integer = (integer_?.toString() ?: "")
    Text(
        integer,
        Modifier.fillMaxWidth()
            .background(ThemeColors.current().headerBackground)
            .padding(horizontal = 20.dp, vertical = 8.dp)
    )
}
/**
 * The key must be a list with an Int at index 1, so key [x, 3] gives 3. A null row gives null, and
 * any other key shape throws.
 */
fun slotFromRow(row: QueryRow?): Int? =  row?.let {
    val key = row.key
    val list = key as List<Any>
    val integer = list[1] as Int
    integer
}
