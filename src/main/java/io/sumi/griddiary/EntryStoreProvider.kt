/*
 * One getter through which fragments reach their host screen's EntryStore.
 */
package io.sumi.griddiary

/** A screen that keeps an [EntryStore]: its fragments read the entry filter from it. */
interface EntryStoreProvider {
    fun getEntryStore(): EntryStore
}
