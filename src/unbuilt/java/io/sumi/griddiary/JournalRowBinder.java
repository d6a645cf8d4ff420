/*
 * Turns a five-argument callback into a journal row composition. It unpacks a Couchbase QueryRow,
 * a boolean flag, a list, the composer and an int flags value. It then calls
 * VersionChecker.compose with three action objects built from the stored state and the Android
 * context read from the composer, and returns UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

import android.content.Context;

import com.couchbase.lite.QueryRow;

import java.util.List;

public final class JournalRowBinder implements LayoutBlock {
    public final LongValue colorScheme;
    public final MutableState imageLoader;
    public final TimelineSelectState stringResources;

    public JournalRowBinder(TimelineSelectState timelineSelectState, MutableState mutableState, LongValue resolvedColors) {
        this.stringResources = timelineSelectState;
        this.imageLoader = mutableState;
        this.colorScheme = resolvedColors;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // The arguments arrive untyped and are cast in a fixed order. A caller passing other
        // types, or the same types in another order, gets a ClassCastException.
        QueryRow queryRow = (QueryRow) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        List list = (List) obj3;
        ComposeContent composer = (ComposeContent) obj4;
        int intValue = ((Number) obj5).intValue();
        Context context = StateFactory.getContext(composer);
        // Only bits 4–6 of intValue survive the shift and mask, and 56 is always OR-ed in. For
        // example, intValue 16 gives 16<<12 = 65536, which the mask keeps, and 65536|56 = 65592.
        VersionChecker.compose(queryRow, new ComposeBlockAdapter(this.stringResources, 4), new EntryActionFunction(this.imageLoader, this.stringResources, list, context, 2), new EntryActionFunction(this.colorScheme, this.imageLoader, context, this.stringResources, 3), booleanValue, composer, (intValue << 12) & 458752 | 56);
        return UnitValue.INSTANCE;
    }
}
