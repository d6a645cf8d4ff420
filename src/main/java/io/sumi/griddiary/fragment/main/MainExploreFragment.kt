/*
 * Builds the explore screen: a search field, five clickable section headers and four short lists
 * of stickers, tags, titles and years, all fed by Couchbase Lite live queries. setupViews wires
 * the views and then creates six StatQuery objects. Each one builds a database view, turns its
 * query into a LiveQuery, registers itself as change listener and lifecycle observer, and starts
 * the query. Each change callback parses its rows into the fragment's shared collections and,
 * while the fragment has an activity, posts a refresher to the UI thread. The adapters read those
 * shared collections directly, and every query stops itself when the fragment is destroyed.
 */
package io.sumi.griddiary.fragment.main

import android.os.Bundle
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.couchbase.lite.LiveQuery
import com.couchbase.lite.QueryEnumerator
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import io.intercom.android.sdk.Intercom
import io.sumi.griddiary.AnalyticsTracker
import io.sumi.griddiary.BaseFragment
import io.sumi.griddiary.DestroyAware
import io.sumi.griddiary.DividerDecoration
import io.sumi.griddiary.ExploreItemBinding
import io.sumi.griddiary.GallerySectionClick
import io.sumi.griddiary.GalleryViewBuilder
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.MainExploreBinding
import io.sumi.griddiary.NameCount
import io.sumi.griddiary.OutlineProvider
import io.sumi.griddiary.SearchClickListener
import io.sumi.griddiary.SectionRefresher
import io.sumi.griddiary.StatInfoViewBuilder
import io.sumi.griddiary.StatsHelper
import io.sumi.griddiary.StatsRefresher
import io.sumi.griddiary.StatsType
import io.sumi.griddiary.StickerClick
import io.sumi.griddiary.StickerRefresher
import io.sumi.griddiary.StickerSectionClick
import io.sumi.griddiary.StickerViewBuilder
import io.sumi.griddiary.TagClick
import io.sumi.griddiary.TagRefresher
import io.sumi.griddiary.TagSectionClick
import io.sumi.griddiary.TagViews
import io.sumi.griddiary.TitleClick
import io.sumi.griddiary.TitleSectionClick
import io.sumi.griddiary.TitleViewBuilder
import io.sumi.griddiary.WidgetPermissions
import io.sumi.griddiary.YearClick
import io.sumi.griddiary.YearSectionClick
import io.sumi.griddiary.YearViewBuilder
import io.sumi.griddiary.couchbase.models.Tag
import io.sumi.griddiary.types.StickerInfo
import io.sumi.griddiary2.R
import io.sumi.griddiary2.databinding.ItemExploreStickerBinding
import io.sumi.griddiary2.databinding.ItemExploreTitleBinding

/**
 * The mutable collections below are written by the live-query callbacks and read by the adapters
 * and the companion helpers.
 */
class MainExploreFragment : BaseFragment() {
    /**
     * Set in onCreateView; setupViews dereferences it with !!, so it throws if it runs before the
     * view is inflated.
     */
    var binding: MainExploreBinding? = null
    /**
     * Latest row set from the gallery query; it stays null until that query first reports rows.
     */
    var galleryRows: QueryEnumerator? = null
    /**
     * Year counts written by YearQuery. SparseIntArray keeps its keys sorted ascending, so
     * YearAdapter and dispatchYearCounts see them in that order. Though private, the companion
     * object can reach it.
     */
    private val yearCounts = SparseIntArray()
    val stickers = ArrayList<NameCount>()
    val tags = ArrayList<NameCount>()
    val titles = ArrayList<NameCount>()
    /**
     * Filled from the single summary row of StatInfoQuery; elements are untyped, and yearAt casts
     * them to Int.
     */
    val years = ArrayList<Any>()

    /**
     * Common base for the four list adapters, so setupRecyclerView can take any of them.
     */
    private abstract inner class ExploreAdapter : RecyclerView.Adapter<ExploreViewHolder>()

    private inner class ExploreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Ties one database view to a LiveQuery and to the owning fragment's lifecycle; setupViews
     * fills liveQuery and registers the instance both as change listener and as observer.
     */
    private abstract class StatQuery(val fragment: Fragment) : LiveQuery.ChangeListener, DestroyAware {
        var liveQuery: LiveQuery? = null
        abstract fun createView(): com.couchbase.lite.View

