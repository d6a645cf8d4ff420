/*
 * A view model holding ten value holders, one for each editable field of a diary entry, each of
 * which may be null. clear() sets every holder back to null. toEntryState() reads the current
 * values into an ActivityState, turning the stored category index into the matching
 * Entry.Slot.Category.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;

import java.util.List;

public final class Layer extends AppViewModel {
    public final ValueHolder4 summary = new ValueHolder4();
    public final ValueHolder4 tags = new ValueHolder4();
    public final ValueHolder4 photos = new ValueHolder4();
    public final ValueHolder4 moodIndex = new ValueHolder4();
    public final ValueHolder4 categoryIndex = new ValueHolder4();
    public final ValueHolder4 primarySlot = new ValueHolder4();
    public final ValueHolder4 isLocked = new ValueHolder4();
    public final ValueHolder4 secondarySlot = new ValueHolder4();
    public final ValueHolder4 location = new ValueHolder4();
    public final ValueHolder4 attachments = new ValueHolder4();

    /**
     * Resets all ten holders, so a later toEntryState() passes null for every field and a null
     * category.
     */
    public final void clear() {
        this.summary.setValue(null);
        this.tags.setValue(null);
        this.photos.setValue(null);
        this.moodIndex.setValue(null);
        this.categoryIndex.setValue(null);
        this.primarySlot.setValue(null);
        this.isLocked.setValue(null);
        this.secondarySlot.setValue(null);
        this.location.setValue(null);
        this.attachments.setValue(null);
    }

    public final ActivityState toEntryState() {
        Entry.Slot.Category category;
        List list = (List) this.photos.getValue();
        Integer num = (Integer) this.categoryIndex.getValue();
        // A null index means no category, rather than the first one.
        if (num != null) {
            int intValue = num.intValue();
            // The index is a position in getEntries(), so 0 gives the first declared category; an
            // index outside that list makes get() throw.
            category = (Entry.Slot.Category) Entry.Slot.Category.getEntries().get(intValue);
        } else {
            category = null;
        }
        // Each cast throws ClassCastException if a holder holds another type. Note the order:
        // secondarySlot comes before primarySlot, and a null fills the seventh position.
        return new ActivityState(list, category, (Integer) this.moodIndex.getValue(), (String) this.summary.getValue(), (List) this.tags.getValue(), (Entry.Slot) this.secondarySlot.getValue(), null, (Entry.Slot) this.primarySlot.getValue(), (Boolean) this.isLocked.getValue(), (String) this.location.getValue(), (List) this.attachments.getValue(), 64);
    }
}
