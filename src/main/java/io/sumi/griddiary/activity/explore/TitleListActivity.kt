/*
 * Lists the labels and counts passed in the intent, with grain deciding the title, the shown names
 * and what a tap opens. createIntent stores grain as its enum name along with the two lists, and
 * the adapter pairs the lists by position. A tap on a title opens GridWithTitleActivity. Any other
 * grain opens TimelineActivity with an EntryParams filter on stickers, tags or year.
 */
package io.sumi.griddiary.activity.explore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.sumi.griddiary.BaseActivity
import io.sumi.griddiary.EntryParams
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.StatsType
import io.sumi.griddiary.types.StickerInfo
import io.sumi.griddiary2.R

/**
 * Lists names with how many entries have each: grid titles, stickers, tags or years
 * ("extras.grain", "extras.labels", "extras.counts"). A name opens what it stands for.
 */
class TitleListActivity : BaseActivity() {

    private val grain: StatsType.Grain
        get() = StatsType.Grain.valueOf(intent.getStringExtra(EXTRA_GRAIN) ?: StatsType.Grain.TITLE.name)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_title_list)
        setTitle(when (grain) {
            StatsType.Grain.TITLE -> R.string.explore_title
            StatsType.Grain.STICKER -> R.string.explore_sticker
            StatsType.Grain.TAG -> R.string.explore_tag
            StatsType.Grain.YEAR -> R.string.explore_year
        })
        // Missing lists become empty, so the screen then shows no rows.
        val labels = intent.getStringArrayListExtra(EXTRA_LABELS).orEmpty()
        val counts = intent.getIntegerArrayListExtra(EXTRA_COUNTS).orEmpty()
        findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = Adapter(labels, counts)
        }
    }

    /** What a name shows on the list: a tag's title instead of its id. */
    private fun nameOf(label: String): String = when (grain) {
        // A tag label is a document id. A missing document or a title that is not a String falls
        // back to the id itself. This runs on every bind and every tag tap, reading the database
        // each time.
        StatsType.Grain.TAG -> GridDiaryApp.instance.database.getExistingDocument(label)?.properties?.get("title") as? String ?: label
        else -> label
    }

    private fun open(label: String) {
        startActivity(when (grain) {
            StatsType.Grain.TITLE -> GridWithTitleActivity.createIntent(this, label)
            StatsType.Grain.STICKER -> TimelineActivity.createIntent(this, EntryParams(filter = mapOf("stickers" to label)), label)
            StatsType.Grain.TAG -> TimelineActivity.createIntent(this, EntryParams(filter = mapOf("tags" to label)), nameOf(label))
            // The label is parsed as an Int for the year filter. A label that is not a whole
            // number throws NumberFormatException.
            StatsType.Grain.YEAR -> TimelineActivity.createIntent(this, EntryParams(filter = mapOf("year" to label.toInt())), label)
        })
    }

    private inner class Adapter(val labels: List<String>, val counts: List<Int>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = labels.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.item_title_list, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val label = labels[position]
            val item = holder.itemView
            item.findViewById<TextView>(R.id.title).text = nameOf(label)
            // If counts is shorter than labels, the extra rows show a blank count instead of
            // failing.
            item.findViewById<TextView>(R.id.count).text = counts.getOrNull(position)?.toString().orEmpty()
            // Only sticker lists look up an icon.
            val sticker = if (grain == StatsType.Grain.STICKER) StickerInfo.findByName(label) else null
            item.findViewById<View>(R.id.icon).apply {
                // Visibility is set on every bind, so a reused row never keeps an earlier
                // sticker's icon.
                visibility = if (sticker != null) View.VISIBLE else View.GONE
                sticker?.let { setBackgroundResource(it) }
            }
            item.setOnClickListener { open(label) }
        }
    }

    companion object {
        const val EXTRA_GRAIN = "extras.grain"
        const val EXTRA_LABELS = "extras.labels"
        const val EXTRA_COUNTS = "extras.counts"

        @JvmStatic
        fun createIntent(context: Context, grain: StatsType.Grain, labels: ArrayList<String>, counts: ArrayList<Int>): Intent =
            Intent(context, TitleListActivity::class.java)
                .putExtra(EXTRA_GRAIN, grain.name)
                .putStringArrayListExtra(EXTRA_LABELS, labels)
                .putIntegerArrayListExtra(EXTRA_COUNTS, counts)
    }
}
