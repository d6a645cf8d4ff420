package io.sumi.griddiary

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/** Fades and shrinks the journal tab's cards as they leave the middle. */
class MainWidgetPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val away = abs(position).coerceAtMost(1f)
        page.alpha = 1f - away * 0.5f
        page.scaleY = 1f - away * 0.1f
    }
}
