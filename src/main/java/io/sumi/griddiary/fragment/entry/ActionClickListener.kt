/*
 * Handles taps on the entry fragment's action popup and picks a branch by the integer action code:
 * 0 opens the more-actions menu, 1 leaves edit mode, 2 opens grid settings and 3 fills blank grids
 * with random titles. The view and fragment are held as Any and cast when used, so the fragment
 * must be a BaseEntryFragment and the view a View. Each handled branch ends by dismissing the
 * popup from that view, and any other code throws NullPointerException.
 */
package io.sumi.griddiary.fragment.entry

import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import io.intercom.android.sdk.Intercom
import io.sumi.griddiary.EventTracker
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.applyEditMode
import io.sumi.griddiary.dismissPopup
import io.sumi.griddiary.openGridSettings
import io.sumi.griddiary.pickRandomTitle
import io.sumi.griddiary2.R
import io.sumi.gridkit.view.SizeWatchableRecyclerView

class ActionClickListener(
    val action: Int,
    val view: Any,
    val fragment: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
       if (action==0) {
            (fragment as BaseEntryFragment).showMoreActionsMenu()
            // Any open balloon is dismissed and then set to null, so later checks of the field see
            // that none is showing.
            if (fragment.balloon != null) {
                fragment.balloon!!.dismiss()
                fragment.balloon = null
            }
            (view as View).dismissPopup()

        }
         else if (action==1) {
            (fragment as BaseEntryFragment).editMode = false

            fragment.applyEditMode()
            // Passing null to attachToRecyclerView detaches the touch helper, so drag and swipe
            // handling stops once edit mode is off.
            fragment.itemTouchHelper?.attachToRecyclerView(null)
           (view as View).dismissPopup()
        }
         else if (action==2) {
            (fragment as BaseEntryFragment).openGridSettings()
            (view as View).dismissPopup()
        }
         else if (action==3) {
            // The same event name is sent to three trackers in turn.
            Intercom.client().logEvent("randomizeGrids")
            FirebaseAnalytics.getInstance(GridDiaryApp.app.appContext()).logEvent("randomizeGrids", null)
            EventTracker.getInstance().logEvent("randomizeGrids", null)


            // Titles of grids that already have content are kept and excluded from the random pick
            val issuedTitles: MutableList<String> = ArrayList()
            // For contents ["a", "", " "], only title 0 is kept in issuedTitles, because " " is
            // also blank; indices 1 and 2 get new picks.
            issuedTitles.addAll((fragment as BaseEntryFragment).titles.filterIndexed { index, _ -> !fragment.contents[index].isBlank() })

            fragment.titles.forEachIndexed { index, _ ->
                if (fragment.contents[index].isBlank()) {
                    // Each new pick joins issuedTitles and is excluded from later picks. A null
                    // result leaves that grid's old title unchanged.
                    val ref = fragment.pickRandomTitle(issuedTitles)
                    if (ref != null) {
                        issuedTitles.add(ref)
                        fragment.titles[index] = ref
                    }
                }
            }
            // Titles are replaced in place, so the whole grid list is rebound before updateViews
            // runs.
            val recyclerView = fragment.findCachedView(R.id.gridItemList) as SizeWatchableRecyclerView
            recyclerView.adapter?.notifyDataSetChanged()
            fragment.updateViews()
            (view as View).dismissPopup()
        }
         else throw NullPointerException()
    }}
