// The views of layout item_week_day, as the Kotlin Android Extensions plugin made them.
package kotlinx.android.synthetic.main.item_week_day.view

import android.view.View
import android.widget.TextView
import io.sumi.griddiary2.R

/**
 * Searches this view's tree on each read; call it on an item_week_day row.
 */
val View.weekContent: TextView get() = findViewById(R.id.weekContent)
val View.weekTitle: TextView get() = findViewById(R.id.weekTitle)
