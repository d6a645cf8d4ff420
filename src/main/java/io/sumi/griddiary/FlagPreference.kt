package io.sumi.griddiary

/** An on/off value of the app's default preferences: another name for [Preference]. */
class FlagPreference(key: String, mode: Int) : Preference<Boolean>(key, mode)
