package io.sumi.griddiary.widget

import androidx.glance.appwidget.GlanceAppWidget
import io.sumi.griddiary.widget.base.BaseGlanceReceiver

/** The resizable todo widget. */
class TodoWidget : BaseGlanceReceiver() {
    override fun getGlanceAppWidget(): GlanceAppWidget = TodoGlanceWidget()
}
