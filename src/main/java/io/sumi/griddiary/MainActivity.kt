/*
 * Hosts the five tabs in a ViewPager2 that only the bottom navigation moves, starts sync and
 * conflict handling in onCreate, and shares one EntryStore with its fragments. A filter change
 * flows from the filter sheet through onFilterNavClosed into the store. It then goes as a
 * FilterChangeEvent over EventBus to filterListener, which refreshes the filter bar while the
 * screen is started. Journal picks from the two sheets open the entry editor.
 */
package io.sumi.griddiary

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import io.sumi.griddiary.view.TimelineFilterBarView
import io.sumi.griddiary.activity.EntryEditActivity
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Journal
import io.sumi.griddiary.fragment.bottomsheet.JournalChoicesFragment
import io.sumi.griddiary.fragment.bottomsheet.JournalSelectFragment
import com.couchbase.lite.Query
import io.sumi.griddiary.couchbase.ConflictHandler
import io.sumi.griddiary2.R
import io.sumi.gridkit.couchbase.ReplicationManager

/**
 * The main screen: the journal, timeline, calendar, explore and me tabs, picked in the bottom
 * navigation and shown in the pager. It keeps the entry filter that the timeline and the calendar
 * show.
 */
class MainActivity : BaseActivity(), NavigationBarView.OnItemSelectedListener, EntryStoreProvider,
    JournalChoicesFragment.JournalSelectionListener, JournalSelectFragment.JournalSelectListener, FilterNavListener {

    /**
     * These are static, so the last picked tab outlives this activity instance and is shared by
     * every instance.
     */
    companion object {
        /** The page of the tab last picked, and its menu item id. */
        @JvmField
        var currentTab: Int = 0

        @JvmField
        var currentTabId: Int = 0
    }

    /**
     * Set in onCreate before any tab is picked; reading it earlier throws.
     */
    lateinit var pager: ViewPager2
    /**
     * One store per activity instance: fragments reach it through getEntryStore, and
     * onFilterNavClosed writes its filter.
     */
    private val entryStore = EntryStore()

    override fun getEntryStore(): EntryStore = entryStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        pager = findViewById(R.id.viewPager)!!
        pager.adapter = MainTabsAdapter(this)
        // The tabs are picked in the bottom navigation only, so swiping between them is off.
        pager.isUserInputEnabled = false
        findViewById<BottomNavigationView>(R.id.tabs)!!.setOnItemSelectedListener(this)
        // Only the title and menu follow; the pager already starts at page 0, and currentTab is
        // not touched here.
        selectTab(0)
        // The sync runs while the main screen lives; its changes go to the screens listening.
        ReplicationManager(this, ReplicationListeners.registry.listenerSet)
        // Documents the sync brings into conflict are merged as they appear.
        ConflictHandler(this).let { handler ->
            handler.liveQuery = GridDiaryApp.instance.database.createAllDocumentsQuery()
                .apply { allDocsMode = Query.AllDocsMode.ONLY_CONFLICTS }
                .toLiveQuery().also { it.addChangeListener(handler); it.start() }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Any id not listed maps to page 4, the me tab.
        val page = when (item.itemId) {
            R.id.tabJournal -> 0
            R.id.tabTimeline -> 1
            R.id.tabCalendar -> 2
            R.id.tabExplore -> 3
            else -> 4
        }
        // false jumps to the page without the scroll animation.
        pager.setCurrentItem(page, false)
        currentTab = page
        currentTabId = item.itemId
        selectTab(page)
        // Returning true lets the navigation show the item as selected.
        return true
    }

    /** Shows the title of the tab on [page] and the menu of its fragment. */
    fun selectTab(page: Int) {
        // page is used as a menu index, so the menu's item order must match the pager's pages.
        title = findViewById<BottomNavigationView>(R.id.tabs)!!.menu.getItem(page).title
        invalidateOptionsMenu()
    }

    /** Shows the entry filter on the bar once it changes. */
    private val filterListener = object {
        @Subscribe
        fun onFilterChange(event: FilterChangeEvent) {
            // The view is looked up on each event and may be absent; runOnUiThread keeps the
            // refresh on the main thread whichever thread posted.
            runOnUiThread { findViewById<TimelineFilterBarView>(R.id.filters)?.refresh() }
        }
    }

    /** A journal picked in the journal choices sheet: opens its entry for the slot. */
    override fun onJournalSelected(journal: Journal?, slot: Entry.Slot) {
        // A null journal opens nothing.
        journal?.let { startActivity(EntryEditActivity.createIntent(this, it.id, slot)) }
    }

    /** A journal picked in the journal select sheet: opens it. */
    override fun onJournalSelected(journalId: String) {
        startActivity(EntryEditActivity.createIntent(this, journalId, null))
    }

    /** The timeline filter sheet changed the filter: the timeline and the bar show it. */
    override fun onFilterNavClosed() {
        // The filter comes from the activity-scoped view model and is written to the store before
        // the event goes out, so subscribers read the new params.
        entryStore.entryParams = ViewModelProvider(this).get(TimelineFilterTarget::class.java).toParams()
        EventBus.getDefault().post(FilterChangeEvent())
    }

    /** The journal tab's calendar card asks through this activity (ActivityUtils.requestCalendarPermission): it hears the answer. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is forwarded to the child fragments of every fragment the activity holds, one
        // level deep only.
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .forEach { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop: while the screen is stopped, filter events do not reach the bar.
        EventBus.getDefault().register(filterListener)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(filterListener)
    }
}