        // This default returns true only for GalleryQuery; StatInfoQuery overrides it to true as
        // well, so the other four queries run ascending.
        open fun isDescending(): Boolean {
            return this is GalleryQuery
        }

        // Runs on the fragment's ON_DESTROY: it detaches this listener, stops the query, drops the
        // reference and unregisters itself from the lifecycle.
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun stop() {
            if (liveQuery != null) {
                if (liveQuery != null) {
                    liveQuery!!.removeChangeListener(this)
                }
                liveQuery?.stop()
                liveQuery = null
            }

            // Reached even when liveQuery is already null, so a repeated call only removes the
            // observer again.
            fragment.lifecycle.removeObserver(this)
        }
    }

    private inner class StickerAdapter() : ExploreAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExploreViewHolder {
            val view = layoutInflater.inflate(R.layout.item_explore_sticker, parent, false)
            return ExploreViewHolder(view)
        }

        override fun onBindViewHolder(holder: ExploreViewHolder, position: Int) {
            val nameCount = stickers[position]
            with(holder.itemView) {
                val binding = ItemExploreStickerBinding.bind(this)

                // Sticker names map to drawable ids; when findByName gives null, the image is not
                // set during this bind.
                val sticker: Int? = StickerInfo.findByName(nameCount.name)
                if (sticker != null) {
                    binding.stickerTitle.setImageResource(sticker)
                }
                binding.stickerCount.text = nameCount.count.toString()

                binding.root.setOnClickListener(
                    StickerClick(
                        binding.root,
                        this@MainExploreFragment
                    )
                )
            }
        }

