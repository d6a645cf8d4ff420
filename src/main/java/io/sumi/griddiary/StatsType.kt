/*
 * Holds the Grain enum, which is passed when the title list opens.
 */
package io.sumi.griddiary

/** What a list of counts counts. */
object StatsType {
    enum class Grain { TITLE, STICKER, TAG, YEAR }
}
