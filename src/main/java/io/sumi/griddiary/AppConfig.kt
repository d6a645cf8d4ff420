package io.sumi.griddiary

/** App-wide switches. */
object AppConfig {
    /**
     * In legacy mode the stored language tags are handed to the platform as application locales;
     * otherwise each screen applies the chosen language itself through [LocaleDelegate].
     */
    @JvmStatic
    var legacyMode: Boolean = false
}
