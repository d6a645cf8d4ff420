package io.sumi.griddiary

import android.app.Application

/**
 * The application: the first of the app's classes that Android creates. It keeps itself in
 * [instance], through which screens, tasks and widgets reach the app's shared parts.
 */
class GridDiaryApp : Application() {

    companion object {
        @JvmStatic
        lateinit var instance: GridDiaryApp
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(LifecycleCallbacks())
    }
}
