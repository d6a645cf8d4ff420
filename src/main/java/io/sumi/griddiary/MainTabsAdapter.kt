/*
 * Supplies the five main-screen pages to a ViewPager2 by position.
 */
package io.sumi.griddiary

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.sumi.griddiary.fragment.main.MainCalendarFragment
import io.sumi.griddiary.fragment.main.MainExploreFragment
import io.sumi.griddiary.fragment.main.MainJournalFragment
import io.sumi.griddiary.fragment.main.MainMeFragment
import io.sumi.griddiary.fragment.main.MainTimelineFragment

/**
 * The main screen's pages, in the order of its bottom navigation: journal, timeline, calendar,
 * explore and me. The timeline takes no filter of its own: it shows the main screen's entry filter.
 */
class MainTabsAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * Must match createFragment's branches; any position from 4 up gets the me page.
     */
    override fun getItemCount(): Int = 5

    /**
     * FragmentStateAdapter calls this only when a page has no fragment yet and expects a new
     * instance each time, which every branch builds.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> MainJournalFragment.newInstance()
        1 -> MainTimelineFragment.newInstance(null)
        2 -> MainCalendarFragment.newInstance()
        3 -> MainExploreFragment()
        else -> MainMeFragment.Companion(null).newInstance()
    }
}
