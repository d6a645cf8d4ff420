/*
 * A click on the sticker section passes the explore fragment's stickers to dispatchStats at
 * sticker grain.
 */
package io.sumi.griddiary

import android.view.View
import io.sumi.griddiary.fragment.main.MainExploreFragment

/** Lists every sticker with its count. */
class StickerSectionClick(private val view: View, private val fragment: MainExploreFragment) : View.OnClickListener {
    override fun onClick(v: View) = fragment.dispatchStats(fragment.stickers, StatsType.Grain.STICKER)
}
