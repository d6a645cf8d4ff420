/*
 * Android creates this object before any screen. onCreate then runs in a fixed order: keep the
 * instance, open the document store, restore the signed-in session, and register the lifecycle
 * observers. It ends by loading the theme and font settings. The companion holds the static ways
 * in, and fontSpan, the one piece of font state, is shared and rewritten by refreshFonts.
 */
package io.sumi.griddiary

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room
import com.couchbase.lite.Database
import com.couchbase.lite.Manager
import com.couchbase.lite.android.AndroidContext
import com.google.gson.Gson
import io.sumi.griddiary.database.AppDatabase
import io.sumi.gridkit.auth.types.Login
import io.sumi.griddiary.widget.WidgetBackgroundUpdater
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import org.greenrobot.eventbus.EventBus

/**
 * The application: the first of the app's classes that Android creates. It keeps itself in
 * [instance], through which screens, tasks and widgets reach the app's shared parts.
 */
class GridDiaryApp : Application() {

    companion object {
        @JvmStatic
        lateinit var instance: GridDiaryApp

        /** Other names under which the code reaches [instance]. */
        @JvmStatic
        val shared: GridDiaryApp get() = instance

        @JvmStatic
        val app: GridDiaryApp get() = instance

        /**
         * Throws if called before onCreate has set instance.
         */
        fun getDatabase(): Database = instance.database

        /** The span of the editor font picked, else null; FontSpans hands it on to premium members only. */
        @JvmStatic
        var fontSpan: CalligraphyTypefaceSpan? = null
            /**
             * Only refreshFonts writes it, so every change goes through the stored preference.
             */
            private set

        /** Loads the picked font again: at start, and as a font is picked or cleared. */
        @JvmStatic
        fun refreshFonts() {
            // A null preference value, meaning no font picked, leaves fontSpan null.
            fontSpan = (AppStorage.fontPrefs.value as PreferenceStore3).get()?.let { AppStorage.loadTypeface(it) }
        }
    }

    /** The document store that journals, entries, grids and the rest live in ("grid-diary2"). */
    lateinit var database: Database
        /**
         * Written only by openDatabase, so a reopen after a restore swaps the store for every
         * caller that reads it afterwards.
         */
        private set

    /** The app's Room database ("grid-diary-db"): the reminders. Opened on first use. */
    val roomDatabase: AppDatabase by lazy {
        // Built on first access, so the file is not opened at startup.
        Room.databaseBuilder(this, AppDatabase::class.java, "grid-diary-db").build()
    }

    /** Other names under which the code reaches the app's context and its database. */
    fun appContext(): android.content.Context = applicationContext

    /**
     * Returns the current store each call, so a caller that keeps the result keeps the old store
     * after openDatabase runs again.
     */
    fun database(): Database = database

    override fun onCreate() {
        super.onCreate()
        // Set first, because the code below and the objects it registers reach the app through
        // instance.
        instance = this
        // The store is opened before the session is restored.
        openDatabase()
        restoreSession()
        // The sync indicator follows whichever screen is in front.
        registerActivityLifecycleCallbacks(SyncStatusOverlay())
        // Registered after the sync overlay, so for each screen event the callbacks run in this
        // order.
        registerActivityLifecycleCallbacks(LifecycleCallbacks())
        registerActivityLifecycleCallbacks(AppLinkLifecycleTracker())
        // The widget updater keeps the app's background state (its own AppBackgroundObserver) and
        // redraws the widgets as the app goes to the background and comes back.
        ProcessLifecycleOwner.get().lifecycle.addObserver(WidgetBackgroundUpdater(this))
        // The theme colour picked in the appearance settings.
        ThemeSettings.themeName = PreferenceStore3("theme_color", 0).get() ?: ThemeColors.DEFAULT_KEY
        // The editor font picked in the settings, loaded again whenever it changes.
        refreshFonts()
        // The listener is registered after the first refreshFonts, so it covers later changes
        // only.
        EventBus.getDefault().register(FontChangeListener(this))
    }

    /** Opens the document store; again after a restore has replaced its folder. */
    fun openDatabase() {
        // The signed-in member's own database ("grid-diary2-<id>"), else the shared one.
        database = DatabaseProvider.openDatabase(this, false)
    }

    /** The session signed in before the app last stopped, kept in the "io.sumi.griddiary.auth" preferences. */
    private fun restoreSession() {
        // With no stored session, the session holders keep their defaults.
        val stored = PreferenceStore3("io.sumi.griddiary.auth", 0).get() ?: return
        // The stored text is the JSON of the last login response's data.
        val data = Gson().fromJson(stored, Login.LoginResponse.Data::class.java)
        SessionHolder2.loginData = data
        SessionHolder2.currentUser = data.user
    }

    /** The app's settings (the theme the sheets are drawn in). */
    val settings = AppSettings()
}
