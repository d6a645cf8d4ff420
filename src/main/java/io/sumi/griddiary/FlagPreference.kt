package io.sumi.griddiary

/** An on/off value of the app's default preferences. */
class FlagPreference(key: String, mode: Int) : Preference(key, mode)
