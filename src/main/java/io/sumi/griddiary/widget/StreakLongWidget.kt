/*
 * Ties the long streak widget to StreakGlanceWidget, creating a new instance on every request.
 */
package io.sumi.griddiary.widget

import androidx.glance.appwidget.GlanceAppWidget
import io.sumi.griddiary.widget.base.BaseGlanceReceiver

/** The long streak widget. */
class StreakLongWidget : BaseGlanceReceiver() {
    override fun getGlanceAppWidget(): GlanceAppWidget = StreakGlanceWidget()
}
