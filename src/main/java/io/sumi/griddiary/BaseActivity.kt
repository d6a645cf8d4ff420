/*
 * Chooses the theme styles before BaseGridActivity's onCreate runs. A screen that has its own
 * toolbar, or whose actionBarType is NO_ACTION_BAR, gets the no-action-bar style in all three
 * slots. Every other screen gets the normal style, its black variant, and the normal style again.
 * Subclasses shape the choice only by overriding hasToolbar and actionBarType.
 */
package io.sumi.griddiary

import android.os.Bundle
import io.sumi.gridkit.activity.BaseGridActivity

/**
 * Base of the app's own screens: gives BaseGridActivity the styles of the theme picked in the
 * appearance settings ([ThemeColors.current]), the no-action-bar style for screens that bring
 * their own toolbar.
 */
abstract class BaseActivity : BaseGridActivity() {

    /** False for screens that set up their own toolbar. */
    open fun hasToolbar(): Boolean = true

    open val actionBarType: ActionBarType
        get() = ActionBarType.NORMAL

    /** False for screens that may not be left with the up button. */
    open fun canNavigateBack(): Boolean = true

    /** Finds and binds the screen's views; the preference and fragment screens call it from onCreate. */
    open fun initViews() {
    }

    /** A connection the screen keeps open while it lives (see io.sentry.CaseTaskRunnable case 14). */
    @JvmField
    var helper: Connection? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val option = ThemeColors.current()
        // themeSetting is assigned before super.onCreate, so the value is in place for all of the
        // base class's creation.
        themeSetting = if (actionBarType == ActionBarType.NO_ACTION_BAR || !hasToolbar()) {
            ThemeSettings(option.noActionBarStyle, option.noActionBarStyle, option.noActionBarStyle)
        } else {
            ThemeSettings(option.style, option.blackStyle, option.style)
        }
        super.onCreate(savedInstanceState)
    }
}
