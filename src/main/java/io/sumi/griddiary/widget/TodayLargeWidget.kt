/*
 * Ties the large today widget to TodayGlanceWidget, creating a new instance per request.
 */
package io.sumi.griddiary.widget

import androidx.glance.appwidget.GlanceAppWidget
import io.sumi.griddiary.widget.base.BaseGlanceReceiver

/** The large today widget. */
class TodayLargeWidget : BaseGlanceReceiver() {
    override fun getGlanceAppWidget(): GlanceAppWidget = TodayGlanceWidget()
}
