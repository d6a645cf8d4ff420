/*
 * Shows a journal's cover with Glide at a fixed 3:4 portrait shape.
 */
package io.sumi.griddiary.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import io.sumi.griddiary.couchbase.models.Journal

/** A journal's cover: a picture as tall as four thirds of its width, like a book's cover. */
class JournalCoverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height follows width alone, ignoring the height spec: 300 wide gives 400, and 301 gives
        // 401 after integer division.
        setMeasuredDimension(measuredWidth, measuredWidth * 4 / 3)
    }

    /** Shows the journal's cover picture, if it has one. */
    fun setJournal(journal: Journal) {
        // With no cover nothing is loaded, so the view keeps whatever drawable it already shows.
        journal.cover?.let { Glide.with(this).load(it.content.readBytes()).into(this) }
    }
}