        override fun getItemCount(): Int {
            val count = stickers.size
            // Shows at most 10 stickers: 25 sorted entries give 10 items, 4 entries give 4.
            return if (count > 10) 10 else count
        }
    }

    private inner class TagAdapter() : ExploreAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExploreViewHolder {
            val view = layoutInflater.inflate(R.layout.item_explore_text, parent, false)
            return ExploreViewHolder(view)
        }

        override fun onBindViewHolder(holder: ExploreViewHolder, position: Int) {
            val nameCount = tags[position]
            // A tag's name is the id of its Tag document, so the title is read from the database
            // on every bind.
            val tagId = nameCount.name
            val database = GridDiaryApp.instance.database
            val doc = database.getExistingDocument(tagId)
            // When no document has that id, nothing is bound and the holder keeps its previous
            // text and click listener.
            if (doc != null) {
                val tag: Tag = Tag.fromRow(doc.properties as Map<String, Any>)
                with(holder.itemView) {
                    val binding = ExploreItemBinding.bind(this)

                    binding.title.text = tag.title
                    binding.count.text = nameCount.count.toString()
                    binding.root.setOnClickListener(
                        TagClick(
                            binding.root,
                            this@MainExploreFragment
                        )
                    )
                }
            }
        }

        override fun getItemCount(): Int {
            val count = tags.size
            return if (count > 10) 10 else count
        }
    }

    private inner class TitleAdapter() : ExploreAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExploreViewHolder {
            val view = layoutInflater.inflate(R.layout.item_explore_title, parent, false)
            return ExploreViewHolder(view)
        }

        override fun onBindViewHolder(holder: ExploreViewHolder, position: Int) {
            val nameCount = titles[position]
            with(holder.itemView) {
                val binding = ItemExploreTitleBinding.bind(this)

                binding.titleMain.text = nameCount.name
                binding.titleCount.text = nameCount.count.toString()
                binding.root.setOnClickListener(TitleClick(binding.root, this@MainExploreFragment))
            }
        }

        override fun getItemCount(): Int {
            // Titles get at most 3 rows: 5 titles show 3, 2 titles show 2.
            return if (titles.size <= 3) titles.size else 3
        }
    }

    private inner class YearAdapter() : ExploreAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExploreViewHolder {
            val view = layoutInflater.inflate(R.layout.item_explore_text, parent, false)
            return ExploreViewHolder(view)
        }

        override fun onBindViewHolder(holder: ExploreViewHolder, position: Int) {
            // Positions index the sorted keys, so position 0 holds the smallest key; with 12 keys
            // only the 10 smallest appear, because getItemCount caps at 10.
            val key = yearCounts.keyAt(position)

            with(holder.itemView) {
                val binding = ExploreItemBinding.bind(this)

                binding.title.text = key.toString()
                // The index operator calls SparseIntArray.get, which returns 0 for an absent key.
                binding.count.text = yearCounts[key].toString()
                binding.root.setOnClickListener(YearClick(binding.root, this@MainExploreFragment))
            }
        }

        override fun getItemCount(): Int {
            val count = yearCounts.size()
            return if (count > 10) 10 else count
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = MainExploreBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()

        // Analytics run only when WidgetPermissions does not suppress them. The same event goes to
        // three trackers, and any Throwable they raise is swallowed, so a tracking failure does
        // not interrupt resuming.
        if (!WidgetPermissions.isSuppressed(GridDiaryApp.instance))  {
            try {
                Intercom.client().logEvent("viewExplore")
                FirebaseAnalytics.getInstance(GridDiaryApp.instance)
                    .logEvent("viewExplore", null)
                AnalyticsTracker.getInstance().logEvent("viewExplore", null)
            } catch (e: Throwable) {}
        }
    }

    /**
     * Splits the pairs into two parallel lists with matching indices: [(a,3),(b,1)] becomes labels
     * [a,b] and counts [3,1] before StatsHelper gets them.
     */
    fun dispatchStats(stats: ArrayList<NameCount>, grain: StatsType.Grain) {
        val labels = ArrayList(stats.map { it.name })
        val counts = ArrayList(stats.map { it.count })
        StatsHelper.showStats(this, labels, counts, grain)
    }

    private fun setupRecyclerView(recyclerView: RecyclerView, adapter: ExploreAdapter) {
        // Flexbox lets the items wrap into rows instead of one column.
        recyclerView.layoutManager = FlexboxLayoutManager(context)
        val dividerDecoration = DividerDecoration(context).apply {
            // requireNotNull throws IllegalArgumentException with this message if the divider
            // drawable cannot be loaded.
            drawable =
                requireNotNull(recyclerView.context.getDrawable(R.drawable.divider_diary_buttons)) {
                    "Drawable cannot be null."
                }
            drawableSize = 1
        }
        // Called once per RecyclerView from setupViews; each call adds another decoration.
        recyclerView.addItemDecoration(dividerDecoration)
        recyclerView.adapter = adapter
    }

    override fun setupViews() {
        val searchView = binding!!.searchView
        searchView.setOnClickListener(SearchClickListener(searchView, this))

        // Every child box of the container is clipped to the outline that OutlineProvider
        // supplies.
        binding!!.boxContainer.children.forEach {
            with(it) {
                outlineProvider = OutlineProvider(this@MainExploreFragment)
                clipToOutline = true
            }
        }

        // The adapters are attached before the queries start, so the lists stay empty until the
        // first change callbacks fill them.
        setupRecyclerView(binding!!.tagRecyclerView, TagAdapter())
        setupRecyclerView(binding!!.yearRecyclerView, YearAdapter())
        setupRecyclerView(binding!!.stickerRecyclerView, StickerAdapter())
        setupRecyclerView(binding!!.titleRecyclerView, TitleAdapter())

        with(binding!!) {
            gallerySection.setOnClickListener(GallerySectionClick(gallerySection, this@MainExploreFragment))
            titleSection.setOnClickListener(TitleSectionClick(titleSection, this@MainExploreFragment))
            yearSection.setOnClickListener(YearSectionClick(yearSection, this@MainExploreFragment))
            stickerSection.setOnClickListener(StickerSectionClick(stickerSection, this@MainExploreFragment))
            tagSection.setOnClickListener(TagSectionClick(tagSection, this@MainExploreFragment))
        }

        // One query per data source; each instance listens to its own LiveQuery and observes the
        // fragment lifecycle.
        val views = arrayOf(
            StatInfoQuery(this),
            GalleryQuery(this),
            TitleQuery(this),
            TagQuery(this),
            StickerQuery(this),
            YearQuery(this)
        )

        for (view in views) {
            // Registered before the query exists; stop copes with a null liveQuery, so destruction
            // works at any point of this setup.
            view.fragment.lifecycle.addObserver(view)

            val query = view.createView().createQuery()

            // Only the tag query is grouped, at level 1, so its rows are reduced per first key
            // element; TagQuery reads every row, while the other queries read row 0.
            when (view) {
                is TagQuery -> query.groupLevel = 1
            }

            // Descending order is only ever set here, never cleared; it applies to GalleryQuery
            // and StatInfoQuery.
            if (view.isDescending()) {
                query.isDescending = true
            }

            // The listener is added before start, so the first result set reaches changed.
            view.liveQuery = query.toLiveQuery()
            if (view.liveQuery != null) {
                view.liveQuery!!.addChangeListener(view)
            }

            // Don't forget to start the query
            view.liveQuery?.start()
        }
    }

    private inner class StatInfoQuery (fragment: Fragment) : StatQuery(fragment) {

        override fun changed(event: LiveQuery.ChangeEvent) {
            // This query reads a single summary row at index 0; with no row (nothing left to
            // count) the list empties.
            if (event.rows == null)
                return

            // The list is refilled on the main thread, where its adapter reads it, with the refresh.
            val newYears = if (event.rows.count > 0) event.rows.getRow(0).value as List<Any> else emptyList()

            activity?.runOnUiThread {
                years.clear()
                years.addAll(newYears)
                // StatsRefresher gets 0 here, while YearQuery passes 1.
                StatsRefresher(this@MainExploreFragment, 0).run()
            }
        }

        /**
         * Overrides the default, which would return false for this class.
         */
        override fun isDescending(): Boolean = true

        override fun createView(): com.couchbase.lite.View {
            return StatInfoViewBuilder(
                GridDiaryApp.instance.database
            ).build()
        }
    }

    /**
     * Stores the whole enumerator in galleryRows rather than copying rows out of it.
     */
    private inner class GalleryQuery(fragment: Fragment) : StatQuery(fragment) {
        override fun changed(event: LiveQuery.ChangeEvent) {
        if (event.rows == null)
            return


        // Assigned on the listener's thread; only the SectionRefresher is posted to the UI thread.
        galleryRows = event.rows
        val count = galleryRows!!.count

        activity?.runOnUiThread(SectionRefresher(this@MainExploreFragment, 0))
    }

    override fun createView(): com.couchbase.lite.View {
        return GalleryViewBuilder(
            GridDiaryApp.instance.database
        ).build()
    }
}

