/*
 * Builds a slot's label through QueryBuilder.forSlot, but only once
 * AppDatabaseHolder.platformLogic has been set.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;

import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

public abstract class SlotLabels {
    public static final String slotLabel(Entry.Slot slot) {
        Intrinsics.checkNotNullParameter(slot, "<this>");
        if (AppDatabaseHolder.platformLogic != null) {
            Database database = GridDiaryApp.database;
            return QueryBuilder.forSlot(GridDiaryDatabase.getContext(), slot);
        }
        // This call always throws, so the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
        throw null;
    }
}
