/*
 * Builds the sticker catalogue as three fixed lists by kind, every sticker of a kind sharing that
 * kind's one drawable, and looks stickers up by name across all three.
 */
package io.sumi.griddiary.types

import io.sumi.griddiary2.R

/** A sticker an entry can carry: its stored name, its picture and its kind. */
class StickerInfo(val name: String, val drawable: Int, val type: StickerType) {

    enum class StickerType { WEATHER, MOOD, OTHER }

    companion object {
        /**
         * These strings are the names entries store, so renaming one stops stored stickers with
         * the old name from being found.
         */
        private val WEATHER_NAMES = listOf(
            "sunny", "partly cloudy", "cloudy", "windy", "light rainy", "rainy", "stormy", "snowy", "foggy", "smoggy",
        )
        private val MOOD_NAMES = listOf(
            "happy", "neutral", "very happy", "cool", "in love", "unhappy", "confused", "sad", "angry", "surprised",
            "cold sweat", "pensive", "cry", "tears with joy", "motivated", "love with mask", "cool with mask",
            "sad with mask", "sick", "peek",
        )
        private val OTHER_NAMES = listOf(
            "bookmark", "star", "heart", "flag", "handshake", "thumbsup", "thumbsdown", "heart-broken", "pray",
            "christmas", "bag", "hospital", "travel", "shopping", "house", "airplane", "car", "bus", "train", "bike",
            "candle", "cake", "bread", "meat", "noodle", "tea", "meal", "cocktail", "coffee", "beer", "gym", "running",
            "yoga", "swimming", "meditation", "game", "lightbulb", "video", "camera", "alarmclock", "book", "pill",
            "present", "music", "cat", "chinese latern", "chinese lucky money", "chinese fu", "chinese knot",
            "chinese tanghulu",
        )

        /**
         * Built once, when the companion is first used.
         */
        val WEATHER = WEATHER_NAMES.map { StickerInfo(it, R.drawable.sticker_weather, StickerType.WEATHER) }

        val MOOD = MOOD_NAMES.map { StickerInfo(it, R.drawable.sticker_mood, StickerType.MOOD) }

        val OTHER = OTHER_NAMES.map { StickerInfo(it, R.drawable.sticker_other, StickerType.OTHER) }

        /**
         * Concatenates the lists on every call and scans weather, mood, then other; a null or
         * non-String name never equals a sticker name, so it yields null. For example, "rainy"
         * finds a WEATHER sticker, and findByName gives R.drawable.sticker_weather.
         */
        @JvmStatic
        fun findInfoByName(name: Any?): StickerInfo? = (WEATHER + MOOD + OTHER).find { it.name == name }

        /** The picture of the sticker with this name, or null for a name that is no sticker. */
        @JvmStatic
        fun findByName(name: Any?): Int? = findInfoByName(name)?.drawable
    }
}
