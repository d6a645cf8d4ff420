/*
 * Computes one value on demand from an EntryEditFragment's arguments bundle, chosen by kind. Kind
 * 0 returns the journal string, or null when there are no arguments. Every other kind returns a
 * slot decoded from the stored slot string, and falls back to a slot built from a fresh Length
 * when it cannot get one.
 */
package io.sumi.griddiary;

import android.os.BaseBundle;

import com.couchbase.lite.Database;

import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

public final class ArgumentProvider implements ResourceSupplier {
    public final int kind;
    public final EntryEditFragment owner;

    public ArgumentProvider(EntryEditFragment entryEditFragment, int i) {
        this.kind = i;
        this.owner = entryEditFragment;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 reads "extras.journal"; any other value, not just 1, takes the default
        // branch.
        switch (this.kind) {
            case 0:
                EntryEditFragment this$0 = (EntryEditFragment) this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BaseBundle arguments = this$0.getArguments();
                if (arguments != null) {
                    return arguments.getString("extras.journal");
                }
                return null;
            default:
                EntryEditFragment this$1 = (EntryEditFragment) this.owner;
                Intrinsics.checkNotNullParameter(this$1, "this$0");
                BaseBundle arguments2 = this$1.getArguments();
                if (arguments2 != null) {
                    String string = arguments2.getString("extras.slot");
                    if (string != null) {
                        Database database = GridDiaryApp.database;
                        // Decodes the stored string into an Entry.Slot using the mapper from the
                        // database context; a null result falls through to the fallback below.
                        Entry.Slot slot = (Entry.Slot) FilePathUtils.lookupWithClass(
                                Entry.Slot.class, GridDiaryDatabase.getContext().mapper(), string);
                        if (slot != null) {
                            return slot;
                        }
                    }
                }
                // Reached when there is no arguments bundle, no "extras.slot" string, or the
                // lookup returns null.
                return ReminderTimeMapper.toSlot(new Length());
        }
    }
}
