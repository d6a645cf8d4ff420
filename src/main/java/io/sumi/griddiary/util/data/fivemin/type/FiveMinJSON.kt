package io.sumi.griddiary.util.data.fivemin.type

/** The index.json of a Five Minute Journal export: one record a day. */
class FiveMinJSON(
    val records: List<FiveMinRecord>?,
)
