/*
 * Lets a caller implement onTabSelected as a TabLayoutMediator strategy, which the mediator calls
 * to set up each tab.
 */
package io.sumi.griddiary

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Ties a tab row to a pager. */
object TabLayoutHelper {
    /** Sets up the tab made for each page of the pager. */
    interface OnTabSelectedListener : TabLayoutMediator.TabConfigurationStrategy {
        fun onTabSelected(tab: TabLayout.Tab, position: Int)

        /**
         * Each configure call is forwarded unchanged, with the tab and its page position.
         */
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) = onTabSelected(tab, position)
    }
}
