/*
 * Ties the resizable streak widget to StreakGlanceWidget, creating a new instance on every
 * request.
 */
package io.sumi.griddiary.widget

import androidx.glance.appwidget.GlanceAppWidget
import io.sumi.griddiary.widget.base.BaseGlanceReceiver

/** The resizable streak widget. */
class StreakWidget : BaseGlanceReceiver() {
    override fun getGlanceAppWidget(): GlanceAppWidget = StreakGlanceWidget()
}
