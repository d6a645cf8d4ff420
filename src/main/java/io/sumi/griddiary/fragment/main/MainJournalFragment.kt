/*
 * Builds the main journal screen: a horizontal list of journals fed by a live JournalQuery, a date
 * and greeting header, a seven-day strip for the current week whose cells each query their own
 * day, and a pager of main widgets with tabs and an indicator strip. loadData wires the views,
 * starts the query and registers the EventBus subscriber, and onDestroyView unregisters it.
 * onViewCreated adds the database change listener and creates the guide preferences that onResume
 * and the journal rows read. Database changes refresh the week strip on the UI thread, while
 * EventBus events either move the widget pager or rebuild it.
 */
package io.sumi.griddiary.fragment.main

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.couchbase.lite.Database
import com.skydoves.balloon.Balloon
import io.github.inflationx.calligraphy3.TypefaceUtils
import io.intercom.android.sdk.Intercom
import io.sumi.griddiary.ActivityUtils
import io.sumi.griddiary.Analytics
import io.sumi.griddiary.BooleanPreference
import io.sumi.griddiary.BottomRoundedOutlineProvider
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.greenrobot.eventbus.EventBus
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.MainWidgetCurrentChangeEvent
import io.sumi.griddiary.MainWidgetIndicatorAdapter
import io.sumi.griddiary.MainWidgetPagerAdapter
import io.sumi.griddiary.MainWidgetPageTransformer
import io.sumi.griddiary.MainWidgetSettingChangeEvent
import io.sumi.griddiary.CoverLoadListener
import io.sumi.griddiary.JournalClickListener
import io.sumi.griddiary.Permission
import io.sumi.griddiary.RadiusOutlineProvider
import org.greenrobot.eventbus.Subscribe
import com.google.android.material.tabs.TabLayoutMediator
import io.sumi.griddiary.TooltipPosition
import io.sumi.griddiary.ViewUtils
import io.sumi.griddiary.WeekDayClickListener
import io.sumi.griddiary.WeekDayLoadCallback
import io.sumi.griddiary.WeekUtil
import io.sumi.griddiary.EntryQueryBuilder
import com.bumptech.glide.Glide
import io.sumi.griddiary.activity.main.MainWidgetSettingActivity
import io.sumi.griddiary.couchbase.models.Journal
import io.sumi.griddiary.couchbase.query.JournalQuery
import io.sumi.griddiary.fragment.bottomsheet.ButtonAlertFragment
import io.sumi.griddiary.types.json.JSONUtil
import io.sumi.griddiary2.R
import kotlinx.android.synthetic.main.fragment_main_journal.*
import kotlinx.android.synthetic.main.item_journal_list.view.*
import kotlinx.android.synthetic.main.item_week_day.view.*

class MainJournalFragment : MainBaseFragment(), ViewPager.OnPageChangeListener {

    // Backing list for JournalListAdapter, cleared and refilled on every query result.
    private val journals = mutableListOf<Journal>()
    private var journalAdapter: JournalListAdapter? = null
    // Holds only the most recently shown tooltip, and onPause dismisses just this one.
    var tooltip: Balloon? = null
    // First journal row that showed the open-journal tooltip, so onResume can show it there again.
    private var openJournalAnchor: View? = null
    // Set in onViewCreated; onResume and row binding read it, so both must run after that point or
    // the lateinit access throws.
    private lateinit var guidePref: BooleanPreference
    lateinit var guideJournalEditPref: BooleanPreference
    // Limits the index error alert to one per fragment instance, because every week cell whose
    // query fails calls showDatabaseIndexError.
    private var dbIndexErrorShown = false
    // Kept so a rebuild can unregister the previous callback before registering a new one.
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    // One instance, so the object added in onViewCreated is the same one removed in onDestroyView.
    private val changeListener = WeekDaysChangeListener()

    override fun loadData() {
        mainJournalList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val space = resources.getDimensionPixelSize(R.dimen.main_journal_item_space)
        mainJournalList.addItemDecoration(TabSpaceDecoration(space))
        journalAdapter = JournalListAdapter()
        mainJournalList.adapter = journalAdapter
        mainJournalList.setEmptyView(emptyJournal)

        val metrics = resources
        val topRadius = metrics.getDimension(R.dimen.main_journal_item_radius_small)
        val bottomRadius = metrics.getDimension(R.dimen.main_journal_item_radius)

        val innerView = emptyJournal.findViewById<View>(R.id.innerView)
        val outerView = emptyJournal
        // Same outline setup as each journal row in onBindViewHolder, so the empty placeholder has
        // the shape of a row.
        innerView.outlineProvider = RadiusOutlineProvider(topRadius)
        // Clipping to the outline is applied only on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            innerView.clipToOutline = true
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            outerView.outlineProvider = BottomRoundedOutlineProvider(bottomRadius)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            outerView.clipToOutline = true
        }

