package io.sumi.griddiary.fragment.main

import com.google.android.material.tabs.TabLayout
import io.sumi.griddiary.TabLayoutHelper

/**
 * Tab callback that leaves the tab unchanged.
 */
internal object JournalTabSelectedListener : TabLayoutHelper.OnTabSelectedListener {

    /**
     * Selection is left to the tab layout itself; this callback adds nothing.
     */
    override fun onTabSelected(tab: TabLayout.Tab, position: Int) {
        // No-op.
    }
}
