package io.sumi.griddiary

/** A text value of the app's default preferences. */
class StringPreference(key: String, mode: Int) : Preference(key, mode)
