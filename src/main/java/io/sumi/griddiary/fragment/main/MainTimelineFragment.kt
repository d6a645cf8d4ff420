/*
 * Binds each row of the timeline query to a card that shows the entry's journal, a date badge, a
 * summary, its first photo, stickers and a tag count. For each position the adapter takes the
 * row's source document id, loads that document and parses it into an Entry. The fields of the row
 * key are then used only to decide whether a year header is needed. A header appears only when the
 * year changes from the row before, so the rows have to arrive grouped by year for each year to
 * get a single header. The companion factories place either a JSON filter or a query flag in the
 * fragment arguments.
 */
package io.sumi.griddiary.fragment.main

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.couchbase.lite.util.IOUtils
import io.sumi.griddiary.ActivityUtils
import org.joda.time.DateTime
import io.sumi.griddiary.EntryClickListener
import io.sumi.griddiary.EntryEditClickListener
import io.sumi.griddiary.EntryMoreClickListener
import io.sumi.griddiary.EntryParams
import com.bumptech.glide.Glide
import com.google.gson.Gson
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Journal
import io.sumi.griddiary.types.StickerInfo
import io.sumi.griddiary2.R
import java.io.ByteArrayOutputStream

/**
 * Timeline listing entries with their journal, date, summary, photos, stickers and tags.
 */
class MainTimelineFragment : BaseTimelineFragment() {

    /**
     * Supplies the adapter that binds each row to an item_main_timeline card.
     */
    override fun createAdapter(): RecyclerView.Adapter<ItemViewHolder> {
        return MainTimelineAdapter()
    }

