package io.sumi.griddiary.types

/** The kinds of slot a journal keeps, in the order of the entry screen's tabs. */
enum class SlotType { DAY, WEEK, MONTH, YEAR }
