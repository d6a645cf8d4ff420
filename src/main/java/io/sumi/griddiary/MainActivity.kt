package io.sumi.griddiary

import android.os.Bundle
import android.view.MenuItem
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import io.sumi.griddiary2.R

/**
 * The main screen: the journal, timeline, calendar, explore and me tabs, picked in the bottom
 * navigation and shown in the pager.
 */
class MainActivity : BaseActivity(), NavigationBarView.OnItemSelectedListener {

    companion object {
        /** The page of the tab last picked, and its menu item id. */
        @JvmField
        var currentTab: Int = 0

        @JvmField
        var currentTabId: Int = 0
    }

    lateinit var pager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        pager = findViewById(R.id.viewPager)!!
        findViewById<BottomNavigationView>(R.id.tabs)!!.setOnItemSelectedListener(this)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val page = when (item.itemId) {
            R.id.tabJournal -> 0
            R.id.tabTimeline -> 1
            R.id.tabCalendar -> 2
            R.id.tabExplore -> 3
            else -> 4
        }
        pager.setCurrentItem(page, false)
        currentTab = page
        currentTabId = item.itemId
        return true
    }
}
