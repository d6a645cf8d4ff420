/*
 * Wraps an LruCache keyed by position. Every read refreshes recency, and a put beyond maxSize
 * evicts the least recently used entry.
 */
package io.sumi.griddiary

import android.util.LruCache

/** Rendered texts by adapter position, keeping the [maxSize] most recently used. */
class SpannableCache<T : Any>(maxSize: Int) {
    private val cache = LruCache<Int, T>(maxSize)

    /**
     * Returns the position itself when it is cached and -1 otherwise. The lookup counts as a use.
     */
    fun indexOf(position: Int): Int = if (cache.get(position) != null) position else -1

    /**
     * The fallback is returned on a miss and is not stored.
     */
    fun get(position: Int, fallback: T?): T? = cache.get(position) ?: fallback

    fun put(position: Int, value: T) {
        cache.put(position, value)
    }

    fun remove(position: Int) {
        cache.remove(position)
    }

    /** Another name of [remove]. */
    fun invalidate(position: Int) = remove(position)

    fun clear() = cache.evictAll()
}
