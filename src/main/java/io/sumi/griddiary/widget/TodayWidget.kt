/*
 * Ties the resizable today widget to TodayGlanceWidget, creating a new instance per request.
 */
package io.sumi.griddiary.widget

import androidx.glance.appwidget.GlanceAppWidget
import io.sumi.griddiary.widget.base.BaseGlanceReceiver

/** The resizable today widget. */
class TodayWidget : BaseGlanceReceiver() {
    override fun getGlanceAppWidget(): GlanceAppWidget = TodayGlanceWidget()
}
