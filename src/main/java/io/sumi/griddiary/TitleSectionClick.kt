/*
 * Click handler that passes the fragment's titles to its dispatchStats with the TITLE grain.
 */
package io.sumi.griddiary

import android.view.View
import io.sumi.griddiary.fragment.main.MainExploreFragment

/** Lists every grid title with its count. */
class TitleSectionClick(private val view: View, private val fragment: MainExploreFragment) : View.OnClickListener {
    override fun onClick(v: View) = fragment.dispatchStats(fragment.titles, StatsType.Grain.TITLE)
}
