package io.sumi.griddiary

import io.reactivex.rxjava3.core.ObservableEmitter

/** What moving an entry emits: its id at the old place and its id at the new one. */
class EntryResult(val oldId: String, val newId: String)

/** The emitter of an entry's move, which io.sentry.TaskTypeAction kind 7 completes once the old entry is destroyed. */
typealias EntryObserver = ObservableEmitter<EntryResult>
