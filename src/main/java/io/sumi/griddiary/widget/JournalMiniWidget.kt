/*
 * Ties the mini journal widget to JournalGlanceWidget, creating a new instance on every request.
 */
package io.sumi.griddiary.widget

import androidx.glance.appwidget.GlanceAppWidget
import io.sumi.griddiary.widget.base.BaseGlanceReceiver

/** The mini journal widget. */
class JournalMiniWidget : BaseGlanceReceiver() {
    override fun getGlanceAppWidget(): GlanceAppWidget = JournalGlanceWidget()
}
