package io.sumi.griddiary

/** One value of the app's default preferences, opened with [mode]: another name for [Preference]. */
open class PreferenceHolder<T>(key: String, mode: Int) : Preference<T>(key, mode)
