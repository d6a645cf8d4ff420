/*
 * Gives a slot fragment's launch data, with the result chosen by variant. Variant 0 loads the
 * Entry.Slot whose ID is in the "extras.slot" argument. Any other variant returns the
 * "extras.journal" argument string.
 */
package io.sumi.griddiary;

import android.os.BaseBundle;

import com.couchbase.lite.Database;

import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

public final class ExtrasLoader implements Action {
    public final int variant;
    public final SlotFragment fragment;

    public ExtrasLoader(SlotFragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        androidx.fragment.app.throw_ fragment = this.fragment;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BaseBundle arguments = fragment.getArguments();
                Entry.Slot slot = null;
                // Missing arguments or a missing key leave slot as null.
                String string = arguments != null ? arguments.getString("extras.slot") : null;
                if (string != null) {
                    Intrinsics.checkNotNullParameter("slot found: ".concat(string), "text");
                    Database database = GridDiaryApp.database;
                    // Looks up the slot by ID in the shared database instance.
                    slot = (Entry.Slot) FilePathUtils.findById(Entry.Slot.class, DatabaseManager.getInstance().getDatabase(), string);
                }
                // Throws when the argument was absent or no slot has that ID, so callers never
                // receive null.
                Intrinsics.checkNotNull(slot);
                return slot;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BaseBundle arguments2 = fragment.getArguments();
                String str = "";
                if (arguments2 != null) {
                    String string2 = arguments2.getString("extras.journal");
                    if (string2 != null) {
                        return string2;
                    }
                }
                // Falls back to the empty string when the arguments or the journal key are
                // missing.
                return str;
        }
    }
}
