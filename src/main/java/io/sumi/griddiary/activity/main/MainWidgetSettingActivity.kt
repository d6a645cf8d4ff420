/*
 * Shows one checkbox for each card kind, checked from the stored shown kinds, and saves each
 * change at once. Every change posts MainWidgetSettingChangeEvent so that subscribers can redraw
 * their cards.
 */
package io.sumi.griddiary.activity.main

import android.os.Bundle
import android.widget.CheckBox
import io.sumi.griddiary.BaseActivity
import io.sumi.griddiary.MainWidgetSettingChangeEvent
import io.sumi.griddiary.MainWidgetSettings
import io.sumi.griddiary2.R
import org.greenrobot.eventbus.EventBus

/** Turns the journal tab's cards (calendar, memories, quote) on and off. */
class MainWidgetSettingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_widget_setting)
        val shown = MainWidgetSettings.shownKinds(this)
        mapOf(
            R.id.widgetCalendar to MainWidgetSettings.Kind.CALENDAR,
            R.id.widgetMemory to MainWidgetSettings.Kind.MEMORY,
            R.id.widgetQuote to MainWidgetSettings.Kind.QUOTE,
        ).forEach { (id, kind) ->
            findViewById<CheckBox>(id).apply {
                // Set before the listener is attached, so the initial state neither saves nor
                // posts an event.
                isChecked = kind in shown
                setOnCheckedChangeListener { _, checked ->
                    MainWidgetSettings.setShown(this@MainWidgetSettingActivity, kind, checked)
                    EventBus.getDefault().post(MainWidgetSettingChangeEvent())
                }
            }
        }
    }
}
