package io.sumi.griddiary

import com.couchbase.lite.Revision

/** The revision picked in a revision list; null when none is. */
class SelectionEvent(@JvmField val revision: Revision?)
