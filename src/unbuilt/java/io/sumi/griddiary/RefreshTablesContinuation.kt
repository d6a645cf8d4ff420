/*
 * Emits the changed table names on the tracker's channel, then notifies each registered observer
 * whose watched tables include any of them, comparing names case-insensitively. ExcludedObserver
 * listeners are skipped.
 */
package io.sumi.griddiary

suspend fun refreshTables(tableNames: Array<String>, tracker: ChannelSession) {
    // Duplicate names collapse in the set, so each table is emitted and matched once.
    val tables = setOf(*tableNames)
    tracker.channel.emit(tables)
    val holder = tracker.parentScope
    // Take a snapshot of the observers under the lock; they are notified outside it.
    holder.lock.lock()
    val snapshot = try {
        holder.observers.values.toList()
    } finally {
        holder.lock.unlock()
    }

    for (entry in snapshot) {
        val listener = entry.observer
        if (listener is ExcludedObserver) {
            continue
        }
        val watchedNames = entry.tableNames
        val matched = when (watchedNames.size) {
            0 -> {
                setOf<String>()
            }

            1 -> {
                val only = watchedNames[0]
                // With a single watched name, a match passes entry.tables rather than building a
                // new set.
                if (tables.any { name -> name.equals(only, true) }) entry.tables else setOf<String>()
            }

            else -> {
                // Keeps the observer's own spelling of each matching table name.
                buildSet<String> {
                    for (name in tables) {
                        loop@ for (watched in watchedNames) {
                            if (watched.equals(name, true)) {
                                add(watched)
                                break@loop
                            }
                        }
                    }
                }
            }
        }
        // Observers with no matching table, including those watching none, are not called.
        if (matched.isNotEmpty()) {
            listener.apply(matched)
        }
    }
}
