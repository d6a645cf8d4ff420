/*
 * Pairs a cover drawable with a journal type for the journal wizard; both are fixed at
 * construction.
 */
package io.sumi.griddiary;

/** A journal that the wizard makes: its cover and its type (the "journal-&lt;type&gt;.json" asset). */
public final class JournalRecord {
    public final int coverDrawableId;
    public final String journalType;

    public JournalRecord(int coverDrawableId, String journalType) {
        this.coverDrawableId = coverDrawableId;
        this.journalType = journalType;
    }
}
