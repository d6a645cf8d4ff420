package io.sumi.griddiary.util.data.dayone.type

/** The weather Day One kept with an entry. */
class DayOneWeather(
    val weatherCode: String?,
    val conditionsDescription: String?,
) {
    /** The weather sticker this weather becomes, or null for a weather no sticker shows. */
    fun toGDWeather(): String? = when (weatherCode) {
        "clear", "clear-day", "clear-night", "sunny", "mostly-sunny" -> "sunny"
        "cloudy", "partly-cloudy", "partly-cloudy-day", "partly-cloudy-night", "mostly-cloudy" -> "cloudy"
        "rain", "showers" -> "rainy"
        "drizzle" -> "light rainy"
        "snow", "sleet", "flurries" -> "snowy"
        "fog", "haze" -> "foggy"
        "wind" -> "windy"
        "thunderstorm", "thunderstorms", "lightning" -> "stormy"
        else -> null
    }
}
