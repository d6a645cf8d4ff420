// The views of layout item_journal_select, as the Kotlin Android Extensions plugin made them.
package kotlinx.android.synthetic.main.item_journal_select.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import io.sumi.griddiary2.R

/**
 * These names match the item_journal_list accessors, so a file should import only one of the two
 * packages to read title unambiguously.
 */
val View.title: TextView get() = findViewById(R.id.title)
val View.journalCover: ImageView get() = findViewById(R.id.journalCover)
val View.innerView: View get() = findViewById(R.id.innerView)
val View.outerView: View get() = findViewById(R.id.outerView)
