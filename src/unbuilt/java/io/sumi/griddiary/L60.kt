/*
 * Adapter for an entry preview list whose position 0 is a header and whose later positions show
 * state.items shifted by one. getItemViewType picks image for markdown matching the attachment
 * pattern and text otherwise, and onCreateViewHolder maps each type to a layout. Rendered text
 * spans are cached in state.sparseItems by item index, so rebinding a row skips rendering. The
 * list stays empty until state.entry is set.
 */
package io.sumi.griddiary

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.sumi.griddiary.couchbase.models.Journal
import io.sumi.griddiary.couchbase.models.Tag
import io.sumi.griddiary.types.StickerInfo
import io.sumi.griddiary2.R
import io.sumi.griddiary2.databinding.ItemEntryPreviewHeaderBinding

class L60(private val state: EntryPreviewFragment2) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Types are 2 for the header, 0 for an image row and 1 for a text row; position 3 tests
     * items[2], which must be a String.
     */
    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> 2
        MarkdownPatterns.attachmentImagePattern.findAll(state.items[position - 1] as String).count() > 0 -> 0
        else -> 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // onCreateViewHolder only builds ItemViewHolder4, so this cast holds for every holder.
        holder as ItemViewHolder4
        val view = holder.itemView
        if (i == 0) {
            // getItemCount returns 0 while entry is null, so the header is bound only after entry
            // is set.
            val entry = state.entry!!
            val binding = ItemEntryPreviewHeaderBinding.bind(ItemViewHolder(view).itemView)
            val tvTitle: TextView = binding.journalTitle
            val pvStickers: LinearLayout = binding.stickers

            entry.slot?.let {
                QueryBuilder.addSlotView(
                    it,
                    binding.topArea,
                    false
                )
            }

            getDatabase().getExistingDocument(entry.journal)?.let {
                // The leading space at index 0 is covered by the journal icon span below.
                val result = "  ${Journal.fromRow(it.properties).title} "

                val tags = entry.tags.mapNotNull {
                    getDatabase().getExistingDocument(it)?.let { Tag.fromRow(it.properties).title }
                }.joinToString(", ")
                val hasTags = !tags.isBlank()

                // With title "Work" the result is "  Work " (length 7), and the tags follow three
                // spaces later.
                val span = SpannableString(if (hasTags) result + "   " + tags else result)
                span.setSpan(
                    CompoundTintSpan(tvTitle, R.drawable.ic_filter_journal, false, false),
                    0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                if (hasTags) {
                    // This covers the middle one of the three separator spaces; with the "  Work "
                    // example that is index 8.
                    span.setSpan(
                        CompoundTintSpan(tvTitle, R.drawable.ic_common_tag_solid, false, false),
                        result.length + 1, result.length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                tvTitle.text = span
            }

            // A recycled header may still hold stickers from an earlier bind.
            pvStickers.removeAllViews()
            for (it in entry.stickers) {
                // Sticker names with no match are skipped.
                StickerInfo.findByName(it)?.let {
                    val imageView = LayoutInflater.from(holder.itemView.context)
                        .inflate(R.layout.item_sticker_entry_preview, pvStickers, false) as ImageView
                    imageView.setImageResource(it)
                    pvStickers.addView(imageView)
                }
            }

        } else {
            val md = state.items[i - 1] as String
            if (view is ImageView) {
                val context = view.context
                // Clearing first stops a recycled ImageView from showing an earlier request's
                // image.
                Glide.with(context).clear(view)
                // The attachment id is the file name between "attachment://" and its extension
                val group = MarkdownPatterns.attachmentImagePattern.find(md)?.groups?.get(0)
                val id = if (group != null) {
                    val value = group.value
                    val startIndex = value.indexOf("attachment://")
                    val uuid = value.substring(startIndex + 13, value.indexOf(")", startIndex))
                    uuid.substring(0, uuid.indexOf("."))
                } else {
                    null
                }
                if (id != null) {
                    loadProxyImage(id, view, null, R.drawable.gp_default_photo)
                    view.setOnClickListener {
                        val intent = Intent(state.requireContext(), ImageViewActivity::class.java)
                        // The tag is read when the click happens, so it must be set on the view by
                        // then.
                        intent.putExtra("imageUri", view.getTag(R.id.imageUri) as String)
                        state.startActivity(intent)
                    }
                }
            } else if (view is TextView) {
                val text = view
                with(state) {
                    // Keys are item indexes (i - 1), not adapter positions.
                    if (sparseItems.indexOfKey(i - 1) >= 0) {
                        text.text = sparseItems[i - 1]
                    } else {
                        val span = SpannableString(items[i - 1] as CharSequence)
                        // The callback stores the rendered span, so later binds of this row take
                        // the cached branch.
                        BoxLayout.shared.render(getDatabase(), text, span) {
                            sparseItems.put(i - 1, span)
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        state.entry?.let {
            // One extra row for the header.
            return state.items.size + 1
        }
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutId = when (viewType) {
            0 -> R.layout.item_entry_preview_image
            2 -> R.layout.item_entry_preview_header
            else -> R.layout.item_entry_preview_text
        }
        val view = state.layoutInflater
            .inflate(layoutId, parent, false)

        return ItemViewHolder4(view)
    }

}
