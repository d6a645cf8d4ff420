/*
 * Base activity that wires locale handling, theming and system-bar styling into the activity
 * lifecycle. When AppConfig.legacyMode is false, a LocaleDelegate supplies the base-context
 * override, wraps resources and the application context, registers the activity in onCreate and
 * has a ChangeRunnable posted on resume. When legacyMode is true those hooks are skipped and only
 * applyAppLocale pushes the stored language tags. onCreate applies the locale, sets the title from
 * manifest labels, applies a theme overlay chosen from themeMode, and colors the system bars.
 * themeSetting must be assigned before onCreate reaches the theme step, or reading it throws
 * UninitializedPropertyAccessException.
 */
package io.sumi.gridkit.activity

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.LayoutRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

import io.sumi.griddiary.ActivityHost
import io.sumi.griddiary.ActionBarType
import io.sumi.griddiary.AppConfig
import io.sumi.griddiary.AppLocales
import io.sumi.griddiary.AuthManager
import io.sumi.griddiary.BackHandler
import io.sumi.griddiary.ButtonAlertCallback
import io.sumi.griddiary.ChangeRunnable
import io.sumi.griddiary.ContextUnwrapper
import io.sumi.griddiary.LocaleContextWrapper
import io.sumi.griddiary.LocaleDelegate
import io.sumi.griddiary.LocaleListWrapper
import io.sumi.griddiary.LocaleManagerHelper
import io.sumi.griddiary.LocaleUtils
import io.sumi.griddiary.MainActivity
import io.sumi.griddiary.PreferenceHolder
import io.sumi.griddiary.SystemBarsHelper
import io.sumi.griddiary.ThemeSettings
import io.sumi.griddiary.ThemeUtils
import io.sumi.griddiary.activity.GridEditActivity
import io.sumi.griddiary2.R

import java.util.Objects

abstract class BaseGridActivity : AppCompatActivity(), ButtonAlertCallback, ActivityHost {

