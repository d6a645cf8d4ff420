/*
 * A composable body that shows a slot's year as a label spanning startTime to endTime. It skips
 * the whole group when the flags mark it as unchanged and the composer is skipping.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;

public final class SlotYearLabel implements Function2 {
    public final Entry.Slot slot;
    public final long startTime;
    public final long endTime;

    public SlotYearLabel(Entry.Slot slot, long startTime, long endTime) {
        this.slot = slot;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composeContent = (ComposeContent) obj;
        // Flags & 11 picks bits 0, 1 and 3, so flags 2 can skip while 3 or 10 always render.
        if (((((Number) obj2).intValue() & 11) == 2) && ((ComposerImpl) composeContent).getSkipping()) {
            ((ComposerImpl) composeContent).skipToGroupEnd();
        } else {
            String yearLabel = String.valueOf(slot.getYear());
            StateFactory.createLabel(yearLabel, null, startTime, endTime, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composeContent, 3072, 0);
        }
        return UnitValue.INSTANCE;
    }
}
