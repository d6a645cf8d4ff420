/*
 * A click on the tag section passes the explore fragment's tags to dispatchStats at tag grain.
 */
package io.sumi.griddiary

import android.view.View
import io.sumi.griddiary.fragment.main.MainExploreFragment

/** Lists every tag with its count. */
class TagSectionClick(private val view: View, private val fragment: MainExploreFragment) : View.OnClickListener {
    override fun onClick(v: View) = fragment.dispatchStats(fragment.tags, StatsType.Grain.TAG)
}
