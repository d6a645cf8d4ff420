package io.sumi.griddiary

/** A value of the app's default preferences, read and written as it is stored. */
open class Preference(key: String, mode: Int) : PreferenceHolder<Any?>(key, mode)
