package io.sumi.griddiary

import android.app.Application
import com.couchbase.lite.Database
import com.couchbase.lite.Manager
import com.couchbase.lite.android.AndroidContext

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
    }

    /** The document store that journals, entries, grids and the rest live in ("grid-diary2"). */
    lateinit var database: Database
        private set

    override fun onCreate() {
        super.onCreate()
        instance = this
        database = Manager(AndroidContext(this), Manager.DEFAULT_OPTIONS).getDatabase("grid-diary2")
    }

    /** The app's settings (the theme the sheets are drawn in). */
    val settings = AppSettings()
}
