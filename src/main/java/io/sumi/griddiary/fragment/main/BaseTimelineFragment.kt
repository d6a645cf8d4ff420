/*
 * Shows diary entries as a live-updating list, either as a timeline built from filter parameters
 * or as search results when query mode is on. onViewCreated reads query mode from the arguments,
 * and loadData then adds the empty view, creates the subclass adapter, starts the live query and
 * registers the filter and scroll listeners. Each change event from the live query is posted to
 * the UI thread, where it replaces rows, refreshes the adapter and updates the floating year
 * header. applySearch and filter events stop and restart the query, and every view lookup goes
 * through a cache that onDestroyView clears.
 */
package io.sumi.griddiary.fragment.main

import android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.couchbase.lite.LiveQuery
import com.couchbase.lite.Query
import com.couchbase.lite.QueryEnumerator
import com.github.ybq.android.spinkit.SpinKitView
import io.intercom.android.sdk.Intercom
import io.sumi.griddiary.Analytics
import androidx.core.content.ContextCompat
import io.sumi.griddiary.DividerDecorator
import io.sumi.griddiary.EntryParams
import io.sumi.griddiary.EntryQueryBuilder
import io.sumi.griddiary.EntryStoreProvider
import org.greenrobot.eventbus.EventBus
import io.sumi.griddiary.FilterChangeEvent
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.MainActivity
import io.sumi.griddiary.SearchQueryBuilder
import org.greenrobot.eventbus.Subscribe
import com.google.gson.Gson
import io.sumi.gridkit.view.EmptyRecyclerView

abstract class BaseTimelineFragment : MainBaseFragment(), LiveQuery.ChangeListener {

	lateinit var adapter: RecyclerView.Adapter<ItemViewHolder>
	var searchText: String? = null
	/**
	 * Latest result of the live query, replaced on each change event and reset to null by
	 * applySearch; updateYearHeader does nothing while it is null.
	 */
	var rows: QueryEnumerator? = null
	/**
	 * Set from the "extra.query" argument and false when that key is absent; when true, no query
	 * runs until searchText holds non-blank text.
	 */
	var queryMode = false
	var currentYear: Int = 0
	val filterListener = FilterListener()
	var liveQuery: LiveQuery? = null

	// Views already looked up by id, cleared when the view is destroyed
	private var viewCache: HashMap<Int, View?>? = null

