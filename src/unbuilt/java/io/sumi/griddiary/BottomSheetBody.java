/*
 * Wraps an entry-slot bottom sheet's arguments as a two-argument function that takes a composer
 * and an int mask. It either skips the current group or passes the captured entries, callback,
 * query results, slot and context to EntrySlotSheet.compose.
 */
package io.sumi.griddiary;

import android.content.Context;

import com.couchbase.lite.QueryEnumerator;

import io.sumi.griddiary.couchbase.models.Entry;

public final class BottomSheetBody implements Function2 {
    public final MutableState entries;
    public final MutableState callback;
    public final QueryEnumerator query;
    public final Entry.Slot slot;
    public final Context context;

    public BottomSheetBody(MutableState entries, MutableState callback, QueryEnumerator queryEnumerator, Entry.Slot slot, Context context) {
        this.entries = entries;
        this.callback = callback;
        this.query = queryEnumerator;
        this.slot = slot;
        this.context = context;
    }

    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composeContent = (ComposeContent) obj;
        // Nothing changed: skip this group if the composer allows it
        if ((((Number) obj2).intValue() & 11) == 2) {
            ComposerScope composerScope = (ComposerScope) composeContent;
            if (composerScope.isSkipping()) {
                composerScope.skipCurrentGroup();
                return UnitValue.INSTANCE;
            }
        }
        // The trailing 37430 is passed to compose unchanged.
        EntrySlotSheet.compose(this.entries, this.callback, this.query, this.slot, this.context, composeContent, 37430);
        return UnitValue.INSTANCE;
    }
}
