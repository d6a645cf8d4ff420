package io.sumi.griddiary

import android.app.Application
import androidx.room.Room
import io.sumi.griddiary.database.AppDatabase

/**
 * The application: the first of the app's classes that Android creates. It keeps itself in
 * [instance], through which screens, tasks and widgets reach the app's shared parts.
 */
class GridDiaryApp : Application() {

    companion object {
        @JvmStatic
        lateinit var instance: GridDiaryApp
    }

    /** The app's Room database ("grid-diary-db"): the reminders. Opened on first use. */
    val roomDatabase: AppDatabase by lazy {
        Room.databaseBuilder(this, AppDatabase::class.java, "grid-diary-db").build()
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