/**
 * Turns the name-to-count map of row 0 into a sorted list of NameCount entries.
 */
private inner class TitleQuery(fragment: Fragment) : StatQuery(fragment) {
    override fun changed(event: LiveQuery.ChangeEvent) {
        if (event.rows == null)
            return

        // The first row's value is cast to a map from name to count; another value type throws
        // ClassCastException in the callback. No row once no grid has a title: the list empties.
        val map = if (event.rows.count > 0) event.rows.getRow(0).value as HashMap<String, Int> else HashMap()
        val newTitles = ArrayList<NameCount>()

        // Entries whose count is null are skipped, so {a=2, b=null} yields one entry.
        for (title in map.keys) {
            val count = map[title]
            if (count != null) {
                newTitles.add(NameCount(title, count))
            }
        }

        // Sorting is skipped for 0 or 1 entries, where the order cannot change; TitleComparator
        // sets the order.
        if (newTitles.size > 1) {
           newTitles.sortWith(TitleComparator())
        }

        activity?.runOnUiThread {
            titles.clear()
            titles.addAll(newTitles)
            // SectionRefresher gets 1 here and 0 from GalleryQuery.
            SectionRefresher(this@MainExploreFragment, 1).run()
        }
    }

    override fun createView(): com.couchbase.lite.View {
        // TitleViewBuilder, StickerViewBuilder, TagViews and YearViewBuilder all receive this same
        // value 2.
        val positionInDoc = 2
        return TitleViewBuilder(
            GridDiaryApp.instance.database,
            positionInDoc
        ).build()
    }
}

/**
 * Follows the same map-to-sorted-list path as TitleQuery, but writes stickers and refreshes
 * through StickerRefresher.
 */
