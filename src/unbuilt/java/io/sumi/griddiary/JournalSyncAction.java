/*
 * Two-argument function that keeps a journal, a time range, flags and a mode. Invoking it sends
 * these to JournalContent.sync along with the first argument, cast to ComposeContent, and returns
 * the unit value.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Journal;

public final class JournalSyncAction implements BinaryFunction {
    public final Journal journal;
    public final long startTime;
    public final long endTime;
    public final int flags;
    public final int mode;

    public JournalSyncAction(Journal journal, long startTime, long endTime, int flags, int mode) {
        this.journal = journal;
        this.startTime = startTime;
        this.endTime = endTime;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        ((Integer)o2).intValue();
        // Bit 0 is always set before leadingBit is applied; for example, flags 4 become 5.
        JournalContent.sync(this.journal, startTime, endTime, (ComposeContent) o, ModalBottomSheetFactory.leadingBit(flags | 1), mode);
        return UnitValue.value;
    }
}
