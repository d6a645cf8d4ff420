package io.sumi.griddiary.util.data.gdjson1.type

/**
 * One day of a version 1 export (a .gdentry file): its date in milliseconds since 1970 (UTC), the
 * weather, mood and bookmark the day was marked with, and its grids in template order.
 */
class GDEntry(
    val utcDate: Long,
    val weather: String?,
    val mood: String?,
    val bookmarked: Int,
    val grids: List<GDGrid>,
)
