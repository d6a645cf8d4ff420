/*
 * Shows the device's calendar events as rows inside this fragment's view. Once the view exists, it
 * either asks for calendar permission or loads the events at once. A granted result with request
 * code 1002 loads them later. Loading runs in a background coroutine, then the list is handed to
 * the UI thread, where each event becomes an inflated row added to the events container.
 */
package io.sumi.griddiary.fragment.main.widget

import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import io.sumi.griddiary.ActivityUtils
import io.sumi.griddiary.CalendarEventProvider
import org.joda.time.DateTime
import io.sumi.griddiary2.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MainCalendarWidgetFragment : Fragment() {

    fun showEvents() {
        // The event query runs off the main thread; only the view work is posted back through the
        // activity.
        GlobalScope.launch {
            val events = CalendarEventProvider.getEvents(context)

            // If the fragment has no activity by the time the query returns, no rows are built.
            activity?.runOnUiThread {
                // requireView throws once the view is gone; the catch then stops adding rows and
                // discards the error, and rows already added stay.
                try {
                    events.forEach { event ->
                        val addedView = layoutInflater.inflate(if (event.allDay) R.layout.item_main_calendar_event else R.layout.item_main_calendar_event_time, requireView().findViewById<LinearLayout>(R.id.events), false)

                        val eventContent = addedView.findViewById<TextView>(R.id.eventContent)
                        eventContent.text = event.title

                        addedView.findViewById<View>(R.id.quoteLine)?.backgroundTintList = ColorStateList.valueOf(event.color)

                        val quoteTime = addedView.findViewById<TextView>(R.id.quoteTime)
                        // Only a row whose layout contains quoteTime shows a time range, for
                        // example 09:00-10:30.
                        if (quoteTime != null) {
                            quoteTime.text = "${DateTime(event.startTime).toString("HH:mm")}-${DateTime(event.endTime).toString("HH:mm")}"
                            quoteTime.setTextColor(event.color)
                        }

                        requireView().findViewById<LinearLayout>(R.id.events).addView(addedView)
                    }
                } catch (ignored: Throwable) {

                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_main_calendar_widget, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = activity
        if (activity != null) {
            if (ActivityUtils.needsPermission(activity)) {
                ActivityUtils.requestCalendarPermission(activity)
            } else {
                showEvents()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // Kotlin's all returns true for an empty array, so a result with no entries at all
            // still calls showEvents.
            1002 -> {
                // Show events only when every requested permission was granted
                if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    showEvents()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): MainCalendarWidgetFragment {
            val fragment = MainCalendarWidgetFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
