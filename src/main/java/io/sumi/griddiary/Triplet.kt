package io.sumi.griddiary

/** Three values; lists of them sort by the third. */
open class Triplet<out A, out B, out C>(val first: A, val second: B, val third: C)