    companion object {
        /**
         * Marks "no label resource" when onCreate compares manifest label ids.
         */
        const val ZERO_VALUE: Int = 0

        // Applies the stored language tags as the application locales.
        @JvmStatic
        fun applyAppLocale() {
            // Only legacy mode does anything here; otherwise the call returns without effect.
            if (AppConfig.legacyMode) {
                val locales = LocaleListWrapper(LocaleUtils.toLocaleList(PreferenceHolder<String>("language.tags", 0).value))
                Objects.requireNonNull(locales)
                // On API 33 and up the tags go to the platform locale manager, and nothing is
                // applied if none is returned. Below that, locales are stored and applied only
                // when they differ from the ones already requested.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val localeManager = AppLocales.getLocaleManager()
                    if (localeManager != null) {
                        LocaleManagerHelper.setAppLocales(
                            localeManager,
                            LocaleUtils.toLocaleList(locales.localeList.toLanguageTags())
                        )
                    }
                } else if (locales != AppLocales.requestedLocales) {
                    // Holding the lock makes storing and applying one step for any thread that
                    // uses the same lock.
                    synchronized(AppLocales.lock) {
                        AppLocales.requestedLocales = locales
                        AppLocales.applyLocales()
                    }
                }
            }
        }
    }

    /**
     * Lazy, so the delegate is built on the first read of localeDelegate in non-legacy mode and
     * never in legacy mode.
     */
    private val localeDelegateHolder by lazy { LocaleDelegate(this) }
    private val systemBarsHelperHolder = lazy { SystemBarsHelper(this) }
    lateinit var authInstance: AuthManager
    lateinit var themeSetting: ThemeSettings

    /**
     * Returning null here is the switch that turns off every delegate hook below.
     */
    val localeDelegate: LocaleDelegate?
        get() = if (AppConfig.legacyMode) null else localeDelegateHolder

    fun updateSystemBarAppearance() {
        val window = window
        // WindowInsetsControllerCompat picks the implementation for the running API level.
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.isAppearanceLightStatusBars = !ThemeUtils.isDarkMode(this)
    }

    /**
     * The override configuration is applied before super.attachBaseContext, ahead of any resource
     * access. The base context is wrapped in both modes.
     */
    public final override fun attachBaseContext(newBase: Context) {
        if (localeDelegate != null) {
            applyOverrideConfiguration(LocaleDelegate.createOverrideConfiguration(newBase))
        }
        super.attachBaseContext(LocaleContextWrapper.Companion.wrap(newBase))
    }

    fun setLightSystemBars(isLight: Boolean) {
        val window = window
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.isAppearanceLightStatusBars = isLight
        controller.isAppearanceLightNavigationBars = isLight
    }

    /**
     * Used as the navigation bar color in onCreate; subclasses may override it.
     */
    open val defaultBarColor: Int
        get() = if (ThemeUtils.isDarkMode(this)) Color.BLACK else Color.WHITE

    open fun shouldApplyEdgeToEdge(): Boolean {
        // MainActivity opts out, so applyEdgeToEdge does nothing there.
        return this !is MainActivity
    }

    open fun shouldSetStatusBarColor(): Boolean {
        return true
    }

    /**
     * Final, so subclasses cannot skip the delegate's unwrapping of the application context.
     */
    final override fun getApplicationContext(): Context {
        return localeDelegate?.let { delegate ->
            val context = super.getApplicationContext()
            ContextUnwrapper.unwrap(context)
        } ?: super.getApplicationContext()
    }

    final override fun getResources(): Resources {
        return localeDelegate?.wrapResources(super.getResources()) ?: super.getResources()
    }

    /**
     * Matching fragments are collected first and then called in fragment-manager order. The
     * activity does not handle the alert itself, and with no matching fragments nothing happens.
     */
    override fun onButtonAlertCallback(alertId: Int, action: String, data: Any?) {
        val fragmentList: MutableList<Fragment> = supportFragmentManager.fragments
        val callbacks: MutableList<ButtonAlertCallback> = ArrayList()
        for (frag in fragmentList) {
            if (frag is ButtonAlertCallback) {
                callbacks.add(frag)
            }
        }
        for (callback in callbacks) {
            callback.onButtonAlertCallback(alertId, action, data)
        }
    }

    open val themeMode: ActionBarType
        get() {
            val typedValue = TypedValue()
            // Example: a colorPrimaryDark of exactly 0xFF000000 gives BLACK; any other value, even
            // a near-black gray, gives NORMAL. YELLOWSTONE and NO_ACTION_BAR come only from
            // overrides.
            theme.resolveAttribute(R.attr.colorPrimaryDark, typedValue, true)
            return when (typedValue.data) {
                Color.BLACK -> ActionBarType.BLACK
                else -> ActionBarType.NORMAL
            }
        }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The activity is registered and the locale applied before super.onCreate runs.
        localeDelegate?.activities?.add(this)
        localeDelegate?.applyLocale()
        super.onCreate(savedInstanceState)
        localeDelegate?.let { localeDelegateInstance ->
            val activity = localeDelegateInstance.activity
            // Finds this activity class's manifest entry so its own label can be used.
            val activityInfoArray = activity.packageManager.getPackageInfo(activity.applicationContext.packageName, PackageManager.GET_ACTIVITIES).activities
            (activityInfoArray?.toList()?.firstOrNull { it.name == activity.javaClass.name })?.let {
                val i = activity.applicationInfo.labelRes
                val j = it.labelRes
                // Example: an activity label of 0 falls back to the application label; a nonzero
                // one wins.
                val labelResult: Int = when {
                    j != ZERO_VALUE -> j
                    else -> i
                }
                // If setting the activity's label fails, the application label is tried instead.
                try {
                    activity.setTitle(labelResult)
                } catch (exception: Throwable) {
                    activity.setTitle(i)
                }
            }
        }
        applyAppLocale()
        val theme = theme
        val styleResId = when (themeMode) {
            ActionBarType.NORMAL -> themeSetting.themeStyle0
            ActionBarType.BLACK -> themeSetting.themeStyle1
            ActionBarType.YELLOWSTONE -> themeSetting.themeStyle2
            // NO_ACTION_BAR reuses the NORMAL style.
            ActionBarType.NO_ACTION_BAR -> themeSetting.themeStyle0
        }
        // force=true lets the overlay's values replace attributes the base theme already set.
        theme.applyStyle(styleResId, true)
        // Phones, where R.bool.tablet is false, are held in portrait; GridEditActivity is exempt.
        if (!resources.getBoolean(R.bool.tablet) && this !is GridEditActivity) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (shouldSetStatusBarColor()) {
            val window = window
            val tv = TypedValue()
            // Resolved after the overlay, so the status bar follows the chosen style.
            theme.resolveAttribute(R.attr.colorPrimarySurface, tv, true)
            window.statusBarColor = tv.data
        }
        window.navigationBarColor = defaultBarColor
        // Without this flag the platform does not draw the status and navigation bar colors set
        // above.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        setLightSystemBars(!ThemeUtils.isDarkMode(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up closes the activity, but super's result is still returned.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    public override fun onResume() {
        super.onResume()
        // Posting runs the runnable after onResume has returned, not inside it.
        localeDelegate?.let { Handler(Looper.getMainLooper()).post(ChangeRunnable(10, it.localeChanger, this)) }
    }

    fun applyEdgeToEdge() {
        if (shouldApplyEdgeToEdge()) {
            val decorView = window.decorView
            ThemeUtils.applyWindowInsets(decorView, decorView, decorView)
        }
    }

    fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            // Assigning displayOptions clears every other flag, so home-as-up is turned back on
            // next.
            displayOptions = ActionBar.DISPLAY_SHOW_TITLE
            setDisplayHomeAsUpEnabled(true)
        }
        updateSystemBarAppearance()
    }

    fun applyStatusBarStyle() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The transparent status bar is set only on API 23 and up; the icon appearance is set
            // on every level.
            @Suppress("DEPRECATION") getWindow().statusBarColor = Color.TRANSPARENT
            updateSystemBarAppearance()
        }
        setLightSystemBars(!ThemeUtils.isDarkMode(this))
    }

    /**
     * Edge-to-edge is applied after super so the inflated content is in the decor view. This
     * overload and the two-argument one are final; the single-view one stays open.
     */
    final override fun setContentView(@LayoutRes layoutResID: Int) {
        super.setContentView(layoutResID)
        applyEdgeToEdge()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        applyEdgeToEdge()
    }

    final override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        applyEdgeToEdge()
    }

    /**
     * Defaults to null.
     */
    open val backHandler: BackHandler?
        get() = null

    fun setupTransparentWindow() {
        val window = window
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = Color.TRANSPARENT
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // These flags let content lay out behind the status bar while keeping a stable inset
            // layout.
            getWindow().getDecorView().setSystemUiVisibility((View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN))
        } else @Suppress("DEPRECATION") getWindow().getDecorView().setSystemUiVisibility((View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN))
        updateSystemBarAppearance()
        setLightSystemBars(!ThemeUtils.isDarkMode(this))
        setLightSystemBars(!ThemeUtils.isDarkMode(this))
    }
}
