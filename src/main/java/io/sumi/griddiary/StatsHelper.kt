/*
 * A single call that opens the title list screen with a grain and the label and count lists.
 */
package io.sumi.griddiary

import androidx.fragment.app.Fragment
import io.sumi.griddiary.activity.explore.TitleListActivity

/** Shows names with their counts (titles, stickers, tags or years) on the title list screen. */
object StatsHelper {
    @JvmStatic
    fun showStats(fragment: Fragment, labels: ArrayList<String>, counts: ArrayList<Int>, grain: StatsType.Grain) {
        // A fragment that is not attached has no context, and then nothing is opened.
        val context = fragment.context ?: return
        fragment.startActivity(TitleListActivity.createIntent(context, grain, labels, counts))
    }
}
