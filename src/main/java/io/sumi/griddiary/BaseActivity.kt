package io.sumi.griddiary

import android.os.Bundle
import io.sumi.griddiary2.R
import io.sumi.gridkit.activity.BaseGridActivity

/** Base of the app's own screens: gives BaseGridActivity the app's theme styles. */
abstract class BaseActivity : BaseGridActivity() {

    /** A connection the screen keeps open while it lives (see io.sentry.h0 case 14). */
    @JvmField
    var helper: Connection? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        themeSetting = ThemeSettings(R.style.AppTheme, R.style.AppTheme_Black, R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
}
