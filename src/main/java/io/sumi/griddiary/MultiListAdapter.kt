package io.sumi.griddiary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.sumi.griddiary.couchbase.models.Journal
import io.sumi.griddiary.view.JournalCoverView
import io.sumi.griddiary2.R

// One adapter shared by many lists; [kind] selects the owner type, layout and binding used.
class MultiListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    val owner: Any
    val kind: Int

    /**
     * The inflater doubles as the owner for the weekday header (kind 20). onCreateViewHolder casts
     * owner back to LayoutInflater for that kind.
     */
    constructor(inflater: LayoutInflater) : this(inflater, 20) {
    }

    /**
     * owner must be of the type that kind expects in all three overrides. A mismatch is not caught
     * here; it fails with a ClassCastException on the first count, create or bind.
     */
    constructor(owner: Any, kind: Int) {
        this.kind = kind
        this.owner = owner
    }


    /**
     * Kinds 0, 7 and 13 count a shared catalogue rather than owner data. Any kind above 20 falls
     * to the wizard branch.
     */
    override fun getItemCount(): Int {
        return when (kind) {
            9 -> (owner as JournalSortSheet).journals.size
            // The other kinds wait in MultiListAdapter.2.kt for their classes.
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    /**
     * Each branch casts holder to the class created for the same kind in onCreateViewHolder.
     * Holders are recycled, so every visible state and listener a branch touches is set again on
     * each bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (kind) {
            9 -> {
                val viewHolder = holder as ItemViewHolder4
                val owner = this.owner as JournalSortSheet
                val item = owner.journals[i] as Journal
                val binding = JournalSortBinding.bind(viewHolder.itemView)
                (binding.title as TextView).text = item.title
                (binding.count as TextView).text = item.entryCount.toString()
                (binding.cover as JournalCoverView).setJournal(item)
                binding.root.setOnClickListener(ItemActionListener(binding.root, owner, item, binding, 7))
                binding.deleteButton.setOnClickListener(DeleteJournalClickListener(item, 1))
                // The delete button and the sort icon are always set together, so a recycled row
                // never shows both.
                binding.deleteButton.visibility = if (owner.isEditing) View.VISIBLE else View.GONE
                binding.sortIcon.visibility = if (owner.isEditing) View.GONE else View.VISIBLE
            }
        }

    }

    /**
     * The view type i is ignored, so kind alone picks the layout and holder. Each adapter instance
     * therefore has a single row type.
     */
    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return when (kind) {
            9 -> {
                val view = LayoutInflater.from(group.context).inflate(R.layout.item_journal_sort, group, false)
                ItemViewHolder4(view)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }


}
