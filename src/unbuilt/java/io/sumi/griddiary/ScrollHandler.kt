/*
 * A scroll listener whose behaviour in both callbacks is chosen by caseId, with target cast for
 * each case. Case 1 recomputes custom fast-scroll bars on every scroll. It decides which bars are
 * visible, then sets thumb position and length on the FastScrollState, and moves its scrollState
 * to 1 when it was 0 or 1. Case 0 ignores scrolls and acts only when scrolling becomes idle. Any
 * other caseId keeps a journal covers screen's title in step with the first item its layout
 * manager reports.
 */
package io.sumi.griddiary

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.kizitonwose.calendarview.CalendarView

import io.sumi.griddiary.activity.JournalCoversActivity

class ScrollHandler(
    val target: Any,
    val caseId: Int
) : BaseScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (caseId) {
            0 -> {
                return
            }
            1 -> {
                val scrollState = target as FastScrollState

                // Offsets are read from the recyclerView passed in, while ranges are read from
                // scrollState.recyclerView.
                val scrollX = recyclerView.computeHorizontalScrollOffset()
                val scrollY = recyclerView.computeVerticalScrollOffset()

                //Vertical
                val verticalScrollRange = scrollState.recyclerView.computeVerticalScrollRange()
                val verticalRecyclerHeight = scrollState.viewHeight
                val verticalBarThickness = scrollState.scrollMinimum
                // A bar is shown only when the content is larger than the view and the view is at
                // least scrollMinimum in size. For example, range 3000, height 1000 and minimum 48
                // make the bar visible.
                scrollState.verticalVisible = verticalScrollRange - verticalRecyclerHeight > 0 && verticalRecyclerHeight >= verticalBarThickness

                //Horizontal
                val horizontalScrollRange = scrollState.recyclerView.computeHorizontalScrollRange()
                val horizontalRecyclerWidth = scrollState.viewWidth
                val horizontalBarThickness = scrollState.scrollMinimum
                scrollState.horizontalVisible = horizontalScrollRange - horizontalRecyclerWidth > 0 && horizontalRecyclerWidth >= horizontalBarThickness


                // When neither bar is needed, a nonzero state is reset to 0 and the thumb fields
                // keep their old values.
                if (!scrollState.verticalVisible && !scrollState.horizontalVisible) {
                    if (scrollState.scrollState != 0) {
                        scrollState.setScrollState(0)
                    }
                    return
                }

                if (scrollState.verticalVisible) {
                    val elevation = verticalRecyclerHeight.toFloat()
                    // Position is (half the height plus offset) scaled by height over range:
                    // height 1000, offset 500 and range 3000 give 1000*1000/3000 = 333. Length is
                    // height squared over range in integer math, capped at the height, which is
                    // also 333 here.
                    scrollState.verticalThumbPosition = ((elevation / 2f + scrollY) * elevation / verticalScrollRange).toInt()
                    scrollState.verticalThumbLength = Math.min(verticalRecyclerHeight, verticalRecyclerHeight * verticalRecyclerHeight / verticalScrollRange)
                }

                if (scrollState.horizontalVisible) {
                    val width = horizontalRecyclerWidth.toFloat()
                    // Same scaling as the vertical bar, using width and the horizontal offset and
                    // range.
                    scrollState.horizontalThumbPosition = ((width / 2f + scrollX) * width / horizontalScrollRange).toInt()
                    scrollState.horizontalThumbLength = Math.min(horizontalRecyclerWidth, horizontalRecyclerWidth * horizontalRecyclerWidth / horizontalScrollRange)
                }

                val currentState = scrollState.scrollState
                // Any state other than 0 or 1 is left as it is, so a scroll does not override it.
                if (currentState == 0 || currentState == 1) {
                    scrollState.setScrollState(1)
                }
            }
            else -> {
                val coverActivity = target as JournalCoversActivity
                val covers = coverActivity.covers
                val binding = coverActivity.binding

                // The index from n0 is checked against covers. The title is hidden when the index
                // is negative or past the end, for example -1 or any index into an empty list.
                val first = ((binding.recyclerView as RecyclerView).layoutManager as LinearLayoutManager).n0()
                val titleView = binding.titleView as TextView

                if (first < 0 || first >= covers.size) {
                    titleView.hide()
                } else {
                    titleView.show()
                    titleView.text = styleTitle(titleView.context, covers[first].title)
                }
            }
        }
    }

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        when (caseId) {
            0 -> {
                // Acts only when the new state is SCROLL_STATE_IDLE; other caseIds do nothing
                // here.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    CalendarView.D(target as CalendarView).for__2()
            }
        }
    }
}
