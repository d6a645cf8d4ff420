// The views of layout fragment_main_calendar, as the Kotlin Android Extensions plugin made them.
package kotlinx.android.synthetic.main.fragment_main_calendar

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kizitonwose.calendar.view.CalendarView
import io.sumi.griddiary2.R

/**
 * Each read searches the fragment's view again, so keep the result when using it repeatedly; with
 * no view, requireView throws.
 */
val Fragment.calendarView: CalendarView get() = requireView().findViewById(R.id.calendarView)
val Fragment.yearBarFloat: TextView get() = requireView().findViewById(R.id.yearBarFloat)
val Fragment.yearNameFloat: TextView get() = requireView().findViewById(R.id.yearNameFloat)