	abstract fun createAdapter(): RecyclerView.Adapter<BaseTimelineFragment.ItemViewHolder>

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val activity = activity
		if (activity != null) {
			// The options menu is only enabled when the host activity is a MainActivity.
			setHasOptionsMenu(activity is MainActivity)
		}
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(
			io.sumi.griddiary2.R.menu.fragment_main_timeline,
			menu
		)
		super.onCreateOptionsMenu(menu, inflater)
	}

	override fun shouldShowFilter(): Boolean {
		return true
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(
			io.sumi.griddiary2.R.layout.fragment_main_timeline,
			container, false
		)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// The query and the EventBus registration are only set up in loadData, so they are torn
		// down only once data was loaded.
		if (isDataLoaded) {
			stopQuery()
			EventBus.getDefault().unregister(filterListener)
		}
		// Cleared so lookups after the view is recreated do not return views from the destroyed
		// hierarchy.
		clearViewCache()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val args = arguments
		if (args != null && args.containsKey("extra.query")) {
			queryMode = args.getBoolean("extra.query")
		}
	}

	override fun clearViewCache() {
		viewCache?.clear()
	}

	override fun onResume() {
		super.onResume()
		Intercom.client().logEvent("viewTimeline")
		Analytics.logEvent(GridDiaryApp.instance, "viewTimeline", null, "viewTimeline", null)
	}

	private fun showTimeline() {
		val spinKit = findViewCached<View>(io.sumi.griddiary2.R.id.loading) as SpinKitView
		spinKit.visibility = GONE

		val container = findViewCached<View>(io.sumi.griddiary2.R.id.timelineContainer) as FrameLayout
		container.visibility = VISIBLE
	}

	override fun loadData() {
		// Inflated against the container with attachToRoot false, then added explicitly and also
		// handed to the list as its empty view.
		val empty =
			layoutInflater.inflate(
				getEmptyResId(),
				findViewCached<View>(io.sumi.griddiary2.R.id.timelineContainer) as FrameLayout,
				false
			)
		(findViewCached<View>(io.sumi.griddiary2.R.id.timelineContainer) as FrameLayout).addView(empty)
		// In search mode with no text yet, startLiveQuery creates no query and changed never
		// fires, so the spinner is hidden here instead.
		if (queryMode) {
			showTimeline()
		}
		adapter = createAdapter()
		(findViewCached<View>(R.id.list) as EmptyRecyclerView).adapter = adapter
		(findViewCached<View>(R.id.list) as EmptyRecyclerView).setEmptyView(empty)
		DividerDecorator.addDivider(
			findViewCached<View>(R.id.list) as EmptyRecyclerView,
			io.sumi.griddiary2.R.color.line_divider
		)
		startLiveQuery()
		EventBus.getDefault().register(filterListener)
		(findViewCached<View>(R.id.list) as EmptyRecyclerView).addOnScrollListener(ScrollListener())
	}

	private fun getEmptyResId(): Int {
		return if (queryMode) io.sumi.griddiary2.R.layout.empty_result else io.sumi.griddiary2.R.layout.empty_diary
	}

	fun startLiveQuery() {
		val query: Query
		if (queryMode) {
			val searchText = searchText
			// Blank search text returns before a query exists, leaving liveQuery null and the list
			// empty.
			if (searchText != null && !searchText.isBlank()) {
				query = SearchQueryBuilder(GridDiaryApp.instance.database)
					.build(searchText, null)
			} else {
				return
			}
		} else {
			var params: EntryParams? = null
			// A JSON filter in the arguments takes precedence over the host activity's entry
			// store; params stays null if neither source provides one.
			if (arguments != null && arguments!!.containsKey("extras.filter")) {
				val filterJson = arguments?.getString("extras.filter")
				params = Gson().fromJson<EntryParams>(
					filterJson,
					EntryParams::class.java
				)
			} else {
				val activity = activity
				if (activity is EntryStoreProvider) {
					params = activity.getEntryStore().entryParams
				}
			}
			// A set filter gives the floating year header the bg1 background.
			if (params != null && params.filter != null) {
				val yearTitle = findViewCached<View>(io.sumi.griddiary2.R.id.yearHeaderFloat) as TextView
				yearTitle.setBackgroundColor(
					ContextCompat.getColor(
						findViewCached<View>(
							io.sumi.griddiary2.R.id.yearHeaderFloat
						)!!.context, io.sumi.griddiary2.R.color.bg1
					)
				)
			}
			query = EntryQueryBuilder(GridDiaryApp.instance.database).build(params)
		}
		// The listener is attached before start so the first result set is delivered to changed.
		liveQuery = query.toLiveQuery()
		liveQuery?.addChangeListener(this)
		liveQuery?.start()
	}

	fun stopQuery() {
		// Does nothing when no query is running, so it can be called before startLiveQuery or
		// twice in a row.
		if (liveQuery != null) {
			liveQuery!!.stop()
			liveQuery!!.removeChangeListener(this)
			liveQuery = null
		}
	}

	override fun changed(event: LiveQuery.ChangeEvent) {
		val activity = activity
		// Work is posted to the UI thread before touching views or the adapter; it is skipped if
		// the fragment has no activity or its view is gone.
		activity?.runOnUiThread {
			if (view == null) return@runOnUiThread
			showTimeline()
			rows = event.rows
			adapter.notifyDataSetChanged()
			updateYearHeader()
		}
	}

	@Suppress("UNCHECKED_CAST")
	fun <V : View> findViewCached(id: Int): V? {
		// The cache map is created on first use.
		val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
		var cached = cache[id]
		// A null entry counts as a miss, so ids not found earlier are looked up again; with no
		// fragment view the result is null.
		if (cached == null) {
			val root = view ?: return null
			cached = root.findViewById<View>(id)
			cache[id] = cached
		}
		return cached as V?
	}

	fun applySearch(q: String) {
		searchText = q
		// Old results are cleared and the list refreshed before the new query runs, so stale rows
		// are not shown in the meantime.
		rows = null
		(findViewCached<View>(R.id.list) as EmptyRecyclerView)
			.adapter
			?.notifyDataSetChanged()
		stopQuery()
		startLiveQuery()
	}

	class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

	inner class ScrollListener : RecyclerView.OnScrollListener() {
		override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
			super.onScrolled(recyclerView, dx, dy)
			updateYearHeader()
		}
	}

	inner class FilterListener {
		@Subscribe
		fun onFilterChange(event: FilterChangeEvent) {
			// A timeline whose filter is fixed by its arguments keeps its query; only the filter
			// visibility is updated.
			if (arguments == null || !arguments!!.containsKey("extras.filter")) {
				stopQuery()
				startLiveQuery()
			}
			updateFilterVisibility()
		}
	}

	// Shows the year of the first visible row in the floating header
	fun updateYearHeader() {
		val rows = rows ?: return
		val manager = (findViewCached<View>(R.id.list) as EmptyRecyclerView)
			.layoutManager as LinearLayoutManager
		val first = manager.findFirstVisibleItemPosition()
		// For example, an empty list gives position -1, so the header is hidden.
		if (first < 0 || first >= rows.getCount()) {
			(findViewCached<View>(io.sumi.griddiary2.R.id.yearHeaderFloat) as TextView).visibility =
				GONE
		} else {
			// The row key is read as a list whose second element is the year as an Int.
			val year = (rows.getRow(first)
				.key as List<*>)[1] as Int
			// The header text and visibility are only set when the year differs from currentYear.
			if (year != currentYear) {
				val yearTitle = findViewCached<View>(
					io.sumi.griddiary2.R.id.yearHeaderFloat
				) as TextView
				yearTitle.visibility = VISIBLE
				yearTitle.text = Integer.toString(year)
			}
		}
	}
}
