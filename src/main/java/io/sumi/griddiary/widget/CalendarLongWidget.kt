/*
 * Registers the long calendar widget size, whose content comes from the shared
 * CalendarGlanceWidget.
 */
package io.sumi.griddiary.widget

import androidx.glance.appwidget.GlanceAppWidget
import io.sumi.griddiary.widget.base.BaseGlanceReceiver

/** The long calendar widget. */
class CalendarLongWidget : BaseGlanceReceiver() {
    override fun getGlanceAppWidget(): GlanceAppWidget = CalendarGlanceWidget()
}
