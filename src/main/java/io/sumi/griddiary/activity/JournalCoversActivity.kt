/*
 * Lists the journal covers in a two-column grid and returns the chosen one to its caller. Each
 * cell shows one drawable from JournalEditActivity.coverDrawableIds. A tap sets RESULT_OK with the
 * cell's position under EXTRA_COVER and closes the screen, and JournalEditActivity reads that
 * position back as an index into the same array.
 */
package io.sumi.griddiary.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.sumi.griddiary.BaseActivity
import io.sumi.griddiary2.R

/** The covers a journal can have, two a row; picking one answers with its place ("extras.cover"). */
class JournalCoversActivity : BaseActivity() {

    /** The covers shown. */
    val covers: List<Int> get() = JournalEditActivity.coverDrawableIds.toList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_title_list)
        setTitle(R.string.journal_covers)
        findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount(): Int = covers.size

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                    object : RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.item_cover_list, parent, false)) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    (holder.itemView as ImageView).setImageResource(covers[position])
                    holder.itemView.setOnClickListener {
                        // The answer is the position, not the drawable id, so the grid must keep
                        // the order of coverDrawableIds: tapping the third cell returns 2, which
                        // the editor maps back to the third drawable.
                        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_COVER, position))
                        finish()
                    }
                }
            }
        }
    }

    companion object {
        const val EXTRA_COVER = "extras.cover"
    }
}
