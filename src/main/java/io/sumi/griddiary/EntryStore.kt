/*
 * Holds one mutable filter that starts as a default EntryParams and is replaced whole when set.
 */
package io.sumi.griddiary

/** The entry filter a screen keeps for the fragments it hosts. */
class EntryStore {
    var entryParams: EntryParams = EntryParams()
}
