package io.sumi.griddiary

/** A name (title, tag, sticker) and how many entries have it; sorts by the count. */
class NameCount(val name: String, val count: Int) : Triplet<String, Unit?, Int?>(name, null, count)