        outerView.setOnClickListener(LimitCheckClickListener(outerView))
        val now = DateTime().toLocalDateTime()
        // Uses the locale's full date format and falls back to a fixed day-name, day, month, year
        // pattern if formatting throws.
        today.text = try {
            now.toString(DateTimeFormat.fullDate())
        } catch (e: Throwable) {
            now.toString(DateTimeFormat.forPattern("EEEE, dd MMMM yyyy"))
        }

        // Map the current hour onto the hour of the matching greeting slot
        val greetValue = now.hourOfDay
        // Worked values: hour 2 gives 4, hour 9 gives 11, hour 12 gives 13, and hours 0, 22 and 23
        // fall to the else branch and give 24.
        val hour = when {
            greetValue in 1..3 -> 4
            greetValue in 4..6 -> 7
            greetValue in 7..10 -> 11
            greetValue in 11..12 -> 13
            greetValue in 13..17 -> 18
            greetValue in 18..21 -> 22
            else -> 24
        }
        // Each greeting group whose hour equals the slot sets a random line from its contents, so
        // if several groups match, the last one wins. A null result leaves the greeting unchanged,
        // and a matching group must have non-empty contents because random() on an empty range
        // throws.
        JSONUtil(today.context).loadGreetingsFromAsset()?.forEach {
            if (hour == it.hour) {
                val index = it.contents.indices.random()
                greeting.text = it.contents[index]
            }
        }

        val weekSlot = WeekUtil.weekSlotOf(DateTime())
        weekTitle.text = getString(R.string.main_week_title, weekSlot.week)

        weekDays.run {
            // Seven columns, so the seven day cells form a single row.
            layoutManager = GridLayoutManager(context, 7)
            adapter = WeekDaysAdapter()
        }

        setupMainWidgets()

        val journalQuery = JournalQuery(lifecycle, null)
        journalQuery.listener = object : JournalQuery.ResultCallback {
            override fun onResult(result: ArrayList<Journal>) {
                journals.clear()
                journals.addAll(result)
                // post runs the refresh on the list's UI thread, because the result callback may
                // not arrive there.
                mainJournalList.post(object : Runnable {
                    override fun run() {
                        mainJournalList.adapter?.notifyDataSetChanged()
                    }
                })
            }
        }
        journalQuery.start()

        buttonMoreJournals.setOnClickListener(JournalMenuClickListener(buttonMoreJournals, this))

        if (ViewUtils.isPermissionGranted(Permission.CALENDAR, context!!)) {
            activity?.let {
                if (ActivityUtils.isAlive(it)) {
                    activity?.let { activity ->
                        ActivityUtils.requestPermissions(activity)
                    }
                }
            }
        }

