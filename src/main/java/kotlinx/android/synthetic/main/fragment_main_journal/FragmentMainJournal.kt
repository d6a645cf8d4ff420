// The views of layout fragment_main_journal, as the Kotlin Android Extensions plugin made them.
package kotlinx.android.synthetic.main.fragment_main_journal

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import io.sumi.gridkit.view.EmptyRecyclerView
import io.sumi.griddiary2.R

/**
 * Typed EmptyRecyclerView, so setEmptyView can be called without a cast, for example with
 * emptyJournal.
 */
val Fragment.mainJournalList: EmptyRecyclerView get() = requireView().findViewById(R.id.mainJournalList)
val Fragment.emptyJournal: View get() = requireView().findViewById(R.id.emptyJournal)
/**
 * Each property here finds its view again on every read and throws through requireView when the
 * fragment has no view.
 */
val Fragment.today: TextView get() = requireView().findViewById(R.id.today)
val Fragment.greeting: TextView get() = requireView().findViewById(R.id.greeting)
/**
 * weekTitle is also a View extension for item_week_day; the receiver type decides which one
 * applies.
 */
val Fragment.weekTitle: TextView get() = requireView().findViewById(R.id.weekTitle)
val Fragment.weekDays: RecyclerView get() = requireView().findViewById(R.id.weekDays)
val Fragment.buttonMoreJournals: View get() = requireView().findViewById(R.id.buttonMoreJournals)
/**
 * A ViewPager2, unlike the ViewPager that BottomSheetViewPager extends.
 */
val Fragment.mainWidgetPager: ViewPager2 get() = requireView().findViewById(R.id.mainWidgetPager)
val Fragment.mainWidgetIndicator: RecyclerView get() = requireView().findViewById(R.id.mainWidgetIndicator)
val Fragment.mainWidgetTabs: TabLayout get() = requireView().findViewById(R.id.mainWidgetTabs)
