/*
 * Binds each timeline row to a memory card with rounded clipping, a year header, and a title
 * stating how many years the entry lies from the current year. The card also shows the slot's
 * formatted date, a photo gallery, stickers and rendered content. Each row is resolved to an Entry
 * through its source document id, and the previous row's key decides whether a year header
 * appears, as in the main timeline. The whole card acts as the click target. The fragment can be
 * built only with an optional JSON filter placed in its arguments.
 */
package io.sumi.griddiary.fragment.main

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import io.sumi.griddiary.ActivityUtils
import io.sumi.griddiary.CardOutlineProvider
import io.sumi.griddiary.ContentRendererProvider
import org.joda.time.DateTime
import io.sumi.griddiary.EntryFormatter
import io.sumi.griddiary.EntryParams
import com.google.gson.Gson
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.EntryClickListener
import io.sumi.griddiary.SummaryCallback
import io.sumi.griddiary.plainText
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.types.StickerInfo
import io.sumi.griddiary.view.DynamicGalleryLayout
import io.sumi.griddiary2.R

/**
 * Timeline of entries shown as memories, titled by their distance in years from now.
 */
class MemoryTimelineFragment : BaseTimelineFragment() {

    override fun createAdapter(): RecyclerView.Adapter<ItemViewHolder> {
        return MemoryTimelineAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    inner class MemoryTimelineAdapter : RecyclerView.Adapter<ItemViewHolder>() {

        /**
         * If no document is found for the row, the card keeps the content of its previous binding.
         */
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val database = GridDiaryApp.instance.database
            val rightIndex = rows?.getRow(position)?.sourceDocumentId
            val document = database.getExistingDocument(rightIndex)
            document?.let { document ->
                val entry = Entry.fromRow(document.properties)

                with(holder.itemView) {
                    // The outline provider and clipping are set again on every bind, so each card
                    // gets its own provider.
                    findViewById<ConstraintLayout>(R.id.entryCard).run {
                        outlineProvider = CardOutlineProvider(this)
                        clipToOutline = true
                    }

                    // The row key is a list whose second element is the entry's year
                    val isFirstYear = when {
                        position != 0 ->
                            ((rows!!.getRow(position - 1)?.key as List<Any>)[1] as Int) != entry.year
                        else -> true
                    }

                    findViewById<TextView>(R.id.yearHeader).visibility = when {
                        isFirstYear -> View.VISIBLE
                        else -> View.GONE
                    }


                    when {
                        isFirstYear -> findViewById<TextView>(R.id.yearHeader).text = "${entry.year}"
                    }

                    entry.slot?.let { slot ->
                        val currentDate = DateTime.now()
                        // Only calendar years are compared, not exact dates. Example: a slot whose
                        // year is three less than the current year gives age 3, which is passed as
                        // the plural quantity and as the format argument of years_ago. A future
                        // year gives a negative age, which is negated for years_later.
                        val age = currentDate.year - slot.year

                        findViewById<TextView>(R.id.mainTitle).text = when {
                            age == 0 -> context.getString(R.string.time_year_this)
                            age > 0 -> context.resources.getQuantityString(R.plurals.years_ago, age, age)
                            else -> context.resources.getQuantityString(R.plurals.years_later, -age, -age)
                        }

                        findViewById<TextView>(R.id.subTitle).text = slot.formatted(context)
                    }

                    val attachments = entry.getPhotos(GridDiaryApp.instance.database)
                    // The gallery receives only the photo ids and does its own loading.
                    findViewById<DynamicGalleryLayout>(R.id.galleryLayout).setAttachments(attachments.map { it.id })

                    findViewById<LinearLayout>(R.id.stickers).removeAllViews()
                    val stickers = entry.stickers
                    val stickerResIds = stickers.mapNotNull { name ->
                        StickerInfo.findByName(name)
                    }
                    stickerResIds.forEach { resId ->
                        val resIdView = layoutInflater.inflate(R.layout.item_sticker_on_timeline_memory,
                                findViewById(R.id.stickers), false) as ImageView
                        resIdView.setImageResource(resId)
                        findViewById<LinearLayout>(R.id.stickers).addView(resIdView)
                    }

                    // The entry's formatted text is turned into plain text with trailing
                    // whitespace trimmed. It is wrapped in a SpannableString so the renderer and
                    // SummaryCallback can work on styled text for the entryContent view.
                    val summary = plainText(EntryFormatter.formatEntry(entry, null)).trimEnd().toString()
                    val t = SpannableString(summary)
                    ContentRendererProvider.provide().render(GridDiaryApp.instance.database,
                        findViewById(R.id.entryContent), t,
                        SummaryCallback( this, t))

                    // Unlike the main timeline, the listener is attached to the whole item view,
                    // not to an inner container.
                    val cl = this
                    cl.setOnClickListener(EntryClickListener(cl, entry,
                            this@MemoryTimelineAdapter, holder, position))

                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val view = layoutInflater.inflate(R.layout.item_memory_timeline, parent, false)
            return ItemViewHolder(view)
        }

        override fun getItemCount(): Int {
            // A null rows set gives an empty list.
            return rows?.count ?: 0
        }
    }

    companion object {

        /**
         * A null params argument gives an empty arguments bundle. Unlike the main timeline, there
         * is no query-flag factory.
         */
        fun newInstance(params: EntryParams?): MemoryTimelineFragment {
            return MemoryTimelineFragment().apply {
                arguments = Bundle().apply {
                    params?.let {
                        val json = Gson().toJson(it)
                        putString("extras.filter", json)
                    }
                }
            }
        }
    }
}