        // Paired with the unregister in onDestroyView; loadData must run once per view, since
        // EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(mainWidgetListener)
    }

    // Called from loadData and again whenever widget settings change, so each call installs a
    // fresh pager adapter, indicator adapter and tab mediator.
    private fun setupMainWidgets() {
        // Without this, a rebuilt pager would deliver onPageSelected to both the old and the new
        // callback.
        pageChangeCallback?.let {
            mainWidgetPager.unregisterOnPageChangeCallback(it)
        }

        val pagerAdapter = MainWidgetPagerAdapter(this).also { adapter ->
            adapter.listener = object : MainWidgetPagerAdapter.Listener {
                // The listener clears itself, so the indicator's visibility is decided only on the
                // first change: itemCount 0 or 1 hides it, while 3 shows it.
                override fun onChanged() {
                    adapter.listener = null
                    if (adapter.itemCount <= 1) {
                        mainWidgetIndicator.visibility = View.GONE
                    } else {
                        mainWidgetIndicator.visibility = View.VISIBLE
                    }
                }
            }
        }
        mainWidgetIndicator.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter =
                MainWidgetIndicatorAdapter(this@MainJournalFragment)
        }
        mainWidgetPager.adapter = pagerAdapter
        mainWidgetPager.setPageTransformer(MainWidgetPageTransformer())

        val mediator =
            TabLayoutMediator(mainWidgetTabs, mainWidgetPager, JournalTabSelectedListener)
        mediator.attach()

        val changeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val indicatorAdapter = mainWidgetIndicator.adapter
                val pagerAdapter = mainWidgetPager.adapter
                if (pagerAdapter is MainWidgetPagerAdapter && indicatorAdapter is MainWidgetIndicatorAdapter) {
                    // Converts the pager index into the widget's own position before selecting it
                    // in the indicator; positionOf in mainWidgetListener performs the reverse
                    // mapping.
                    indicatorAdapter.select(pagerAdapter.items[position].position)
                }

            }
        }
        mainWidgetPager.registerOnPageChangeCallback(changeCallback)
        pageChangeCallback = changeCallback
    }

    // The edit tooltip appears only once the open-journal guide has been clicked and the edit
    // guide has not. The open-journal tooltip reappears only while that guide is still unclicked,
    // so the two conditions exclude each other.
    override fun onResume() {
        super.onResume()
        if (guidePref.get(false)) {
            if (!guideJournalEditPref.get(false)) {
                tooltip = ActivityUtils.showTooltip(
                    buttonMoreJournals,
                    this,
                    R.string.tooltip_edit_journal,
                    TooltipPosition.RIGHT,
                    0.6f,
                    0.5f,
                    TypefaceUtils.load(
                        buttonMoreJournals.context.assets,
                        "fonts/MuseoSansRounded-700.otf"
                    )
                )
            }
        }
        // takeUnless yields null once the guide preference is true, which skips the reshow.
        openJournalAnchor?.takeUnless { guidePref.get(false) }?.let {
            tooltip = ViewUtils.showTooltip(it, this, R.string.tooltip_open_journal)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        TODO("not implemented")
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        TODO("not implemented")
    }

    override fun onPageSelected(position: Int) {
        TODO("not implemented")
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The inflated menu supplies actionMore, which onOptionsItemSelected handles.
        inflater.inflate(R.menu.fragment_main_journal,menu)
        super.onCreateOptionsMenu(menu, inflater)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_main_journal,container,false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener added in onViewCreated, so database changes stop reaching a
        // destroyed view.
        GridDiaryApp.instance.database.removeChangeListener(changeListener)
        EventBus.getDefault().unregister(mainWidgetListener)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionMore -> {
                startActivity(Intent(context, MainWidgetSettingActivity::class.java))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismisses only the tooltip held in the field.
        tooltip?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call, onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true)
        GridDiaryApp.instance.database.addChangeListener(changeListener)
        guidePref = BooleanPreference(view.context, "diary.guide.journal.clicked")
        guideJournalEditPref = BooleanPreference(context, "diary.guide.journal.edit.clicked")
    }


    // Plain holder; the rows are read through synthetic view accessors on itemView.
    inner class JournalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class JournalListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return journals.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return JournalViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_journal_list,parent,false))
        }

        /**
         * Rebinds the title, cover, outline, click target and first-row tooltip on every bind,
         * because holders are recycled between journals.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val journal = journals[position]
            val itemView = (holder as JournalViewHolder).itemView
            itemView.title.text = journal.title

            // The cover content is turned into a byte array and loaded by Glide as a bitmap into
            // the cover view, with CoverLoadListener attached to the request.
            journal.cover?.let { cover ->
                val stream = Analytics.toStream(cover.content)
                val options = stream.toByteArray()
                val builder = Glide.with(itemView.context)
                    .asBitmap()
                    .load(options)
                builder.listener(CoverLoadListener(itemView))
                builder.into(itemView.cover)
            } ?: run {
                // A recycled row of a journal with no cover shows the default cover, not the last
                // journal's.
                Glide.with(itemView.context).clear(itemView.cover)
                itemView.cover.setImageResource(R.drawable.gp_default_cover)
            }

            val metrics = resources
            val topRadius = metrics.getDimension(R.dimen.main_journal_item_radius_small)
            val bottomRadius = metrics.getDimension(R.dimen.main_journal_item_radius)

            val innerView = itemView.innerView
            val outerView = itemView.outerView
            innerView.outlineProvider = RadiusOutlineProvider(topRadius)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                innerView.clipToOutline = true
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                outerView.outlineProvider = BottomRoundedOutlineProvider(bottomRadius)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                outerView.clipToOutline = true
            }

            // The listener receives this row's journal, so a recycled row always opens the journal
            // it currently shows.
            itemView.setOnClickListener(JournalClickListener(itemView, this, journal))

            // Only the first row carries the open-journal tooltip, until the guide preference
            // becomes true.
            if (position == 0) {
                if (!guidePref.get(false)) {
                    tooltip = ViewUtils.showTooltip(itemView, this@MainJournalFragment, R.string.tooltip_open_journal)
                    openJournalAnchor = itemView
                }
            }
        }
    }

    inner class WeekDaysAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            // Fixed at seven cells, one for each day of the week.
            return 7
        }

        /**
         * Steps back one day at a time from today until the day of week equals
         * WeekUtil.currentWeek(), then offsets by position. Using Joda's Monday=1 numbering, with
         * a start day of 1 and today a Thursday (4), it steps back three days and position 3 is
         * today. Because the start lies within the last six days, exactly one cell matches today's
         * day of week. WeekUtil.currentWeek() must return 1 to 7, or the loop never ends.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val today = DateTime()
            val week = today.dayOfWeek

            var start = DateTime()
            while (start.dayOfWeek != WeekUtil.currentWeek()) {
                start = start.minusDays(1)
            }
            val dateTime = start.plusDays(position)
            (holder as WeekDayViewHolder).itemView.weekContent.text = "${dateTime.dayOfMonth}"
            val current = dateTime.dayOfWeek == week

            holder.itemView.weekTitle.text = ViewUtils.weekTitle(dateTime, holder.itemView.context)
            holder.itemView.weekTitle.isActivated = current

            // Each cell runs its own async query for its day; if building or starting the query
            // throws, the error is logged to Intercom and Analytics and the alert is shown.
            try {
                val query = EntryQueryBuilder(GridDiaryApp.instance.database)
                    .build(ViewUtils.dayQuery(dateTime))
                query.runAsync(WeekDayLoadCallback(holder, current))
            } catch (e: Throwable) {
                Intercom.client().logEvent("COUCHBASE_DB_INDEX_ERROR")
                Analytics.logEvent(GridDiaryApp.instance, "COUCHBASE_DB_INDEX_ERROR", null, "COUCHBASE_DB_INDEX_ERROR", null)
                showDatabaseIndexError()
            }

            // The click listener receives this cell's date.
            holder.itemView.setOnClickListener(WeekDayClickListener(this, dateTime))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = layoutInflater.inflate(R.layout.item_week_day, parent, false)

            return WeekDayViewHolder(itemView)
        }

    }

    // Shows the rebuild-index alert at most once, using dbIndexErrorShown as the guard.
    private fun showDatabaseIndexError() {
        if (!dbIndexErrorShown) {
            dbIndexErrorShown = true
            val fragment =
                ButtonAlertFragment.Companion(null).newInstance(
                    "action.rebuild.index",
                    getString(R.string.db_error_title),
                    getString(R.string.db_index_error_message),
                    getString(R.string.db_index_error_rebuild), null, null
                )
            // Shown through childFragmentManager, so the alert belongs to this fragment.
            fragment.show(childFragmentManager, fragment.tag)
        }
    }

    inner class WeekDayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class WeekDaysChangeListener : Database.ChangeListener {

        /**
         * Couchbase may call this off the main thread, so the refresh is posted to the UI thread.
         * Once detached, activity is null and nothing runs, and weekDays may be null after the
         * view is gone.
         */
        override fun changed(event: Database.ChangeEvent?) {
            activity?.runOnUiThread(object : Runnable {
                override fun run() {
                    weekDays?.adapter?.notifyDataSetChanged()
                }
            })
        }
    }

    companion object {

        /**
         * Attaches an empty arguments bundle.
         */
        fun newInstance(): MainJournalFragment {
            val fragment = MainJournalFragment()
            fragment.arguments = Bundle()

            return fragment
        }
    }

    // Initialised at construction, so it exists before loadData registers it with EventBus.
    private val mainWidgetListener = object {

        @Subscribe
        fun onMainWidgetCurrentChange(event: MainWidgetCurrentChangeEvent) {
            val pagerAdapter = mainWidgetPager.adapter
            if (pagerAdapter is MainWidgetPagerAdapter) {
                // positionOf maps the event's widget position back to a pager index.
                mainWidgetPager.setCurrentItem(pagerAdapter.positionOf(event.position))
            }
        }

        @Subscribe
        fun onMainWidgetSettingChange(event: MainWidgetSettingChangeEvent) {
            // Fully rebuilds the widget pager, so changed settings take effect.
            setupMainWidgets()
        }
    }
}