    /**
     * The view cache is cleared only after the superclass has finished tearing down the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    inner class MainTimelineAdapter : RecyclerView.Adapter<ItemViewHolder>() {

        /**
         * If the row has no source id, or no document exists for it, the recycled holder is not
         * updated at all and keeps whatever it showed for its last position.
         */
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val database = GridDiaryApp.instance.database
            val rightIndex = rows?.getRow(position)?.sourceDocumentId
            val document = database.getExistingDocument(rightIndex)
            document?.let { document ->
                val entry = Entry.fromRow(document.properties)

                with(holder.itemView) {
                    // The row key is a list whose second element is the entry's year
                    val isFirstYear = when {
                        // Example: the previous row's key holds 2023 and this entry's year is
                        // 2024, so isFirstYear is true and the header reads "2024". Position 0
                        // always shows a header.
                        position != 0 ->
                            ((rows!!.getRow(position - 1)?.key as List<Any>)[1] as Int) != entry.year
                        else -> true
                    }

                    // The header is switched on or off on every bind because recycled cards may
                    // still have it visible from an earlier row.
                    findViewById<TextView>(R.id.yearHeader).visibility = when {
                        isFirstYear -> View.VISIBLE
                        else -> View.GONE
                    }

                    when {
                        // Text is written only when the header is visible. A hidden header keeps
                        // stale text, but it is GONE, so that text is never seen.
                        isFirstYear -> findViewById<TextView>(R.id.yearHeader).text = "${entry.year}"
                    }

                    val journalDoc = GridDiaryApp.instance.database.getExistingDocument(entry.journal)
                    findViewById<TextView>(R.id.journalTitle).text = journalDoc?.let { doc ->
                        Journal.fromRow(doc.properties).title
                    } ?: ""

                    // A null slot leaves every date view exactly as the recycled card had it.
                    entry.slot?.let { slot ->
                        when (slot) {
                            is Entry.DaySlot -> slot.run {
                                // Joda months are 1-based, so day 5 of month 3 formats as "05"
                                // with the short month name of the default locale below it, for
                                // example "Mar".
                                val date = DateTime(year, month, day, 0, 0, 0)
                                findViewById<TextView>(R.id.dateTitle).text = "${date.toString("dd")}"
                                findViewById<TextView>(R.id.dateDesc).text = "${date.toString("MMM")}"
                                findViewById<TextView>(R.id.dateDesc).visibility = View.VISIBLE
                                findViewById<ImageView>(R.id.dateIcon).visibility = View.GONE
                                findViewById<TextView>(R.id.dateTitle).setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                            }
                            else -> {
                                // Slots other than day slots swap the two-line date for an icon
                                // and a small label. The day-slot branch must undo each of these
                                // changes, because views are reused across slot kinds.
                                findViewById<TextView>(R.id.dateTitle).setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                                findViewById<TextView>(R.id.dateDesc).visibility = View.GONE
                                findViewById<ImageView>(R.id.dateIcon).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.dateDesc).text = ""
                                // The week test is done once and shared by the label and the icon
                                // choice. Any slot that is neither a week nor a month slot falls
                                // through to the year form.
                                val week = slot is Entry.WeekSlot
                                findViewById<TextView>(R.id.dateTitle).text = when {
                                    week -> {
                                        slot as Entry.WeekSlot
                                        slot.let { getString(R.string.main_timeline_week, slot.week) }
                                    }
                                    slot is Entry.MonthSlot -> {
                                        // The first day of the month is used only so the month
                                        // name can be formatted.
                                        DateTime(slot.year, slot.month, 1, 0, 0).toString("MMM")
                                    }
                                    else -> "${slot.year}"
                                }
                                findViewById<ImageView>(R.id.dateIcon).setImageResource(when {
                                    week -> R.drawable.ic_slot_week
                                    slot is Entry.MonthSlot -> R.drawable.ic_slot_month
                                    else -> R.drawable.ic_slot_year
                                })
                            }
                        }
                    }

                    // The summary is capped at four lines, and any text beyond that is cut off
                    // with an ellipsis.
                    findViewById<TextView>(R.id.content).apply {
                        text = entry.getSummary(GridDiaryApp.instance.database)
                        maxLines = 4
                        ellipsize = TextUtils.TruncateAt.END
                    }

                    val attachments = entry.getPhotos(GridDiaryApp.instance.database)
                    if (attachments.isNotEmpty()) {
                        findViewById<View>(R.id.photoContainer).visibility = View.VISIBLE
                        // Only the first photo is shown. Its stream is copied fully into memory
                        // and closed by use before Glide loads the bytes. If no stream is
                        // returned, the photo view is left as it was.
                        ActivityUtils.openPhotoStream(attachments[0], GridDiaryApp.instance.database)?.let { stream ->
                            findViewById<ImageView>(R.id.photo).visibility = View.VISIBLE
                            val os = ByteArrayOutputStream()
                            stream.use { IOUtils.copy(it, os) }
                            Glide.with(context)
                                .load(os.toByteArray())
                                .into(findViewById<ImageView>(R.id.photo))
                        }
                        // With three photos the badge reads "3". With one it becomes INVISIBLE
                        // rather than GONE, so it still takes up its space in the layout.
                        if (attachments.size > 1) {
                            findViewById<TextView>(R.id.photoCount).apply {
                                visibility = View.VISIBLE
                                text = "${attachments.size}"
                            }
                        } else {
                            findViewById<TextView>(R.id.photoCount).visibility = View.INVISIBLE
                        }
                    } else {
                        findViewById<View>(R.id.photoContainer).visibility = View.GONE
                    }

                    // Recycled cards still hold the stickers from their last binding, so the
                    // container must be emptied before new ones are added, or they would pile up.
                    findViewById<LinearLayout>(R.id.stickers).removeAllViews()
                    val stickers = entry.stickers
                    // Names that findByName cannot resolve are dropped quietly instead of showing
                    // an empty sticker.
                    val stickerResIds = stickers.mapNotNull { name ->
                        StickerInfo.findByName(name)
                    }
                    stickerResIds.forEach { resId ->
                        val resIdView = layoutInflater.inflate(R.layout.item_sticker_on_timeline,
                                findViewById(R.id.stickers), false) as ImageView
                        resIdView.setImageResource(resId)
                        findViewById<LinearLayout>(R.id.stickers).addView(resIdView)
                    }

                    // The count text is written even when there are no tags. In that case the view
                    // is GONE, so the "0" never shows.
                    findViewById<TextView>(R.id.tagInfo).apply {
                        visibility = when {
                            entry.tags.isNotEmpty() -> View.VISIBLE
                            else -> View.GONE
                        }
                        findViewById<TextView>(R.id.tagInfo).text = "${entry.tags.size}"
                    }

                    // Each listener receives the adapter, the holder and this position, and is
                    // replaced on every bind so it refers to the current entry.
                    val cl = findViewById<ConstraintLayout>(R.id.entryContainer)
                    cl.setOnClickListener(EntryClickListener(cl, entry,
                            this@MainTimelineAdapter, holder, position))
                    val bEdit = findViewById<ImageButton>(R.id.buttonEdit)
                    bEdit.setOnClickListener(EntryEditClickListener(bEdit, entry,
                            this@MainTimelineAdapter, holder, position))

                    val bMore = findViewById<ImageButton>(R.id.buttonMore)
                    bMore.setOnClickListener(EntryMoreClickListener(entry))
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val view = layoutInflater.inflate(R.layout.item_main_timeline, parent, false)
            return ItemViewHolder(view)
        }

        override fun getItemCount(): Int {
            // A null rows set, such as one before any query has run, gives an empty list rather
            // than an error.
            return rows?.count ?: 0
        }
    }

    companion object {

        /**
         * A null params argument gives an empty arguments bundle, with no "extras.filter" entry.
         */
        fun newInstance(params: EntryParams?): MainTimelineFragment {
            return MainTimelineFragment().apply {
                arguments = Bundle().apply {
                    params?.let {
                        val json = Gson().toJson(it)
                        putString("extras.filter", json)
                    }
                }
            }
        }

        /**
         * Sets only the "extra.query" flag and carries no filter.
         */
        fun newQueryInstance(): MainTimelineFragment {
            return MainTimelineFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("extra.query", true)
                }
            }
        }
    }
}
