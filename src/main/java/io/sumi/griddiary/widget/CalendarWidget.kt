/*
 * Registers the resizable calendar widget, giving BaseGlanceReceiver a new CalendarGlanceWidget on
 * every request.
 */
package io.sumi.griddiary.widget

import androidx.glance.appwidget.GlanceAppWidget
import io.sumi.griddiary.widget.base.BaseGlanceReceiver

/** The resizable calendar widget. */
class CalendarWidget : BaseGlanceReceiver() {
    override fun getGlanceAppWidget(): GlanceAppWidget = CalendarGlanceWidget()
}
