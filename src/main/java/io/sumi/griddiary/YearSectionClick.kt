/*
 * Click handler that passes its fragment to the static MainExploreFragment.dispatchYearCounts.
 */
package io.sumi.griddiary

import android.view.View
import io.sumi.griddiary.fragment.main.MainExploreFragment

/** Lists every year with its count. */
class YearSectionClick(private val view: View, private val fragment: MainExploreFragment) : View.OnClickListener {
    override fun onClick(v: View) = MainExploreFragment.dispatchYearCounts(fragment)
}