private inner class StickerQuery(fragment: Fragment) : StatQuery(fragment) {
    override fun changed(event: LiveQuery.ChangeEvent) {
        if (event.rows == null)
            return

        // No row once no entry carries a sticker: the list empties.
        val map = if (event.rows.count > 0) event.rows.getRow(0).value as HashMap<String, Int> else HashMap()
        val newStickers = ArrayList<NameCount>()

        for (key in map.keys) {
            val count = map[key]
            if (count != null) {
                newStickers.add(NameCount(key, count))
            }
        }

        if (newStickers.size > 1) {
            newStickers.sortWith(StickerComparator())
        }

        activity?.runOnUiThread {
            stickers.clear()
            stickers.addAll(newStickers)
            StickerRefresher(this@MainExploreFragment, 0).run()
        }
    }

    override fun createView(): com.couchbase.lite.View {
        val positionInDoc = 2
        return StickerViewBuilder(
            GridDiaryApp.instance.database,
            positionInDoc
        ).build()
    }
}

/**
 * Reads every grouped row. When rows is null it still posts an empty list, which clears tags,
 * while the other queries return early.
 */
private inner class TagQuery(fragment: Fragment) : StatQuery(fragment) {
    override fun changed(event: LiveQuery.ChangeEvent) {
        val newTags = ArrayList<NameCount>()

        val rows = event.rows
        if (rows != null) {
            for (row in rows) {
                // Each row's key is cast to String and element 3 of its list value to Int: a value
                // [x, y, z, 7] gives count 7. A shorter list throws IndexOutOfBoundsException, and
                // another type throws ClassCastException inside the callback.
                val value = row.value as List<*>
                val category = row.key as String
                val count = value[3] as Int
                newTags.add(NameCount(category, count))
            }
        }

        if (newTags.size > 1) {
            newTags.sortWith(TagComparator())
        }

        activity?.runOnUiThread {
            tags.clear()
            tags.addAll(newTags)
            TagRefresher(this@MainExploreFragment, 0).run()
        }
    }

    override fun createView(): com.couchbase.lite.View {
        val positionInDoc = 2
        // TagViews hands out its view through getView rather than build.
        return TagViews(
            GridDiaryApp.instance.database,
            positionInDoc
        ).getView()
    }
}

/**
 * Copies the Int-to-Int map of row 0 into yearCounts, skipping null counts.
 */
private inner class YearQuery(fragment: Fragment) : StatQuery(fragment) {
    override fun changed(event: LiveQuery.ChangeEvent) {
        if (event.rows == null)
            return

        // No row once no entry is left: the list empties.
        val map = if (event.rows.count > 0) event.rows.getRow(0).value as HashMap<Int, Int> else HashMap()
        // yearCounts is cleared and refilled here on the listener's thread; only the
        // StatsRefresher is posted to the UI thread.
        yearCounts.clear()
        for (hour in map.keys) {
            val count = map[hour]
            if (count != null) {
                yearCounts.put(hour, count)
            }
        }

        activity?.runOnUiThread(StatsRefresher(this@MainExploreFragment, 1))
    }

    override fun createView(): com.couchbase.lite.View {
        val positionInDoc = 2
        return YearViewBuilder(
            GridDiaryApp.instance.database,
            positionInDoc
        ).build()
    }
}

/**
 * Helpers that take the fragment explicitly and read its collections.
 */
companion object {
    const val NO_VALUE = 0
    /**
     * Lists every year in ascending key order, without YearAdapter's cap of 10: {2019=4, 2021=9}
     * becomes labels [2019, 2021] and counts [4, 9], sent with the YEAR grain.
     */
    fun dispatchYearCounts(fragment: MainExploreFragment) {
        val labels = ArrayList<String>()
        val counts = ArrayList<Int>()
        for (i in 0 until fragment.yearCounts.size()) {
            val key = fragment.yearCounts.keyAt(i)
            val value = fragment.yearCounts.valueAt(i)
            labels.add(key.toString())
            counts.add(value)
        }
        StatsHelper.showStats(fragment, labels, counts, StatsType.Grain.YEAR)
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside years, and ClassCastException when
     * the element is not an Int.
     */
    fun yearAt(fragment: MainExploreFragment, position: Int): String {
        return (fragment.years[position] as Int).toString()
    }
}
}
